package unnamed

/**
 * A clicked list row: the item it shows and the adapter it belongs to.
 */
interface ItemClickHolder {
    val item: Any?
    val adapter: Any?
}
