// Stand-in for the MQTT Android service's MqMessageDao_Impl: the statements on the MqMessageEntity table, run on a connection the app's database code gives.
package info.mqtt.android.service.room;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import info.mqtt.android.service.room.entity.MqMessageEntity;

public final class MqMessageDao_Impl {
    // The messages of one client not yet acknowledged, oldest first.
    public static List<MqMessageEntity> a(String clientHandle, MqMessageDao_Impl dao, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT * FROM MqMessageEntity WHERE clientHandle = ? ORDER BY timestamp ASC");
        try {
            stmt.bindText(1, clientHandle);
            return readAll(stmt);
        } finally {
            stmt.close();
        }
    }

    // Every kept message, oldest first.
    public static List<MqMessageEntity> b(MqMessageDao_Impl dao, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT * FROM MqMessageEntity ORDER BY timestamp ASC");
        try {
            return readAll(stmt);
        } finally {
            stmt.close();
        }
    }

    // Drops one acknowledged message; gives the number of rows removed.
    public static Integer e(String clientHandle, String messageId, SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("DELETE FROM MqMessageEntity WHERE clientHandle = ? AND messageId = ?");
        try {
            stmt.bindText(1, clientHandle);
            stmt.bindText(2, messageId);
            stmt.step();
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            stmt.close();
        }
    }

    // Stores arrived messages; one with a known id replaces the old row.
    public static kotlin.Unit f(MqMessageDao_Impl dao, MqMessageEntity[] entities, SQLiteConnection connection) {
        for (MqMessageEntity entity : entities) {
            SQLiteStatement stmt = connection.prepare("INSERT OR REPLACE INTO MqMessageEntity (messageId, clientHandle, topic, payload, qos, retained, duplicate, timestamp) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
            try {
                stmt.bindText(1, entity.messageId);
                stmt.bindText(2, entity.clientHandle);
                stmt.bindText(3, entity.topic);
                stmt.bindBlob(4, entity.payload);
                stmt.bindLong(5, entity.qos);
                stmt.bindLong(6, entity.retained ? 1 : 0);
                stmt.bindLong(7, entity.duplicate ? 1 : 0);
                stmt.bindLong(8, entity.timestamp);
                stmt.step();
            } finally {
                stmt.close();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    private static List<MqMessageEntity> readAll(SQLiteStatement stmt) {
        int messageId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "messageId");
        int clientHandle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "clientHandle");
        int topic = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "topic");
        int payload = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "payload");
        int qos = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "qos");
        int retained = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "retained");
        int duplicate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "duplicate");
        int timestamp = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timestamp");
        List<MqMessageEntity> result = new ArrayList<>();
        while (stmt.step()) {
            result.add(new MqMessageEntity(stmt.getText(messageId), stmt.getText(clientHandle), stmt.getText(topic),
                    stmt.getBlob(payload), (int) stmt.getLong(qos), stmt.getLong(retained) != 0,
                    stmt.getLong(duplicate) != 0, stmt.getLong(timestamp)));
        }
        return result;
    }
}
