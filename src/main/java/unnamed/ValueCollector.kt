package unnamed

/**
 * Receives the values a flow emits, one at a time.
 */
fun interface ValueCollector {
    suspend fun emit(value: Any?)
}
