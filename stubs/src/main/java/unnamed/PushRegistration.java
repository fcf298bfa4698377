// Stand-in for the push service's device registration (Firebase Cloud Messaging): makes sure this device holds a messaging token.
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class PushRegistration {
    /** Registers this device for push messages and returns its token. */
    public static String register(Context context) throws IOException {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        messaging.a(false);
        return messaging.token;
    }
}
