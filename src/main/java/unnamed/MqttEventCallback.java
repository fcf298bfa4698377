package unnamed;

import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Events of the service's MQTT client. The service only publishes, so it logs a lost connection
 * (the next publish then asks for the broker settings again) and the messages it is sent.
 */
public final class MqttEventCallback implements MqttCallback {

    @Override
    public final void connectionLost(Throwable cause) {
        Log.w("mqtt", "connection lost", cause);
    }

    @Override
    public final void messageArrived(String topic, MqttMessage message) {
        Log.d("mqtt", topic + ": " + message);
    }

    @Override
    public final void deliveryComplete(IMqttDeliveryToken token) {
        Log.d("mqtt", "delivered");
    }
}
