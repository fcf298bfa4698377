package unnamed

/**
 * One element of a chain that offsets can be applied to.
 */
interface ChainElement
