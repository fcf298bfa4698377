// Stand-in for the MQTT Android service's MqttConnectTokenAndroid: the result of a connect, saying whether the broker kept a session.
package info.mqtt.android.service;

public final class MqttConnectTokenAndroid extends MqttTokenAndroid {
    public final boolean sessionPresent;

    public MqttConnectTokenAndroid(boolean sessionPresent) {
        super(null, null, null, null);
        this.sessionPresent = sessionPresent;
        this.complete = true;
    }

    @Override
    public boolean getSessionPresent() {
        return sessionPresent;
    }
}
