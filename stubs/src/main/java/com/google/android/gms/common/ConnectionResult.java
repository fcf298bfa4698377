// Stand-in for Play services' ConnectionResult: the outcome of connecting to a Play service (n the error code, 0 success).
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult {
    public static final ConnectionResult r = new ConnectionResult(0, null, null);

    public final int n;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionResult(int n, PendingIntent resolution, String message) {
        this.n = n;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + n + ", resolution=" + resolution + ", message=" + message + "}";
    }
}
