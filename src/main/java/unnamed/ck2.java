package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A marker clustering algorithm: the items it clusters, guarded by a read-write lock. The cluster
 * manager's algorithm wraps an inner one in n, which holds the items; callers take the write lock
 * on b before a change and release it with m.
 */
public final class ck2 {
    public final ReentrantReadWriteLock b = new ReentrantReadWriteLock();
    public final ck2 n;
    public final ArrayList items = new ArrayList();

    public ck2(ck2 inner) {
        this.n = inner;
    }

    // Removes every item, from the inner algorithm too.
    public final void A() {
        items.clear();
        if (n != null) {
            n.A();
        }
    }

    // Adds the items.
    public final void A(Collection added) {
        items.addAll(added);
    }

    // Releases the write lock taken on b.
    public final void m() {
        b.writeLock().unlock();
    }
}
