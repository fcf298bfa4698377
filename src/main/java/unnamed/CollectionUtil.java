package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Collection helpers of the work scheduler: a list of the given items and a null-safe equality.
 */
public final class CollectionUtil {

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
