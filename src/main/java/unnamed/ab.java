package unnamed;

/**
 * Copies a range of one array into another (or the same) array.
 */
public final class ab {
    /** Copies source[start, end) to destination from destOffset; overlapping ranges are safe. */
    public static int[] shiftInts(int destOffset, int start, int end, int[] source, int[] destination) {
        System.arraycopy(source, start, destination, destOffset, end - start);
        return destination;
    }

    public static Object[] shiftObjects(int destOffset, int start, int end, Object[] source, Object[] destination) {
        System.arraycopy(source, start, destination, destOffset, end - start);
        return destination;
    }
}
