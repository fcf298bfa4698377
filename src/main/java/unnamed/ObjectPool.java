/*
 * Keeps up to a fixed number of objects in an array used as a stack: entries go in at index size
 * and getItem removes the top one. addEntry appends with no checks, while accept refuses null,
 * entries already present by identity, and a full pool.
 */
package unnamed;

public class ObjectPool implements ItemFilter {
    public final Object[] pool;
    public int size;

    public ObjectPool() {
        this.pool = new Object[256];
    }

    public ObjectPool(int maxSize) {
        if (maxSize > 0) {
            this.pool = new Object[maxSize];
            return;
        }
        ErrorReporter.reportError("The max pool size must be > 0");
        // throw null raises NullPointerException if reportError returns, so no pool exists with a
        // capacity of zero or less.
        throw null;
    }

    public void addEntry(PoolEntry configuration) {
        int size2 = this.size;
        Object[] serializer = this.pool;
        // When the array is full the entry is dropped without notice.
        if (size2 < serializer.length) {
            serializer[size2] = configuration;
            this.size = size2 + 1;
        }
    }

    @Override
    public boolean accept(Object entry) {
        int i;
        // getClass makes a null entry fail with NullPointerException before the search.
        entry.getClass();
        int i2 = 0;
        while (true) {
            i = this.size;
            Object[] serializer = this.pool;
            if (i2 >= i) {
                break;
            } else if (serializer[i2] == entry) {
                CollectionFactory.throwIllegalState("Already in the pool!");
                return false;
            } else {
                i2++;
            }
        }
        Object[] serializer2 = this.pool;
        if (i >= serializer2.length) {
            return false;
        }
        serializer2[i] = entry;
        this.size = i + 1;
        return true;
    }

    @Override
    public Object getItem() {
        int i = this.size;
        if (i <= 0) {
            return null;
        }
        int i2 = i - 1;
        Object[] serializer = this.pool;
        Object obj = serializer[i2];
        obj.getClass();
        serializer[i2] = null;
        this.size--;
        return obj;
    }
}
