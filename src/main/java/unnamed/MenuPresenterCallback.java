package unnamed;

/** Told when a presenter's menu closes and when one of its sub-menus opens. */
public interface MenuPresenterCallback {
    void onCloseMenu(ActionModeMenu menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(ActionModeMenu menu);
}
