package unnamed

/**
 * Gives the offset that is applied to the elements of a chain.
 */
interface OffsetSource {
    fun offset(): Int
}
