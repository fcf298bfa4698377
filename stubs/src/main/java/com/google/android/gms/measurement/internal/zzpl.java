// Stand-in for Play services' measurement UserAttributeParcel (zzpl): a user property named n with its value.
package com.google.android.gms.measurement.internal;

public final class zzpl {
    public final String n;
    public final Object value;

    public zzpl(String n, Object value) {
        this.n = n;
        this.value = value;
    }

    // The value, or null when the property is cleared.
    public final Object k0() {
        return value;
    }
}
