package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Array helpers of the activity-result contracts.
 */
public final class ArrayHelper {
    /** A new list holding the array's elements in order. */
    public static ArrayList toList(Object[] array) {
        return new ArrayList(Arrays.asList(array));
    }
}
