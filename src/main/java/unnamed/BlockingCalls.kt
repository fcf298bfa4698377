package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Runs a suspending block on the calling thread and blocks that thread until the block is done
 * (MapUtils.performInTransaction).
 */
object BlockingCalls {
    @JvmStatic
    fun <T> runBlockingTask(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)
}
