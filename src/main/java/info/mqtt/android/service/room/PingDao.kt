/*
 * Declares the storage operations for ping records: single insert and delete, bulk update,
 * deletion by success flag, trimming, and LiveData queries over all rows or rows filtered by
 * success.
 */
package info.mqtt.android.service.room

import info.mqtt.android.service.room.entity.PingEntity
import androidx.lifecycle.LiveData

interface PingDao {
    fun insert(pingEntity: PingEntity): Long

    fun delete(pingEntity: PingEntity)

    fun getAll(): LiveData<List<PingEntity>>

    fun allByState(statePing: Boolean): LiveData<List<PingEntity>>



    fun deleteState(statePing: Boolean): Int

    fun updateAll(vararg pingEntities: PingEntity )

    fun removeOldData(keepCount: Int)

}
