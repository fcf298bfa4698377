package unnamed;

import android.view.View;

/**
 * Where a fragment's views are looked up (the fragment library's FragmentContainer).
 */
public abstract class ViewFinderBase {
    /** The view with this id, or null. */
    public abstract View findViewById(int id);

    /** Whether there are views to look in. */
    public abstract boolean isActive();
}
