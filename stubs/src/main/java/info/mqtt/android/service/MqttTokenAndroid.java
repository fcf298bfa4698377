// Stand-in for the MQTT Android service's MqttTokenAndroid: tracks one action of an MqttAndroidClient until the service reports its outcome.
package info.mqtt.android.service;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttWireMessage;

public class MqttTokenAndroid implements IMqttDeliveryToken {
    public final MqttAndroidClient client;
    public Object userContext;
    public IMqttActionListener listener;
    public final String[] topics;
    public MqttMessage message;
    // The token of the finished action, when the service passes one on (e.g. the connect result).
    public IMqttToken delegate;
    public boolean complete;
    public MqttException exception;

    public MqttTokenAndroid(MqttAndroidClient client, Object userContext, IMqttActionListener listener, String[] topics) {
        this.client = client;
        this.userContext = userContext;
        this.listener = listener;
        this.topics = topics;
    }

    public final void setDelegate(IMqttToken delegate) {
        this.delegate = delegate;
    }

    // The action succeeded: wake waiters, then tell the listener.
    public final void notifyComplete() {
        synchronized (this) {
            complete = true;
            notifyAll();
        }
        if (listener != null) {
            listener.onSuccess(this);
        }
    }

    public final void notifyFailure(Throwable cause) {
        synchronized (this) {
            complete = true;
            exception = cause instanceof MqttException ? (MqttException) cause : new MqttException(cause);
            notifyAll();
        }
        if (listener != null) {
            listener.onFailure(this, cause);
        }
    }

    @Override
    public void waitForCompletion() throws MqttException {
        waitForCompletion(-1L);
    }

    @Override
    public synchronized void waitForCompletion(long timeout) throws MqttException {
        long end = System.currentTimeMillis() + timeout;
        try {
            while (!complete) {
                if (timeout < 0) {
                    wait();
                } else {
                    // A timeout of 0 throws the timeout exception at once unless the action is
                    // already complete, whereas paho's own tokens treat 0 as no limit and wait.
                    long left = end - System.currentTimeMillis();
                    if (left <= 0) {
                        throw new MqttException(MqttException.REASON_CODE_CLIENT_TIMEOUT);
                    }
                    wait(left);
                }
            }
        } catch (InterruptedException e) {
            throw new MqttException(e);
        }
        if (exception != null) {
            throw exception;
        }
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized MqttException getException() {
        return exception;
    }

    @Override
    public void setActionCallback(IMqttActionListener listener) {
        this.listener = listener;
    }

    @Override
    public IMqttActionListener getActionCallback() {
        return listener;
    }

    @Override
    public IMqttAsyncClient getClient() {
        // This gives paho's client behind the connection, or null before connect or after close;
        // the library's token gives the MqttAndroidClient itself.
        return client != null && client.v != null ? client.v.pahoClient(client.w) : null;
    }

    @Override
    public String[] getTopics() {
        return topics;
    }

    @Override
    public void setUserContext(Object userContext) {
        this.userContext = userContext;
    }

    @Override
    public Object getUserContext() {
        return userContext;
    }

    @Override
    public int getMessageId() {
        return delegate != null ? delegate.getMessageId() : message != null ? message.getId() : 0;
    }

    @Override
    public int[] getGrantedQos() {
        return delegate != null ? delegate.getGrantedQos() : new int[0];
    }

    @Override
    public boolean getSessionPresent() {
        return delegate != null && delegate.getSessionPresent();
    }

    @Override
    public MqttWireMessage getResponse() {
        return delegate != null ? delegate.getResponse() : null;
    }

    @Override
    public MqttMessage getMessage() {
        return message;
    }
}
