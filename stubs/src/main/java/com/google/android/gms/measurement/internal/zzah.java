// Stand-in for Play services' measurement ConditionalUserProperty (zzah): the user property (o) it sets.
package com.google.android.gms.measurement.internal;

public final class zzah {
    public final zzpl o;

    public zzah(zzpl o) {
        this.o = o;
    }
}
