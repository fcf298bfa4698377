// Stand-in for Play services' measurement upload status (zzaf): b the batch row id, n the status, o the signal row id.
package com.google.android.gms.measurement.internal;

public final class zzaf {
    public final long b;
    public final int n;
    public final long o;

    public zzaf(long b, int n, long o) {
        this.b = b;
        this.n = n;
        this.o = o;
    }
}
