// Stand-in for a Play services measurement class (zzdb): the remote analytics settings (n init parameters id, o enabled, p extra parameters, q origin).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class zzdb {
    public final long n;
    public final boolean o;
    public final Bundle p;
    public final String q;

    public zzdb(long n, boolean o, Bundle p, String q) {
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
