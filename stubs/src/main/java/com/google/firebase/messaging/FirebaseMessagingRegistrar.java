// Stand-in for Firebase's FirebaseMessagingRegistrar: gives the app's component runtime the local FirebaseMessaging.
package com.google.firebase.messaging;

import unnamed.ActionDispatcher;
import unnamed.TypeKey;

public final class FirebaseMessagingRegistrar {
    public static FirebaseMessaging a(TypeKey key, ActionDispatcher container) {
        return FirebaseMessaging.getInstance();
    }
}
