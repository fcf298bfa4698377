/*
 * Fills the five placeholders of a prepared SQLite statement from one ping row, so the statement's
 * placeholders must list the columns in the order bound here.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import info.mqtt.android.service.room.entity.PingEntity;

/**
 * Binds a PingEntity's columns (timestamp, clientId, serverURI, success as 1 or 0, message) to
 * arguments 1 to 5.
 */
final class PingColumns {
    static void bind(SQLiteStatement statement, PingEntity entity) {
        statement.bindLong(1, entity.timestamp);
        // Each nullable text column is bound as SQL NULL when its field is null and as text
        // otherwise, so bindText only ever gets a non-null string.
        if (entity.clientId == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.clientId);
        }
        if (entity.serverURI == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.serverURI);
        }
        statement.bindLong(4, entity.success ? 1 : 0);
        if (entity.message == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, entity.message);
        }
    }
}
