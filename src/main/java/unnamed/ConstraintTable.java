package unnamed;

import android.view.View;

/**
 * Tables of the constraint layout's attribute values.
 */
public final class ConstraintTable {
    /** A layout's visibility attribute (0 visible, 1 invisible, 2 gone) as the View constant. */
    public static final int[] VISIBILITY_FLAGS = {View.VISIBLE, View.INVISIBLE, View.GONE};
}
