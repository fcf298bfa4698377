/*
 * Runs a transform on the held value under a mutex, only before initialization completes, and
 * returns whatever value is held afterwards.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DataUpdater(
    val dataStore: Mutex,
    val initState: InitState,
    val dataHolder: DataHolder2,
    val migration: ImageRepository) {
  suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? = dataStore.withLock {
    if (initState.complete) {
      throw IllegalStateException(
        "InitializerApi.updateData should not be called after initialization is complete.")
    }

    val newState = transform(dataHolder.value)
    // An unequal result is migrated first and committed only after that, so a migrate that throws
    // leaves the old value held.
    if (newState != dataHolder.value) {
      migration.migrate(newState, false)
      dataHolder.value = newState // Commit
    }
    dataHolder.value
  }
}
