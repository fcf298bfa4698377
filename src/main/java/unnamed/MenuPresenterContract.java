/*
 * The callbacks a menu presenter implements. They set it up for a menu, refresh its view, expand
 * or collapse item action views, flag action items, and react to submenu selection and menu
 * closing.
 */
package unnamed;

import android.content.Context;

public interface MenuPresenterContract {
   boolean collapseItemActionView(MenuEntry item);

   boolean expandItemActionView(MenuEntry item);

   boolean flagActionItems();

   void initForMenu(Context context, ActionModeMenu menu);

   void onCloseMenu(ActionModeMenu menu, boolean allMenusAreClosing);

   boolean onSubMenuSelected(SubMenuModel subMenu);

   void setCallback(MenuPresenterCallback callback);

   void updateMenuView();
}
