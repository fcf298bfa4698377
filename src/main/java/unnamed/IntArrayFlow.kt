package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A hot flow over one IntArray: collect hands the array to the collector and then stays
 * subscribed until its coroutine is cancelled, so it never returns normally.
 */
class IntArrayFlow(@JvmField val values: IntArray) {
    suspend fun collect(collector: ValueCollector): Nothing {
        collector.emit(values)
        // Suspends with nothing left to resume it; only cancellation ends the wait.
        suspendCancellableCoroutine<Nothing> {}
    }
}
