package unnamed

/**
 * Wraps a chain element with the offset applied to it.
 */
class OffsetElement(@JvmField val offset: Int, @JvmField val element: ChainElement) : ChainElement
