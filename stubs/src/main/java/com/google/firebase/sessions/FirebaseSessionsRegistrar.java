// Stand-in for Firebase's FirebaseSessionsRegistrar: there is no sessions service here, so its components cannot be made.
package com.google.firebase.sessions;

public final class FirebaseSessionsRegistrar {
    public static Object a(Object container) {
        throw new UnsupportedOperationException("Firebase Sessions is not part of this build");
    }

    public static Object b(Object container) {
        throw new UnsupportedOperationException("Firebase Sessions is not part of this build");
    }
}
