package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds the {@link ReentrantLock} shared by every instance created with the same name,
 * and optionally a {@link MultiTaskHolder} for that name.
 */
public final class NamedLock {
    public static final LockCompanion Companion = new LockCompanion();

    /** One lock for each name. */
    public static final LinkedHashMap locks = new LinkedHashMap<>();

    public final ReentrantLock lock;

    /** {@code null} unless requested on construction. */
    public final MultiTaskHolder store;

    public NamedLock(String name, boolean withStoreComplete) {
        lock = getLock(name);
        // The lock may be shared by name, but each instance gets its own holder.
        store = withStoreComplete
                ? new MultiTaskHolder(name)
                : null;
    }

    /**
     * Creates the lock for a name on first request and returns that same lock afterwards. Locking
     * on Companion stops two threads from each creating a lock for one name.
     */
    private static ReentrantLock getLock(String name) {
        synchronized (Companion) {
            ReentrantLock lock = (ReentrantLock) locks.get(name);
            if (lock == null) {
                locks.put(name, lock = new ReentrantLock());
            }
            return lock;
        }
    }
}
