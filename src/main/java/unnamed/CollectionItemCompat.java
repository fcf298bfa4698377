/*
 * Wraps a platform CollectionItemInfo so callers can hold it as a plain object.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemCompat {
    public final Object info;

    public CollectionItemCompat(AccessibilityNodeInfo.CollectionItemInfo object) {
        this.info = object;
    }

    /**
     * The selected flag comes first here but is passed last to the platform, after a heading flag
     * that is always false; e.g. obtain(true, 2, 1, 0, 1) describes a selected item at row 2,
     * column 0.
     */
    public static CollectionItemCompat obtain(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        AccessibilityNodeInfo.CollectionItemInfo itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                rowIndex, rowSpan, columnIndex, columnSpan, false, selected);
        return new CollectionItemCompat(itemInfo);
    }
}
