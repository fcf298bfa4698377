// Stand-in for the MQTT Android service's MqMessageDao_Impl: the statements on the MqMessageEntity table, run on a connection the app's database code gives.
package info.mqtt.android.service.room;

import java.util.ArrayList;
import java.util.List;

import info.mqtt.android.service.room.entity.MqMessageEntity;
import unnamed.EncoderHost;
import unnamed.ai2;
import unnamed.cg1;
import unnamed.wu;

public final class MqMessageDao_Impl {
    // The messages of one client not yet acknowledged, oldest first.
    public static List<MqMessageEntity> a(String clientHandle, MqMessageDao_Impl dao, EncoderHost connection) {
        ai2 stmt = connection.j0("SELECT * FROM MqMessageEntity WHERE clientHandle = ? ORDER BY timestamp ASC");
        try {
            stmt.bindText(1, clientHandle);
            return readAll(stmt);
        } finally {
            stmt.close();
        }
    }

    // Every kept message, oldest first.
    public static List<MqMessageEntity> b(MqMessageDao_Impl dao, EncoderHost connection) {
        ai2 stmt = connection.j0("SELECT * FROM MqMessageEntity ORDER BY timestamp ASC");
        try {
            return readAll(stmt);
        } finally {
            stmt.close();
        }
    }

    // Drops one acknowledged message; gives the number of rows removed.
    public static Integer e(String clientHandle, String messageId, EncoderHost connection) {
        ai2 stmt = connection.j0("DELETE FROM MqMessageEntity WHERE clientHandle = ? AND messageId = ?");
        try {
            stmt.bindText(1, clientHandle);
            stmt.bindText(2, messageId);
            stmt.g0();
            return cg1.w(connection);
        } finally {
            stmt.close();
        }
    }

    // Stores arrived messages; one with a known id replaces the old row.
    public static kotlin.Unit f(MqMessageDao_Impl dao, MqMessageEntity[] entities, EncoderHost connection) {
        for (MqMessageEntity entity : entities) {
            ai2 stmt = connection.j0("INSERT OR REPLACE INTO MqMessageEntity (messageId, clientHandle, topic, payload, qos, retained, duplicate, timestamp) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
            try {
                stmt.bindText(1, entity.messageId);
                stmt.bindText(2, entity.clientHandle);
                stmt.bindText(3, entity.topic);
                stmt.bindBlob(4, entity.payload);
                stmt.e(entity.qos, 5);
                stmt.e(entity.retained ? 1 : 0, 6);
                stmt.e(entity.duplicate ? 1 : 0, 7);
                stmt.e(entity.timestamp, 8);
                stmt.g0();
            } finally {
                stmt.close();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    private static List<MqMessageEntity> readAll(ai2 stmt) {
        int messageId = wu.n(stmt, "messageId");
        int clientHandle = wu.n(stmt, "clientHandle");
        int topic = wu.n(stmt, "topic");
        int payload = wu.n(stmt, "payload");
        int qos = wu.n(stmt, "qos");
        int retained = wu.n(stmt, "retained");
        int duplicate = wu.n(stmt, "duplicate");
        int timestamp = wu.n(stmt, "timestamp");
        List<MqMessageEntity> result = new ArrayList<>();
        while (stmt.g0()) {
            result.add(new MqMessageEntity(stmt.O(messageId), stmt.O(clientHandle), stmt.O(topic),
                    stmt.getBlob(payload), (int) stmt.getLong(qos), stmt.getLong(retained) != 0,
                    stmt.getLong(duplicate) != 0, stmt.getLong(timestamp)));
        }
        return result;
    }
}
