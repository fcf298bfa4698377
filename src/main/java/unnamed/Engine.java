package unnamed;

/**
 * State and argument checks of the binding sets, and the hash lookup of ArraySet.
 */
public final class Engine {

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    // The message is a %s template filled with the argument.
    public static void checkArgument(boolean condition, String template, Object argument) {
        if (!condition) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(argument)));
        }
    }

    /**
     * The index of key in the set, found by binary search on the sorted hashes and then among the
     * entries that share the hash. When the key is absent, the complement of the place where it
     * would be inserted.
     */
    public static int findIndex(ArraySet set, Object key, int hash) {
        int size = set.size;
        if (size == 0) {
            return ~0;
        }
        int[] hashes = set.hashes;
        int low = 0;
        int high = size - 1;
        int index = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midHash = hashes[mid];
            if (midHash < hash) {
                low = mid + 1;
            } else if (midHash > hash) {
                high = mid - 1;
            } else {
                index = mid;
                break;
            }
        }
        if (index < 0) {
            return ~low;
        }
        Object[] values = set.values;
        if (Checks2.areEqual(key, values[index])) {
            return index;
        }
        // Look for the key among the neighbours with the same hash.
        int end = index + 1;
        while (end < size && hashes[end] == hash) {
            if (Checks2.areEqual(key, values[end])) {
                return end;
            }
            end++;
        }
        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (Checks2.areEqual(key, values[i])) {
                return i;
            }
        }
        return ~end;
    }
}
