package unnamed

/**
 * The element that ends a chain: offsets are not applied to it.
 */
interface TerminalElement : ChainElement
