/*
 * Keeps a HashMap index beside the inherited linked map, so findEntry is a direct hash lookup.
 * removeEntry clears both structures so they stay in step.
 */
package unnamed;

import java.util.HashMap;

public final class MapCache extends IterableLinkedMap {
    public final HashMap entries = new HashMap();

    @Override
    public final Object removeEntry(Object key) {
        Object result = super.removeEntry(key);
        this.entries.remove(key);
        return result;
    }

    @Override
    public final LinkedEntry findEntry(Object key) {
        return (LinkedEntry) this.entries.get(key);
    }
}
