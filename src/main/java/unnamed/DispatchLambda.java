/*
 * Packs many small one-argument functions into one class. An integer kind, fixed at construction,
 * selects which body invoke runs against the stored target. The bodies render collection elements,
 * build database and flow objects, bind SQL parameters and update list and media state. The
 * largest body routes MQTT service callback bundles to a client's registered callbacks, matched by
 * client handle and action name. Most bodies return UnitValue.INSTANCE or a computed value, and
 * some return null. Each body casts target and argument to the types its kind expects.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ListView;

import com.meltedor.appofficer63.SNA02010101;

import info.mqtt.android.service.Ack;
import info.mqtt.android.service.MqttAndroidClient;
import info.mqtt.android.service.MqttConnectTokenAndroid;
import info.mqtt.android.service.MqttService;
import info.mqtt.android.service.MqttTokenAndroid;
import info.mqtt.android.service.MqttTraceHandler;
import info.mqtt.android.service.ParcelableMqttMessage;
import info.mqtt.android.service.Status;
import info.mqtt.android.service.room.MqMessageDao_Impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;

/**
 * A kind paired with the wrong target or argument type fails with ClassCastException inside
 * invoke.
 */
public final class DispatchLambda implements UnaryFunction {
    public final int kind;
    public final Object target;

    /**
     * Always selects kind 7; the token parameter is not stored.
     */
    public DispatchLambda(SuspendCoroutine continuation, CoroutineToken token) {
        this.kind = 7;
        this.target = continuation;
    }

    public DispatchLambda(int k, Object t) {
        this.kind = k;
        this.target = t;
    }

