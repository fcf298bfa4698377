// Stand-in for Play services' measurement EventParcel (zzbh): event name b, parameters n, origin o, event time p and creation time q.
package com.google.android.gms.measurement.internal;

public final class zzbh {
    public final String b;
    public final zzbf n;
    public final String o;
    public final long p;
    public final long q;

    public zzbh(String b, zzbf n, String o, long p, long q) {
        this.b = b;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }

    @Override
    public String toString() {
        return "origin=" + o + ",name=" + b + ",params=" + (n != null ? n.b : null);
    }
}
