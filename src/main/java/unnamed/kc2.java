/*
 * Read-only MigrationList that exposes length elements from an array, taken from every second slot
 * starting at offset, without copying.
 */
package unnamed;

import java.util.Objects;

/**
 * Read-only list over every second element of an array, starting at {@code offset}.
 */
public final class kc2 extends MigrationList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public kc2(Object[] objArr, int i, int i2) {
        this.elements = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int i) {
        d01.f(i, this.length);
        // Element i sits at array index offset + 2i: offset 1 gives slots 1, 3, 5. The array
        // therefore needs at least offset + 2*(length-1) + 1 slots.
        Object obj = this.elements[(i * 2) + this.offset];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
