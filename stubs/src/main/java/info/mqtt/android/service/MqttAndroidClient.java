// Stand-in for the MQTT Android client: connects and publishes through an in-process MqttService that hands on to paho's client, so the broker is really reached.
package info.mqtt.android.service;

import android.content.Context;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttAndroidClient {
    public final Context context;
    public final String serverURI;
    public final String clientId;
    // Tokens whose action the service has not answered yet; the service names each by its toString.
    public final ArrayList<IMqttToken> t = new ArrayList<>();
    public final Ack u;
    public MqttService v;
    // The handle of this client's connection in the service; null before connect and after disconnect.
    public String w;
    public MqttTokenAndroid y;
    public final CopyOnWriteArrayList<MqttCallback> z = new CopyOnWriteArrayList<>();
    public MqttTraceHandler A;

    public MqttAndroidClient(Context context, String serverURI, String clientId, Ack ack) {
        this.context = context;
        this.serverURI = serverURI;
        this.clientId = clientId;
        this.u = ack;
    }

    public final void setCallback(MqttCallback callback) {
        z.clear();
        z.add(callback);
    }

    public final boolean isConnected() {
        return w != null && v != null && v.isConnected(w);
    }

    public final IMqttToken connect(MqttConnectOptions options, IMqttActionListener listener) {
        return connect(options, null, listener);
    }

    public final IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener listener) {
        MqttTokenAndroid token = new MqttTokenAndroid(this, userContext, listener, null);
        y = token;
        if (v == null) {
            v = new MqttService(context);
        }
        if (w == null) {
            w = v.getClient(serverURI, clientId, this);
        }
        v.connect(w, options, storeToken(token));
        return token;
    }

    public final IMqttDeliveryToken publish(String topic, MqttMessage message) {
        MqttTokenAndroid token = new MqttTokenAndroid(this, null, null, new String[]{topic});
        token.message = message;
        if (w == null || v == null) {
            token.notifyFailure(new MqttException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED));
            return token;
        }
        v.publish(w, topic, message, storeToken(token));
        return token;
    }

    public final IMqttToken disconnect() {
        MqttTokenAndroid token = new MqttTokenAndroid(this, null, null, null);
        if (w == null || v == null) {
            token.notifyComplete();
            return token;
        }
        v.disconnect(w, storeToken(token));
        return token;
    }

    // Stops callbacks from the service reaching this client.
    public final void unregisterResources() {
        if (v != null && w != null) {
            v.detach(w);
        }
    }

    public final void close() {
        if (v != null && w != null) {
            v.close(w);
        }
    }

    public final synchronized String storeToken(IMqttToken token) {
        t.add(token);
        return token.toString();
    }

    // Takes the token the service's answer names out of the waiting list.
    public final synchronized IMqttToken l(Bundle data) {
        String activityToken = data.getString(".activityToken");
        for (int i = 0; i < t.size(); i++) {
            if (t.get(i).toString().equals(activityToken)) {
                return t.remove(i);
            }
        }
        return null;
    }

    // Completes the token with the outcome the service reported.
    public final void r(IMqttToken token, Bundle data) {
        if (token == null) {
            v.traceError("simpleAction : token is null");
            return;
        }
        if (data.getSerializable(".callbackStatus") == Status.OK) {
            ((MqttTokenAndroid) token).notifyComplete();
        } else {
            Serializable cause = data.getSerializable(".exception");
            ((MqttTokenAndroid) token).notifyFailure(cause instanceof Throwable ? (Throwable) cause
                    : new Exception(data.getString(".errorMessage")));
        }
    }
}
