// Stand-in for Firebase's FirebaseMessaging: keeps a messaging token on this device; token calls complete locally, without Google's servers.
package com.google.firebase.messaging;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseMessaging {
    public static FirebaseMessaging instance;

    public final Settings d = new Settings();
    // Runs token work off the caller's thread.
    public final Executor g = Executors.newSingleThreadExecutor();
    public String token;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    // delete true drops the token; false makes one if there is none.
    public final synchronized void a(boolean delete) throws IOException {
        if (delete) {
            token = null;
        } else if (token == null) {
            token = UUID.randomUUID().toString();
        }
    }

    /** Whether token calls are enabled (the manifest flag firebase_messaging_installation_id_enabled). */
    public static final class Settings {
        public boolean enabled = true;

        public final boolean m() {
            return enabled;
        }
    }
}
