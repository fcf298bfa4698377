/*
 * Holds only statics: a shared lock object, an AtomicInteger counter starting at 0, and a volatile
 * FlagsContext that stays null until assigned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedState2 {
    public static final Object lock = new Object();
    public static final AtomicInteger counter;
    public static volatile FlagsContext sharedInstance;

    static {
        new AtomicReference<>();
        counter = new AtomicInteger();
    }
}
