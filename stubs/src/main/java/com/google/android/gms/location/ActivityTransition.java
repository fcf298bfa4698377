// Stand-in for Play services' ActivityTransition: an activity type (b) entered or left (n).
package com.google.android.gms.location;

public final class ActivityTransition {
    public final int b;
    public final int n;

    public ActivityTransition(int b, int n) {
        this.b = b;
        this.n = n;
    }
}
