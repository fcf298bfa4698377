/*
 * Pairs a static Limiter built with 2 with a per-instance atomic busy flag and counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicState {

    public static final Limiter limiter = new Limiter(2);

    public final AtomicBoolean busy = new AtomicBoolean();
    public final AtomicInteger count = new AtomicInteger();
}
