/*
 * Models a menu nested under one item of another menu: getRootMenu walks up through parentMenu,
 * and hasVisibleItems scans the inherited menuItems list.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

/** The submenu of one item (menuItem) of parentMenu; it shares the parent's root menu. */
public class SubMenuModel extends ActionModeMenu {
    public final ActionModeMenu parentMenu;
    public final MenuItem menuItem;

    public SubMenuModel(Context context, ActionModeMenu parentMenu, MenuItem menuItem) {
        super(context);
        this.parentMenu = parentMenu;
        this.menuItem = menuItem;
    }

    @Override
    public ActionModeMenu getRootMenu() {
        // Recurses up the parent chain, so a submenu of a submenu resolves to the same root as its
        // parent.
        return parentMenu.getRootMenu();
    }

    /**
     * False when menuItems is empty; returns true at the first visible item without checking the
     * rest.
     */
    public boolean hasVisibleItems() {
        for (MenuItem item : menuItems) {
            if (item.isVisible()) {
                return true;
            }
        }
        return false;
    }
}