    // The kind chosen at construction selects which body runs.
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // Compares by reference, so a collection that contains itself prints a placeholder
                // instead of recursing while being turned into a string.
                return arg == ((ReadOnlyCollection) this.target) ? "(this Collection)" : String.valueOf(arg);
            case 1:
                PassengerRecord reference = (PassengerRecord) this.target;
                PassengerRecord record = (PassengerRecord) arg;
                // Returns the result of Checks2.same on the argument's name and the stored
                // record's name.
                return Checks2.same(record.name, reference.name);
            case 2:
                FlowSource source = (FlowSource) this.target;
                // The factory is called with null, and the two other FlowResult slots are left
                // null.
                return new FlowResult(source.factory.create(null), null, null);
            case 3:
                ContextHolder contextHolder = (ContextHolder) this.target;
                Context context = (Context) arg;
                String name = contextHolder.name;
                LinkedHashSet hooks = ObjectRegistry.hooks;
                CapturingLambda hookTask = new CapturingLambda(hooks, null, 7);
                RetryPolicy retryPolicy = new RetryPolicy(3, null);
                LinkedHashSet evictions = KeyRegistry.evictions;
                // Combines the passed context, the holder's name, the shared eviction set, a hook
                // task over the shared hook set and a new retry policy into one bundle.
                return Checks2.create(new ContextBundle(context, name, evictions, hookTask, retryPolicy));
            case 4:
                // Delegates straight to the DAO's b method with the given connection.
                return MqMessageDao_Impl.b((MqMessageDao_Impl) this.target, (androidx.sqlite.SQLiteConnection) arg);
            case 5:
                // Routes a callback bundle sent by the MQTT service to this client.
                MqttAndroidClient client = (MqttAndroidClient) this.target;
                Bundle data = (Bundle) arg;
                // The SDK level is read once and reused for every later Bundle read in this case:
                // from API 33 the typed helpers in BundleApi33 are used, and below it untyped
                // reads followed by instanceof checks.
                int sdkInt = Build.VERSION.SDK_INT;
                Serializable serializable;
                if (sdkInt >= 33) {
                    serializable = BundleApi33.getStatus(data);
                } else {
                    Serializable callbackStatus = data.getSerializable(".callbackStatus");
                    // A missing or non-Status value becomes null, which leads to one of the
                    // non-error branches below.
                    if (!(callbackStatus instanceof Status)) {
                        callbackStatus = null;
                    }
                    serializable = (Status) callbackStatus;
                }
                Status status = (Status) serializable;
                // Only the log level depends on status and bundle text; routing below runs the
                // same way for every status.
                if (status == Status.ERROR) {
                    Objects.toString(status);
                    data.toString();
                    Loggers.logger.error(new Object[0]);
                } else if (data.toString().toLowerCase(Locale.ROOT).contentEquals("exception")) {
                    Objects.toString(status);
                    data.toString();
                    Loggers.logger.warn(new Object[0]);
                } else {
                    Objects.toString(status);
                    data.toString();
                    Loggers.logger.info(new Object[0]);
                }
                String handle = data.getString(".clientHandle");
                // Bundles whose handle does not equal client.w are ignored after logging, so
                // callbacks for another or a disconnected client never reach this client.
                if (handle != null && handle.equals(client.w)) {
                    String action = data.getString(".callbackAction");
                    if ("connect".equals(action)) {
                        // The pending connect token gets a delegate carrying sessionPresent before
                        // client.l and client.r process the bundle.
                        MqttTokenAndroid connectToken = client.y;
                        boolean sessionPresent = data.getBoolean("sessionPresent");
                        connectToken.setDelegate(new MqttConnectTokenAndroid(sessionPresent));
                        client.l(data);
                        client.r(connectToken, data);
                    } else if ("connectExtended".equals(action)) {
                        // Only callbacks implementing MqttCallbackExtended are told about
                        // completion; reconnect defaults to false when absent.
                        boolean reconnect = data.getBoolean(".reconnect", false);
                        String serverUri = data.getString(".serverURI");
                        for (MqttCallback callback : client.z) {
                            if (callback instanceof MqttCallbackExtended) {
                                ((MqttCallbackExtended) callback).connectComplete(reconnect, serverUri);
                            }
                        }
                    } else if ("messageArrived".equals(action)) {
                        CopyOnWriteArrayList<MqttCallback> callbacks = client.z;
                        String messageId = data.getString("messageId");
                        // getClass on a missing id throws NullPointerException before any callback
                        // runs; the parcel check below works the same way.
                        messageId.getClass();
                        String destination = data.getString("destinationName");
                        Parcelable parcel;
                        if (sdkInt >= 33) {
                            parcel = (Parcelable) BundleApi33.getParcelableMessage(data);
                        } else {
                            Parcelable extra = data.getParcelable(".PARCEL");
                            parcel = extra instanceof ParcelableMqttMessage ? extra : null;
                        }
                        parcel.getClass();
                        ParcelableMqttMessage message = (ParcelableMqttMessage) parcel;
                        try {
                            // With automatic acknowledgement, every callback sees the message
                            // first and the service is acknowledged afterwards. If a callback
                            // throws, the catch below is reached and no acknowledgement is sent.
                            if (client.u == Ack.AUTO_ACK) {
                                for (MqttCallback callback : callbacks) {
                                    callback.messageArrived(destination, message);
                                }
                                client.v.acknowledgeMessageArrival(Objects.requireNonNull(client.w), messageId);
                            } else {
                                // In any other mode the id is stored on the message so that it can
                                // be acknowledged later.
                                message.setMessageId(messageId);
                                for (MqttCallback callback : callbacks) {
                                    callback.messageArrived(destination, message);
                                }
                            }
                        } catch (Exception e) {
                            // Failures in callbacks or acknowledgement are logged and traced
                            // rather than passed to the caller.
                            e.toString();
                            Loggers.logger.error(new Object[0]);
                            client.v.traceError("messageArrivedAction failed: " + e);
                        }
                    } else if ("subscribe".equals(action)) {
                        // Subscribe and unsubscribe share one path: client.l resolves a token from
                        // the bundle and client.r completes it.
                        client.r(client.l(data), data);
                    } else if ("unsubscribe".equals(action)) {
                        client.r(client.l(data), data);
                    } else if ("send".equals(action)) {
                        String activityToken = data.getString(".activityToken");
                        IMqttToken token = null;
                        // Holds the client's monitor while scanning client.t, so the list is read
                        // under the same lock as any code synchronized on the client. The first
                        // token whose string form matches wins.
                        synchronized (client) {
                            ArrayList<?> tokens = client.t;
                            int size = tokens.size();
                            for (int i = 0; i < size; i++) {
                                IMqttToken candidate = (IMqttToken) tokens.get(i);
                                if (Checks2.same(candidate.toString(), activityToken)) {
                                    token = candidate;
                                    break;
                                }
                            }
                        }
                        // Runs even when no token matched, so client.r can receive null.
                        client.r(token, data);
                    } else if ("messageDelivered".equals(action)) {
                        IMqttToken deliveredToken = client.l(data);
                        Serializable deliveredValue = sdkInt >= 33 ? BundleApi33.getStatus(data) : data.getSerializable(".callbackStatus");
                        Status deliveryStatus = null;
                        if (deliveredValue instanceof Status) {
                            deliveryStatus = (Status) deliveredValue;
                        }
                        // Delivery is reported only for an OK status and a token that is an
                        // IMqttDeliveryToken; every other combination is dropped silently.
                        if (deliveredToken != null && deliveryStatus == Status.OK && (deliveredToken instanceof IMqttDeliveryToken)) {
                            for (MqttCallback callback : client.z) {
                                callback.deliveryComplete((IMqttDeliveryToken) deliveredToken);
                            }
                        }
                    } else if ("onConnectionLost".equals(action)) {
                        // The cause passed on is null when the bundle carries no Exception.
                        Serializable lostValue = sdkInt >= 33 ? BundleApi33.getException(data) : data.getSerializable(".exception");
                        Exception cause = null;
                        if (lostValue instanceof Exception) {
                            cause = (Exception) lostValue;
                        }
                        for (MqttCallback callback : client.z) {
                            callback.connectionLost(cause);
                        }
                    } else if ("disconnect".equals(action)) {
                        // Clearing the handle first makes later bundles with the old handle fail
                        // the match above.
                        client.w = null;
                        // Each callback then hears connectionLost with a null cause, whether or
                        // not a token was found.
                        IMqttToken disconnectToken = client.l(data);
                        if (disconnectToken != null) {
                            ((MqttTokenAndroid) disconnectToken).notifyComplete();
                        }
                        for (MqttCallback callback : client.z) {
                            callback.connectionLost(null);
                        }
                    } else if ("trace".equals(action)) {
                        // Tracing is skipped when no handler is set. Severities other than debug
                        // and error go to traceException, with a cause that may be null.
                        MqttTraceHandler handler = client.A;
                        if (handler != null) {
                            String traceSeverity = data.getString(".traceSeverity");
                            String errorMessage = data.getString(".errorMessage");
                            if (Checks2.same(traceSeverity, "debug")) {
                                handler.traceDebug(errorMessage);
                            } else if (Checks2.same(traceSeverity, "error")) {
                                handler.traceError(errorMessage);
                            } else {
                                Serializable traceValue = sdkInt >= 33 ? BundleApi33.getException(data) : data.getSerializable(".exception");
                                Exception traceCause = null;
                                if (traceValue instanceof Exception) {
                                    traceCause = (Exception) traceValue;
                                }
                                handler.traceException(errorMessage, traceCause);
                            }
                        }
                    } else {
                        // Reached for an action name that matches none of those above.
                        MqttService service = client.v;
                        service.traceError("Callback action doesn't exist.");
                    }
                }
                // Also returned when the handle did not match.
                return UnitValue.INSTANCE;
            case 6:
                Bundle bundle = (Bundle) this.target;
                String key = (String) arg;
                // For example, key "id" with the value "5" in the bundle gives "id=5".
                return StringUtils2.join(key, "=", bundle.getString(key));
            case 7:
                ((SuspendCoroutine) this.target).resume(null);
                return UnitValue.INSTANCE;
            case 8:
                SerialElementsDescriptor descriptor = (SerialElementsDescriptor) this.target;
                int intValue = (Integer) arg;
                // For example, index 2 gives the element name at 2, then ": ", then the serial
                // name of that element's descriptor.
                return descriptor.elementNames[intValue] + ": " + descriptor.getElementDescriptor(intValue).getSerialName();
            case 9:
                RescueAmountAdapter state = (RescueAmountAdapter) this.target;
                View view = (View) arg;
                // The clicked view sits two levels below the ListView, and its parent's list
                // position picks the category.
                ListView listView = (ListView) ((View) view.getParent()).getParent();
                // Positions 0, 4, 8 and so on up to 24 each toggle one fixed label. Choosing the
                // label that is already active clears it to "". Any other position leaves the
                // category unchanged but still refreshes the list.
                switch (listView.getPositionForView((View) view.getParent())) {
                    case 0:
                        state.category = Checks2.same(state.category, "人員失蹤數(全部)") ? "" : "人員失蹤數(全部)";
                        break;
                    case 4:
                        state.category = Checks2.same(state.category, "人員受困數(全部)") ? "" : "人員受困數(全部)";
                        break;
                    case 8:
                        state.category = Checks2.same(state.category, "人員疏散數(全部)") ? "" : "人員疏散數(全部)";
                        break;
                    case 12:
                        state.category = Checks2.same(state.category, "人員救出數(全部)") ? "" : "人員救出數(全部)";
                        break;
                    case 16:
                        state.category = Checks2.same(state.category, "受傷人數(全部)") ? "" : "受傷人數(全部)";
                        break;
                    case 20:
                        state.category = Checks2.same(state.category, "人員現場死亡數(全部)") ? "" : "人員現場死亡數(全部)";
                        break;
                    case 24:
                        state.category = Checks2.same(state.category, "人員送醫數(全部)") ? "" : "人員送醫數(全部)";
                        break;
                }
                listView.invalidateViews();
                state.notifyDataSetChanged();
                return UnitValue.INSTANCE;
            case 10:
                TargetHolder targetHolder = (TargetHolder) this.target;
                ListenerHolder listener = (ListenerHolder) arg;
                // Replaces any listener stored before.
                targetHolder.listener = listener;
                return UnitValue.INSTANCE;
            case 11:
                DatabaseConfig database = (DatabaseConfig) this.target;
                SupportContext cx = (SupportContext) arg;
                // Builds the open helper from the given support context.
                return database.createOpenHelper(cx);
            case 12:
                LazyValueSupplier supplier = (LazyValueSupplier) this.target;
                // Returns whatever the supplier returns.
                return supplier.get();
            case 13:
                DispatchLambda inner = (DispatchLambda) this.target;
                EncodingSink rawSink = (EncodingSink) arg;
                // Wraps the raw sink before handing it to the inner lambda.
                inner.invoke(new EncodingWrapper(rawSink));
                return UnitValue.INSTANCE;
            case 14:
                BindingSet bindings = (BindingSet) this.target;
                EncodingSink sink = (EncodingSink) arg;
                int count = bindings.size;
                // Parameter positions run from 1 to size inclusive, so the value arrays are read
                // from index 1, matching SQLite's 1-based binding.
                if (1 <= count) {
                    for (int i = 1; i <= count; i++) {
                        // Kinds 1 to 5 bind null, long, double, text and blob; any other kind
                        // leaves that position unbound.
                        switch (bindings.kinds[i]) {
                            case 1:
                                sink.bindNull(i);
                                break;
                            case 2:
                                sink.bindLong(bindings.longValues[i], i);
                                break;
                            case 3:
                                sink.bindDouble(i, bindings.doubleValues[i]);
                                break;
                            case 4:
                                String text = bindings.stringValues[i];
                                if (text == null) {
                                    // A null text or blob stops binding at that position after
                                    // reporting, so later positions are not bound and null is
                                    // returned.
                                    ErrorReporter.stateError("Required value was null.");
                                    return null;
                                }
                                sink.bindText(i, text);
                                break;
                            case 5:
                                byte[] blob = bindings.bytesValues[i];
                                if (blob == null) {
                                    ErrorReporter.stateError("Required value was null.");
                                    return null;
                                }
                                sink.bindBlob(i, blob);
                                break;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 15:
                MediaItem item = (MediaItem) this.target;
                String path = (String) arg;
                // Stores the path and marks the item as ready.
                item.path = path;
                item.ready = true;
                return null;
            default:
                SNA02010101 activity = (SNA02010101) this.target;
                String selectedPath = (String) arg;
                ((MediaItem) StringUtils2.itemAt(1, activity.previewItems)).path = selectedPath;
                activity.uploadIdle = true;
                // Marks uploading idle, then posts the follow-up action to the UI thread.
                activity.runOnUiThread(new CaseActionRunnable(activity, 2));
                return null;
        }
    }
}
