package info.mqtt.android.service.room

import info.mqtt.android.service.room.entity.PingEntity
import unnamed.DeleteOrUpdateAdapterImpl
import unnamed.InsertAdapterImpl
import unnamed.ai2
import unnamed.c01
import unnamed.cg1
import unnamed.ki1
import unnamed.km0
import unnamed.lm0
import unnamed.pm1
import unnamed.rg2
import unnamed.wu

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class PingDao_Impl(
  __db: rg2
) : PingDao {
  private val __db: rg2

  private val __insertAdapterOfPingEntity: lm0

  private val __deleteAdapterOfPingEntity: km0

  private val __updateAdapterOfPingEntity: km0

  init {
    this.__db = __db
    this.__insertAdapterOfPingEntity = InsertAdapterImpl(1)
    this.__deleteAdapterOfPingEntity = DeleteOrUpdateAdapterImpl(1)
    this.__updateAdapterOfPingEntity = DeleteOrUpdateAdapterImpl(2)
  }

  public override fun insert(pingEntity: PingEntity): Long = c01.F(__db, false, true) { _connection ->
    __insertAdapterOfPingEntity.d(_connection, pingEntity)
  }

  public override fun delete(pingEntity: PingEntity): Unit = c01.F(__db, false, true) { _connection ->
    __deleteAdapterOfPingEntity.c(_connection, pingEntity)
  }

  public override fun getAll(): pm1 {
    val _sql: String = "SELECT * FROM PingEntity ORDER BY timestamp ASC"
    // The table list names what the invalidation tracker watches. A query reading another table
    // must add it here.
    return __db.invalidationTracker.b(arrayOf("PingEntity"), false) { _connection ->
      val _stmt: ai2 = _connection.j0(_sql)
      try {
        // Columns are looked up by name once before the loop, so the column order of SELECT * does
        // not matter.
        val _columnIndexOfTimestamp: Int = wu.n(_stmt, "timestamp")
        val _columnIndexOfClientId: Int = wu.n(_stmt, "clientId")
        val _columnIndexOfServerURI: Int = wu.n(_stmt, "serverURI")
        val _columnIndexOfSuccess: Int = wu.n(_stmt, "success")
        val _columnIndexOfMessage: Int = wu.n(_stmt, "message")
        val _result: MutableList<PingEntity> = mutableListOf()
        while (_stmt.g0()) {
          val _tmpTimestamp: Long = _stmt.getLong(_columnIndexOfTimestamp)
          // Text columns may be null and are checked before reading. Timestamp and success are
          // read directly.
          val _tmpClientId: String? = if (_stmt.isNull(_columnIndexOfClientId)) null else _stmt.O(_columnIndexOfClientId)
          val _tmpServerURI: String? = if (_stmt.isNull(_columnIndexOfServerURI)) null else _stmt.O(_columnIndexOfServerURI)
          // Any nonzero stored value reads as true.
          val _tmpSuccess: Boolean = _stmt.getLong(_columnIndexOfSuccess).toInt() != 0
          val _tmpMessage: String? = if (_stmt.isNull(_columnIndexOfMessage)) null else _stmt.O(_columnIndexOfMessage)
          _result.add(PingEntity(_tmpTimestamp, _tmpClientId, _tmpServerURI, _tmpSuccess, _tmpMessage))
        }
        // An empty table yields an empty list, never null.
        _result
      } finally {
        // Closed in finally so the statement is released even when a row fails to map.
        _stmt.close()
      }
    }
  }

  public override fun allByState(statePing: Boolean): pm1 {
    val _sql: String = "SELECT * FROM PingEntity WHERE success = ? ORDER BY timestamp ASC"
    return __db.invalidationTracker.b(arrayOf("PingEntity"), false) { _connection ->
      val _stmt: ai2 = _connection.j0(_sql)
      try {
        // Booleans are stored as 1 or 0, matching how success is read back.
        val _tmp: Int = if (statePing) 1 else 0
        // Bind positions are 1-based, and this fills the single placeholder.
        _stmt.e(_tmp.toLong(), 1)
        val _columnIndexOfTimestamp: Int = wu.n(_stmt, "timestamp")
        val _columnIndexOfClientId: Int = wu.n(_stmt, "clientId")
        val _columnIndexOfServerURI: Int = wu.n(_stmt, "serverURI")
        val _columnIndexOfSuccess: Int = wu.n(_stmt, "success")
        val _columnIndexOfMessage: Int = wu.n(_stmt, "message")
        val _result: MutableList<PingEntity> = mutableListOf()
        while (_stmt.g0()) {
          val _tmpTimestamp: Long = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpClientId: String? = if (_stmt.isNull(_columnIndexOfClientId)) null else _stmt.O(_columnIndexOfClientId)
          val _tmpServerURI: String? = if (_stmt.isNull(_columnIndexOfServerURI)) null else _stmt.O(_columnIndexOfServerURI)
          val _tmpSuccess: Boolean = _stmt.getLong(_columnIndexOfSuccess).toInt() != 0
          val _tmpMessage: String? = if (_stmt.isNull(_columnIndexOfMessage)) null else _stmt.O(_columnIndexOfMessage)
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
    return c01.F(__db, false, true) { _connection ->
      val _stmt: ai2 = _connection.j0(_sql)
      try {
        val _tmp: Int = if (statePing) 1 else 0
        _stmt.e(_tmp.toLong(), 1)
        // Stepping the statement once executes the DELETE.
        _stmt.g0()
        cg1.w(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun updateAll(vararg pingEntities: PingEntity): Unit =
      c01.F(__db, false, true) { _connection ->
        __updateAdapterOfPingEntity.d(_connection, pingEntities)
      }

  public override fun removeOldData(keepCount: Int): Unit {
    val _sql: String = "DELETE FROM PingEntity WHERE timeStamp IN (SELECT timeStamp FROM PingEntity ORDER BY timeStamp DESC LIMIT 1 OFFSET ?)"
    return c01.F(__db, false, true) { _connection ->
      val _stmt: ai2 = _connection.j0(_sql)
      try {
        _stmt.e(keepCount.toLong(), 1)
        _stmt.g0()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * PingEntity maps only to primitive and text columns, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<ki1> = emptyList()
  }
}
