// Stand-in for the MQTT Android service: keeps each client's connection in this process and does its work with paho's MqttAsyncClient; outcomes go back to the client as Bundles, as the real service sends them.
package info.mqtt.android.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import info.mqtt.android.service.room.entity.PingEntity;
import unnamed.DispatchLambda;
import unnamed.FlowCollectContinuation;

public class MqttService {
    public final Context context;
    public final Map<String, Connection> connections = new HashMap<>();
    // Keep-alive outcomes handed to collectFlowInternal.
    public final ArrayList<PingEntity> pings = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MqttService(Context context) {
        this.context = context;
    }

    /** One client's connection: paho's client, the app's client it reports to, and messages not yet acknowledged. */
    public final class Connection implements MqttCallbackExtended {
        public final String handle;
        public final MqttAsyncClient paho;
        public MqttAndroidClient target;
        public final Map<String, MqttMessage> unacknowledged = new HashMap<>();

        Connection(String handle, MqttAsyncClient paho, MqttAndroidClient target) {
            this.handle = handle;
            this.paho = paho;
            this.target = target;
        }

        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            Bundle data = result("connectExtended", null, Status.OK);
            data.putBoolean(".reconnect", reconnect);
            data.putString(".serverURI", serverURI);
            send(this, data);
        }

        @Override
        public void connectionLost(Throwable cause) {
            Bundle data = result("onConnectionLost", null, Status.OK);
            if (cause != null) {
                data.putSerializable(".exception", cause);
                data.putString(".errorMessage", cause.getMessage());
            }
            send(this, data);
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            String messageId = UUID.randomUUID().toString();
            // Unacknowledged messages are kept only in this in-memory map, so they are lost when
            // the process ends; the library's service writes each arrived message to its database
            // until it is acknowledged.
            synchronized (unacknowledged) {
                unacknowledged.put(messageId, message);
            }
            Bundle data = result("messageArrived", null, Status.OK);
            data.putString("messageId", messageId);
            data.putString("destinationName", topic);
            data.putParcelable(".PARCEL", new ParcelableMqttMessage(message));
            send(this, data);
        }

        // Delivery is reported with the publish's outcome (see reporter), so the client hears "send" first.
        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }

        // Reports the outcome of one action under the action's name.
        IMqttActionListener reporter(String action, String activityToken) {
            return new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    Bundle data = result(action, activityToken, Status.OK);
                    if ("connect".equals(action)) {
                        data.putBoolean("sessionPresent", token.getSessionPresent());
                    }
                    send(Connection.this, data);
                    if ("send".equals(action)) {
                        send(Connection.this, result("messageDelivered", activityToken, Status.OK));
                    }
                }

                @Override
                public void onFailure(IMqttToken token, Throwable e) {
                    send(Connection.this, failure(action, activityToken, e));
                }
            };
        }

        Bundle result(String action, String activityToken, Status status) {
            Bundle data = new Bundle();
            data.putString(".callbackAction", action);
            data.putString(".clientHandle", handle);
            data.putString(".activityToken", activityToken);
            data.putSerializable(".callbackStatus", status);
            return data;
        }

        Bundle failure(String action, String activityToken, Throwable e) {
            Bundle data = result(action, activityToken, Status.ERROR);
            data.putSerializable(".exception", e);
            data.putString(".errorMessage", e != null ? e.getMessage() : null);
            return data;
        }
    }

    // Makes (or finds) the connection for this server and client id and returns its handle.
    public final synchronized String getClient(String serverURI, String clientId, MqttAndroidClient target) {
        String handle = serverURI + ":" + clientId + ":" + System.identityHashCode(target);
        Connection connection = connections.get(handle);
        if (connection == null) {
            try {
                // In this stub, the in-flight state of QoS 1 and 2 messages is held only in memory
                // and is lost with the process; the library's service falls back to paho's file
                // persistence when none is given.
                MqttAsyncClient paho = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
                connection = new Connection(handle, paho, target);
                paho.setCallback(connection);
                connections.put(handle, connection);
            } catch (MqttException e) {
                traceError("getClient failed: " + e);
                throw new IllegalArgumentException(e);
            }
        }
        connection.target = target;
        return handle;
    }

    public final synchronized IMqttAsyncClient pahoClient(String handle) {
        Connection connection = connections.get(handle);
        return connection != null ? connection.paho : null;
    }

    public final synchronized boolean isConnected(String handle) {
        Connection connection = connections.get(handle);
        return connection != null && connection.paho.isConnected();
    }

    public final void connect(String handle, MqttConnectOptions options, String activityToken) {
        Connection connection = connection(handle);
        try {
            connection.paho.connect(options, null, connection.reporter("connect", activityToken));
        } catch (MqttException e) {
            send(connection, connection.failure("connect", activityToken, e));
        }
    }

    public final void publish(String handle, String topic, MqttMessage message, String activityToken) {
        Connection connection = connection(handle);
        try {
            connection.paho.publish(topic, message, activityToken, connection.reporter("send", activityToken));
        } catch (MqttException e) {
            send(connection, connection.failure("send", activityToken, e));
        }
    }

    // Disconnects, then closes and forgets the connection.
    public final void disconnect(String handle, String activityToken) {
        Connection connection = connection(handle);
        try {
            connection.paho.disconnect(null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    close(handle);
                    send(connection, connection.result("disconnect", activityToken, Status.OK));
                }

                @Override
                public void onFailure(IMqttToken token, Throwable e) {
                    send(connection, connection.failure("disconnect", activityToken, e));
                }
            });
        } catch (MqttException e) {
            send(connection, connection.failure("disconnect", activityToken, e));
        }
    }

    // Stops delivering callbacks to the client of this connection.
    public final synchronized void detach(String handle) {
        Connection connection = connections.get(handle);
        if (connection != null) {
            connection.target = null;
        }
    }

    // Releases paho's client; a connection still open is dropped first.
    public final void close(String handle) {
        Connection connection;
        synchronized (this) {
            connection = connections.remove(handle);
        }
        if (connection == null) {
            return;
        }
        try {
            if (connection.paho.isConnected()) {
                connection.paho.disconnectForcibly();
            }
            connection.paho.close();
        } catch (MqttException e) {
            traceError("close failed: " + e);
        }
    }

    // The app has handled an arrived message: it is no longer kept for redelivery.
    public final Status acknowledgeMessageArrival(String handle, String messageId) {
        Connection connection;
        synchronized (this) {
            connection = connections.get(handle);
        }
        if (connection == null) {
            return Status.ERROR;
        }
        synchronized (connection.unacknowledged) {
            return connection.unacknowledged.remove(messageId) != null ? Status.OK : Status.ERROR;
        }
    }

    public final void traceError(String message) {
        Log.e("MqttService", message);
    }

    // Keeps one keep-alive outcome; never suspends, so the continuation is only passed through.
    public static Object _access$collectFlowInternal(MqttService service, Object ping, FlowCollectContinuation continuation) {
        if (ping instanceof PingEntity) {
            synchronized (service.pings) {
                service.pings.add((PingEntity) ping);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    private synchronized Connection connection(String handle) {
        Connection connection = connections.get(handle);
        if (connection == null) {
            throw new IllegalArgumentException("Invalid ClientHandle " + handle);
        }
        return connection;
    }

    // Bundles reach the client on the main thread, as the real service's broadcasts do.
    private void send(Connection connection, Bundle data) {
        mainHandler.post(() -> {
            MqttAndroidClient target = connection.target;
            if (target != null) {
                new DispatchLambda(5, target).invoke(data);
            }
        });
    }
}
