// Stand-in for a Play services measurement class (zzjo): one typed flag value (s the type; n long, o boolean, p double, q string, r bytes) under key b.
package com.google.android.gms.internal.measurement;

public final class zzjo {
    public String b;
    public long n;
    public boolean o;
    public double p;
    public String q;
    public byte[] r;
    public int s;
}
