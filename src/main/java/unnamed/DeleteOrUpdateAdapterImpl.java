/*
 * Supplies Room with the statement text and bindings for removing or rewriting a PingEntity row.
 * The row is matched on its timestamp column, and kind chooses the statement in both methods.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import info.mqtt.android.service.room.entity.PingEntity;

/**
 * PingDao_Impl's delete (kind 1) and update (kind 2) of a PingEntity row, found by its timestamp.
 */
public final class DeleteOrUpdateAdapterImpl extends EntityDeleteOrUpdateAdapter<PingEntity> {
    public final int kind;

    public DeleteOrUpdateAdapterImpl(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 1) {
            return "DELETE FROM `PingEntity` WHERE `timestamp` = ?";
        }
        return "UPDATE OR ABORT `PingEntity` SET `timestamp` = ?,`clientId` = ?,`serverURI` = ?,`success` = ?,`message` = ? WHERE `timestamp` = ?";
    }

    @Override
    protected void bind(SQLiteStatement statement, PingEntity entity) {
        if (kind == 1) {
            // The delete has a single placeholder, the timestamp.
            statement.bindLong(1, entity.timestamp);
            return;
        }
        PingColumns.bind(statement, entity);
        // The sixth placeholder is the WHERE key; the first five are the SET columns.
        statement.bindLong(6, entity.timestamp);
    }
}
