// Stand-in for Firebase's RemoteMessage: a push message read from the extras it arrived with (b); no Google servers.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;

public final class RemoteMessage {
    public final Bundle b;
    public HashMap<String, String> data;
    public Notification notification;

    public RemoteMessage(Bundle extras) {
        this.b = extras;
    }

    // The data payload: every string extra that is not a messaging or notification key.
    public final HashMap<String, String> k0() {
        if (data == null) {
            data = new HashMap<>();
            for (String key : b.keySet()) {
                Object value = b.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }

    // The notification part, or null when the message carries none.
    public final Notification l0() {
        if (notification == null && (b.containsKey("gcm.notification.title") || b.containsKey("gcm.notification.body")
                || b.containsKey("gcm.n.e"))) {
            notification = new Notification(b);
        }
        return notification;
    }

    /** The notification of a message: b the body, c the title, d the channel id. */
    public static final class Notification {
        public final String b;
        public final String c;
        public final String d;

        public Notification(Bundle extras) {
            this.b = extras.getString("gcm.notification.body");
            this.c = extras.getString("gcm.notification.title");
            this.d = extras.getString("gcm.notification.android_channel_id");
        }

        @Override
        public String toString() {
            return "Notification{title=" + c + ", body=" + b + ", channel=" + d + "}";
        }
    }
}
