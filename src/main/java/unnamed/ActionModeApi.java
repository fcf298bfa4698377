package unnamed;

import android.view.MenuItem;

/** The menu callback of an action mode: item clicks and menu changes under the mode's own names. */
public interface ActionModeApi extends MenuCallback {
    boolean onActionItemClicked(ActionModeMenu menu, MenuItem item);

    void onMenuInvalidate(ActionModeMenu menu);

    @Override
    default boolean onMenuItemSelected(ActionModeMenu menu, MenuItem item) {
        return onActionItemClicked(menu, item);
    }

    @Override
    default void onSelect(ActionModeMenu menu) {
        onMenuInvalidate(menu);
    }
}
