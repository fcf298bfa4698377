package unnamed

/**
 * A screen whose content is refreshed while a load job is pending.
 */
interface ContentScreen {
    val pendingJob: Any?

    fun refresh()
}
