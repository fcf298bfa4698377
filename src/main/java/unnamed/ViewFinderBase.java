package unnamed;

import android.view.View;

/**
 * Finds the views a fragment's content is put in: by id, and only while it is active (has views
 * to search).
 */
public abstract class ViewFinderBase {
    public abstract View findViewById(int id);

    public abstract boolean isActive();
}
