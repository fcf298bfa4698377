package unnamed;

/**
 * Size conversions of the media box reader.
 */
public final class SizeUtils {
    /** The size as an int; a size beyond the int range throws. */
    public static int toInt(long size) {
        if (size > Integer.MAX_VALUE || size < Integer.MIN_VALUE) {
            throw new RuntimeException("A cast to int has gone wrong: " + size);
        }
        return (int) size;
    }
}
