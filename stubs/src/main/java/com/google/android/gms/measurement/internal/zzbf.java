// Stand-in for Play services' measurement EventParams (zzbf): an event's parameters (b).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zzbf {
    public final Bundle b;

    public zzbf(Bundle b) {
        this.b = b;
    }

    // A copy of the parameters, safe to change.
    public final Bundle n0() {
        return new Bundle(b);
    }
}
