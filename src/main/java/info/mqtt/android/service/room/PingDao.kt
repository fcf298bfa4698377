package info.mqtt.android.service.room

import info.mqtt.android.service.room.entity.PingEntity
import unnamed.pm1

interface PingDao {
    fun insert(pingEntity: PingEntity): Long

    fun delete(pingEntity: PingEntity)

    fun getAll(): pm1

    /**
     * statePing matches the stored success flag. Results come oldest first.
     */
    fun allByState(statePing: Boolean): pm1



    fun deleteState(statePing: Boolean): Int

    fun updateAll(vararg pingEntities: PingEntity )

    fun removeOldData(keepCount: Int)

}
