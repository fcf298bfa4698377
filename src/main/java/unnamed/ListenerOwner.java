package unnamed;

import java.util.HashSet;

/**
 * Holds the state listeners that a connectivity change is passed on to; guarded by this object's
 * lock.
 */
public final class ListenerOwner {
    public final HashSet listeners = new HashSet();
}
