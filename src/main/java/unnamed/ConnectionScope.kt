package unnamed

/**
 * A database connection lent to a coroutine: prepares a statement, hands it to block and closes it
 * after (MapUtils.execSql).
 */
interface ConnectionScope {
    suspend fun <R> usePrepared(sql: String, block: (EncodingSink) -> R): R
}
