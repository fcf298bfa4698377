package unnamed

/**
 * Stores a new data value; updateCache says whether the in-memory copy is replaced as well.
 */
interface ImageRepository {
    suspend fun migrate(value: Any?, updateCache: Boolean)
}
