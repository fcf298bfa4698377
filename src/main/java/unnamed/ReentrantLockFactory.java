/*
 * A ThreadLocal whose initialValue makes a new ReentrantLock the first time a thread calls get, so
 * each thread gets its own lock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Gives each thread its own ReentrantLock (MapUtils.THREAD_LOCK_FACTORY).
 */
public final class ReentrantLockFactory extends ThreadLocal<ReentrantLock> {
    public final int kind;

    public ReentrantLockFactory(int kind) {
        this.kind = kind;
    }

    @Override
    protected ReentrantLock initialValue() {
        return new ReentrantLock();
    }
}
