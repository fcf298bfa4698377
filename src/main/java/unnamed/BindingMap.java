package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The bindings of one layer of a binding set, kept in insertion order: size counts them and
 * keyAt/valueAt read them by position.
 */
public class BindingMap {
    public int size;
    public final ArrayList keys;
    public final ArrayList values;

    public BindingMap(int capacity) {
        this.keys = new ArrayList(capacity);
        this.values = new ArrayList(capacity);
    }

    public final Object keyAt(int index) {
        return keys.get(index);
    }

    public final Object valueAt(int index) {
        return values.get(index);
    }

    public final boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    // Binds key to value and returns the value it had, or null when it was unbound.
    public final Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size++;
        return null;
    }

    public final int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys.get(i), key)) {
                return i;
            }
        }
        return -1;
    }
}
