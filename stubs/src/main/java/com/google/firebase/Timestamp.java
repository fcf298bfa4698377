// Stand-in for Firebase's Timestamp: seconds and nanoseconds since the epoch (n holds the nanoseconds).
package com.google.firebase;

public final class Timestamp {
    public final long seconds;
    public final int n;

    public Timestamp(long seconds, int nanoseconds) {
        this.seconds = seconds;
        this.n = nanoseconds;
    }

    public int getNanoseconds() {
        return n;
    }
}
