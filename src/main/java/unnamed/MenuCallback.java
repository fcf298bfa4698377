package unnamed;

import android.view.MenuItem;

/** Told by an ActionModeMenu when one of its items is selected and when its mode changes. */
public interface MenuCallback {
    boolean onMenuItemSelected(ActionModeMenu menu, MenuItem item);

    void onSelect(ActionModeMenu menu);
}
