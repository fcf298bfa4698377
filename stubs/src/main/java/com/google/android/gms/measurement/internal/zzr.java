// Stand-in for Play services' measurement AppMetadata (zzr): the app an analytics call is for (b app id, n Google app id).
package com.google.android.gms.measurement.internal;

public final class zzr {
    public final String b;
    public final String n;

    public zzr(String b, String n) {
        this.b = b;
        this.n = n;
    }
}
