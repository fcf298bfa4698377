package unnamed;

import java.util.ArrayDeque;

/**
 * Keeps up to 20 released pool keys for reuse.
 */
public class KeyPool {
    public final ArrayDeque<Recyclable> keys = new ArrayDeque<>(20);

    /** Takes back a key that is no longer used; beyond 20 keys it is dropped. */
    public final void offer(Recyclable key) {
        if (this.keys.size() < 20) {
            this.keys.offer(key);
        }
    }
}
