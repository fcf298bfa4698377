package unnamed;

/**
 * Checks on arrays of objects.
 */
public final class ObjectArrayUtils {
    /** Throws NullPointerException when one of the first size elements is null. */
    public static Object[] checkElementsNotNull(int size, Object[] array) {
        for (int i = 0; i < size; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }
}
