package unnamed;

import android.util.Log;

/**
 * Base of the media-file config descriptors (SLConfigDescriptor), and shared helpers of the
 * library parts: the transport log tags, the sorted-array search and empty arrays of the
 * array-backed collections, the work database's changed-row count and the flow buffer slots.
 */
public abstract class BaseConfig {
    public static final int[] EMPTY_HASHES = new int[0];
    public static final Object[] EMPTY_VALUES = new Object[0];
    // Marks a buffer slot that holds no value.
    public static final Object emptyMarker = new Object();

    /**
     * The log tag of a transport component, cut to the 23 characters Log accepts.
     */
    public static String tag(String name) {
        String tag = "TransportRuntime." + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static String tagFor(String name) {
        return tag(name);
    }

    public static void debug(String name, String format, Object arg) {
        String tag = tag(name);
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format(format, arg));
        }
    }

    public static void logWarning(String name, String format, Object arg) {
        String tag = tag(name);
        if (Log.isLoggable(tag, 5)) {
            Log.w(tag, String.format(format, arg));
        }
    }

    /**
     * Searches the first size keys (ascending) for key: its index, or the bitwise complement of
     * the index where it would be inserted.
     */
    public static int binarySearch(int size, int key, int[] keys) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    /**
     * The number of rows the connection's last statement changed.
     */
    public static int changedRowCount(EncoderHost host) {
        try (EncodingSink changes = host.prepare("SELECT changes()")) {
            changes.step();
            return (int) changes.getLong(0);
        }
    }

    /**
     * Stores value in the slot of a power-of-two sized ring buffer that index maps to.
     */
    public static void clearSlot(Object[] slots, long index, Object value) {
        slots[((int) index) & (slots.length - 1)] = value;
    }
}
