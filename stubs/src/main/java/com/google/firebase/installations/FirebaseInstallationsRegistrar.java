// Stand-in for Firebase's FirebaseInstallationsRegistrar: there is no installations service here, so its component cannot be made.
package com.google.firebase.installations;

public final class FirebaseInstallationsRegistrar {
    public static Object a(Object container) {
        throw new UnsupportedOperationException("Firebase Installations is not part of this build");
    }
}
