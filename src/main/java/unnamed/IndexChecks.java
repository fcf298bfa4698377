package unnamed;

/**
 * Index checks of the immutable lists: an index outside 0..size-1 throws
 * IndexOutOfBoundsException.
 */
public final class IndexChecks {

    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return index;
    }

    public static int checkElementIndex(int index, int size) {
        return checkIndex(index, size);
    }

    /** Checks that [start, end) is a range within a list of size elements. */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start: " + start + ", end: " + end + ", size: " + size);
        }
    }

    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
