// Stand-in for the MQTT Android service's Ack: whether arrived messages are acknowledged automatically or by the app.
package info.mqtt.android.service;

public enum Ack {
    AUTO_ACK,
    MANUAL_ACK
}
