package unnamed;

import android.content.Context;
import android.view.MenuItem;

import java.util.ArrayList;

/**
 * The menu of an action mode or popup: its items, the presenters that show it and the callback
 * told about item selection.
 */
public class ActionModeMenu {
    // performItemAction flags: 1 keeps the menu open, 4 keeps it open while a submenu opens.
    public static final int FLAG_PERFORM_NO_CLOSE = 1;
    public static final int FLAG_KEEP_OPEN_ON_SUBMENU_OPENED = 4;

    public final Context context;
    public int flags;
    public MenuCallback menuCallback;
    public final ArrayList<MenuItem> menuItems = new ArrayList<>();
    public final ArrayList<MenuPresenterContract> presenters = new ArrayList<>();
    public CharSequence headerTitle;
    public boolean updating;
    public boolean closing;

    public ActionModeMenu(Context context) {
        this.context = context;
    }

    public MenuItem getItem(int index) {
        return menuItems.get(index);
    }

    /** Submenus return their parent's root; a top menu is its own root. */
    public ActionModeMenu getRootMenu() {
        return this;
    }

    /** Holds presenter updates until endUpdate. */
    public void beginUpdate() {
        updating = true;
    }

    public void endUpdate() {
        updating = false;
        for (MenuPresenterContract presenter : new ArrayList<>(presenters)) {
            presenter.updateMenuView();
        }
    }

    public void addPresenter(MenuPresenterContract presenter, Context context) {
        presenters.add(presenter);
        presenter.initForMenu(context, this);
    }

    public void removePresenter(MenuPresenterContract presenter) {
        presenters.remove(presenter);
    }

    /** Tells every presenter that the menu closes; a close during a close is ignored. */
    public void close(boolean allMenusAreClosing) {
        if (closing) {
            return;
        }
        closing = true;
        for (MenuPresenterContract presenter : new ArrayList<>(presenters)) {
            presenter.onCloseMenu(this, allMenusAreClosing);
        }
        closing = false;
    }

    /** Popups clear a level's highlight by closing it (false: only this level). */
    public void setHighlighted(boolean allMenusAreClosing) {
        close(allMenusAreClosing);
    }

    /**
     * Hands the item to the menu callback. The menu then closes unless flags keep it open (1), or
     * the item has a submenu: that level closes unless flag 4 is set, and a presenter opens the submenu.
     */
    public boolean performItemAction(MenuItem item, MenuPresenterContract presenter, int flags) {
        if (item == null || !item.isEnabled()) {
            return false;
        }
        boolean invoked = menuCallback != null && menuCallback.onMenuItemSelected(this, item);
        if (item.hasSubMenu()) {
            if ((flags & FLAG_KEEP_OPEN_ON_SUBMENU_OPENED) == 0) {
                close(false);
            }
            // The given presenter opens the submenu first, else the first presenter that can.
            if (!invoked && item.getSubMenu() instanceof SubMenuModel) {
                SubMenuModel subMenu = (SubMenuModel) item.getSubMenu();
                invoked = presenter != null && presenter.onSubMenuSelected(subMenu);
                for (int i = 0; !invoked && i < presenters.size(); i++) {
                    invoked = presenters.get(i).onSubMenuSelected(subMenu);
                }
            }
            if (!invoked) {
                close(true);
            }
            return invoked;
        }
        if ((flags & FLAG_PERFORM_NO_CLOSE) == 0) {
            close(true);
        }
        return invoked;
    }
}
