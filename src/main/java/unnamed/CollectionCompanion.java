package unnamed;

/**
 * Index checks of the read-only collections.
 */
public final class CollectionCompanion {
    /** Checks that index is a cursor position within [0, size]. */
    public static void checkPosition(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
