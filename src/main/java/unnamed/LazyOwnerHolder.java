/*
 * Forwards getKey, isActive and isCompleted to whatever holder ref currently contains. While ref
 * is empty it answers KEY, false and false. The constructor registers a RunnableAdapter on the
 * provider and passes this holder to it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class LazyOwnerHolder {

    /**
     * Follows ref links recursively until it reaches a holder whose ref is empty.
     */
    public final TypedKey getKey() {
        LazyOwnerHolder holder = (LazyOwnerHolder) this.ref.get();
        if (holder == null) {
            return KEY;
        }
        return holder.getKey();
    }

    public final ResultSlot provider;
    public final AtomicReference ref;

    public static final TypedKey KEY = new TypedKey(2);

    public LazyOwnerHolder(ResultSlot provider) {
        this.provider = provider;
        this.ref = new AtomicReference<>(null);
        provider.addListener(new RunnableAdapter(7, this));
    }

    public final boolean isActive() {
        LazyOwnerHolder obj = (LazyOwnerHolder) this.ref.get();
        if (obj != null) {
            return obj.isActive();
        }
        return false;
    }

    public final boolean isCompleted() {
        LazyOwnerHolder obj = (LazyOwnerHolder) this.ref.get();
        if (obj != null) {
            return obj.isCompleted();
        }
        return false;
    }
}
