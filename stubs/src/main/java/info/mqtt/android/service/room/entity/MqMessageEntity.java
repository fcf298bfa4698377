// Stand-in for the MQTT Android service's MqMessageEntity: one arrived message kept until the app acknowledges it.
package info.mqtt.android.service.room.entity;

public final class MqMessageEntity {
    public final String messageId;
    public final String clientHandle;
    public final String topic;
    public final byte[] payload;
    public final int qos;
    public final boolean retained;
    public final boolean duplicate;
    public final long timestamp;

    public MqMessageEntity(String messageId, String clientHandle, String topic, byte[] payload, int qos,
            boolean retained, boolean duplicate, long timestamp) {
        this.messageId = messageId;
        this.clientHandle = clientHandle;
        this.topic = topic;
        this.payload = payload;
        this.qos = qos;
        this.retained = retained;
        this.duplicate = duplicate;
        this.timestamp = timestamp;
    }
}
