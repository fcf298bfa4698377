package unnamed;

import android.view.MenuItem;

/**
 * An item of a menu that a menu presenter shows (see MenuPresenterContract).
 */
public interface MenuEntry extends MenuItem {
}
