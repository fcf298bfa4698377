package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The work database as MapUtils' transaction helpers use it: its state checks, the contexts that
 * queries and transactions run in, and a connection lent to a block (read-only for reads).
 */
interface DatabaseHandle {
    val isOpenInternal: Boolean
    val queryContext: CoroutineContext
    val transactionContext: CoroutineContext
    // Holds the transaction's context element while a suspending transaction runs on this thread.
    val suspendingTransactionContext: ThreadLocal<*>

    fun inCompatibilityMode(): Boolean

    fun inTransaction(): Boolean

    fun assertNotMainThread()

    fun assertNotSuspendingTransaction()

    suspend fun useConnection(isReadOnly: Boolean, block: suspend (ConnectionScope) -> Any?): Any?
}
