package unnamed;

import java.util.Arrays;

/**
 * Array copies of the array-backed collections. Each copy takes elements [startIndex, endIndex) of
 * source and writes them into destination from destinationOffset; source and destination may be
 * the same array.
 */
public final class ArrayUtils {
    public static void copyInts(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void shiftObjects(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * Copies elements [0, endIndex) of source into destination from destinationOffset. defaults is
     * the mask of the arguments left at their defaults (6: the offset and the start index are 0).
     */
    public static void copyObjects(int destinationOffset, int endIndex, int defaults, Object[] source, Object[] destination) {
        int offset = (defaults & 2) != 0 ? 0 : destinationOffset;
        System.arraycopy(source, 0, destination, offset, endIndex);
    }

    public static Object[] copyOfRange(Object[] source, int fromIndex, int toIndex) {
        return Arrays.copyOfRange(source, fromIndex, toIndex);
    }
}
