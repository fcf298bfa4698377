// Stand-in for Firebase's AnalyticsConnectorRegistrar: there is no analytics service here, so its connector cannot be made.
package com.google.firebase.analytics.connector.internal;

import unnamed.ActionDispatcher;

public final class AnalyticsConnectorRegistrar {
    public static Object zza(ActionDispatcher container) {
        throw new UnsupportedOperationException("Firebase Analytics is not part of this build");
    }
}
