/*
 * Pairs a name with the elapsedRealtime at construction, and construction throws if the context's
 * getSession returns null.
 */
package unnamed;

import android.os.SystemClock;

public final class TimestampedName {
    public final String name;
    public final long createdAt;

    public TimestampedName(ComponentContext componentContext, String name) {
        this.name = name;
        componentContext.getSession().getClass();
        long l = SystemClock.elapsedRealtime();
        this.createdAt = l;
    }
}
