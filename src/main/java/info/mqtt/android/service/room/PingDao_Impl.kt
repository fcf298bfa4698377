/*
 * Implements PingDao on a RoomDatabase. Each write runs through performBlocking inside a
 * transaction on the calling thread. The two queries instead return LiveData that the invalidation
 * tracker re-runs whenever the PingEntity table changes. Insert, delete and update go through
 * entity adapters; the other operations prepare raw SQL statements, bind parameters, step them and
 * close them in finally blocks.
 */
package info.mqtt.android.service.room

import info.mqtt.android.service.room.entity.PingEntity
import unnamed.DeleteOrUpdateAdapterImpl
import unnamed.InsertAdapterImpl
import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class PingDao_Impl(
  __db: RoomDatabase
) : PingDao {
  /**
   * Database that every write and LiveData query runs against.
   */
  private val __db: RoomDatabase

  /**
   * Adapters that map a PingEntity to the statements used by insert, delete and updateAll
   * respectively.
   */
  private val __insertAdapterOfPingEntity: EntityInsertAdapter<PingEntity>

  private val __deleteAdapterOfPingEntity: EntityDeleteOrUpdateAdapter<PingEntity>

  private val __updateAdapterOfPingEntity: EntityDeleteOrUpdateAdapter<PingEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfPingEntity = InsertAdapterImpl(1)
    this.__deleteAdapterOfPingEntity = DeleteOrUpdateAdapterImpl(1)
    this.__updateAdapterOfPingEntity = DeleteOrUpdateAdapterImpl(2)
  }

  /**
   * Returns the new row id reported by insertAndReturnId.
   */
  public override fun insert(pingEntity: PingEntity): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfPingEntity.insertAndReturnId(_connection, pingEntity)
  }

  public override fun delete(pingEntity: PingEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfPingEntity.handle(_connection, pingEntity)
  }

  /**
   * The lambda runs again on each invalidation of the table, so observers get a fresh list sorted
   * oldest first; an empty table yields an empty list.
   */
  public override fun getAll(): LiveData<List<PingEntity>> {
    val _sql: String = "SELECT * FROM PingEntity ORDER BY timestamp ASC"
    return __db.invalidationTracker.createLiveData(arrayOf("PingEntity"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indices are resolved by name once per run and throw if a column is missing from
        // the result.
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfClientId: Int = getColumnIndexOrThrow(_stmt, "clientId")
        val _columnIndexOfServerURI: Int = getColumnIndexOrThrow(_stmt, "serverURI")
        val _columnIndexOfSuccess: Int = getColumnIndexOrThrow(_stmt, "success")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _result: MutableList<PingEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpTimestamp: Long = _stmt.getLong(_columnIndexOfTimestamp)
          // Text columns may hold NULL, so each one is checked before reading.
          val _tmpClientId: String? = if (_stmt.isNull(_columnIndexOfClientId)) null else _stmt.getText(_columnIndexOfClientId)
          val _tmpServerURI: String? = if (_stmt.isNull(_columnIndexOfServerURI)) null else _stmt.getText(_columnIndexOfServerURI)
          // success is stored as an integer, and any nonzero value reads as true.
          val _tmpSuccess: Boolean = _stmt.getLong(_columnIndexOfSuccess).toInt() != 0
          val _tmpMessage: String? = if (_stmt.isNull(_columnIndexOfMessage)) null else _stmt.getText(_columnIndexOfMessage)
          _result.add(PingEntity(_tmpTimestamp, _tmpClientId, _tmpServerURI, _tmpSuccess, _tmpMessage))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun allByState(statePing: Boolean): LiveData<List<PingEntity>> {
    val _sql: String = "SELECT * FROM PingEntity WHERE success = ? ORDER BY timestamp ASC"
    return __db.invalidationTracker.createLiveData(arrayOf("PingEntity"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite has no boolean type, so the flag is bound as 1 or 0 to match how success is
        // stored and read back.
        val _tmp: Int = if (statePing) 1 else 0
        _stmt.bindLong(1, _tmp.toLong())
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfClientId: Int = getColumnIndexOrThrow(_stmt, "clientId")
        val _columnIndexOfServerURI: Int = getColumnIndexOrThrow(_stmt, "serverURI")
        val _columnIndexOfSuccess: Int = getColumnIndexOrThrow(_stmt, "success")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _result: MutableList<PingEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpTimestamp: Long = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpClientId: String? = if (_stmt.isNull(_columnIndexOfClientId)) null else _stmt.getText(_columnIndexOfClientId)
          val _tmpServerURI: String? = if (_stmt.isNull(_columnIndexOfServerURI)) null else _stmt.getText(_columnIndexOfServerURI)
          val _tmpSuccess: Boolean = _stmt.getLong(_columnIndexOfSuccess).toInt() != 0
          val _tmpMessage: String? = if (_stmt.isNull(_columnIndexOfMessage)) null else _stmt.getText(_columnIndexOfMessage)
          _result.add(PingEntity(_tmpTimestamp, _tmpClientId, _tmpServerURI, _tmpSuccess, _tmpMessage))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteState(statePing: Boolean): Int {
    val _sql: String = "DELETE FROM PingEntity WHERE success = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _tmp: Int = if (statePing) 1 else 0
        _stmt.bindLong(1, _tmp.toLong())
        _stmt.step()
        // Returns how many rows this DELETE removed, which is zero if none matched.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * All given entities are updated within the same transaction.
   */
  public override fun updateAll(vararg pingEntities: PingEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
        __updateAdapterOfPingEntity.handleMultiple(_connection, pingEntities)
      }

  public override fun removeOldData(keepCount: Int): Unit {
    // The subquery picks at most one timestamp: the one at zero-based position keepCount when rows
    // are sorted newest first. Every row with that timestamp is then deleted. For example, with
    // timestamps 50, 40, 30 and keepCount 1, rows with timestamp 40 are deleted. If keepCount is
    // at or beyond the row count, the subquery is empty and nothing is removed.
    val _sql: String = "DELETE FROM PingEntity WHERE timeStamp IN (SELECT timeStamp FROM PingEntity ORDER BY timeStamp DESC LIMIT 1 OFFSET ?)"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, keepCount.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every PingEntity column maps directly to an SQLite
     * integer or text value.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
