/*
 * Shows a menu and its submenus as a chain of popup windows, placing each submenu beside the item
 * that opened it. Menus passed to setMenu wait in pendingMenus until show opens them; once the
 * popup is showing, new menus open at once. Each open popup is kept as a CascadeEntry in
 * showingPopups, with the root at index 0. onCloseMenu removes one entry and restores the
 * placement side from the last remaining entry; when none are left it detaches the layout and
 * attach listeners and notifies the callback and the dismiss listener. The setters store the
 * gravity, offsets and flags that showMenuPopup reads when it builds each popup.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltedor.appofficer.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public final class CascadingMenuPopup extends MenuPopupBase implements View.OnKeyListener, PopupWindow.OnDismissListener {
    /**
     * Gravity resolved to left/right from rawGravity and the anchor's layout direction; it is
     * recomputed whenever rawGravity or the anchor changes.
     */
    public int absoluteGravity;
    public View anchor;
    public View anchorView;
    public final Context context;
    public MenuPresenterCallback callback;
    public PopupWindow.OnDismissListener dismissListener;
    public final Handler handler;
    /**
     * Menus given to setMenu before the root popup is showing; show opens them in insertion order
     * and then clears the list.
     */
    public final ArrayList<ActionModeMenu> pendingMenus;
    /**
     * Open popups in the order they were opened; isShowing only checks index 0, and onCloseMenu
     * searches the list by menu identity.
     */
    public final ArrayList<CascadeEntry> showingPopups;
    public final int menuMaxWidth;
    public final int popupStyleAttr;
    public final AttachStateListener attachStateListener;
    public final GlobalLayoutObserver globalLayoutListener;
    public final ActionHandlerWrapper popupItemListener;
    /**
     * Non-null only while the global layout listener is registered, so show registers it once and
     * onCloseMenu unregisters it and resets this field.
     */
    public ViewTreeObserver treeObserver;
    public final boolean overflowOnly;
    /**
     * Side for the next submenu: 1 means open to the right of the parent list and 0 to the left.
     * It starts as 1 for a left-to-right anchor and 0 for right-to-left, and showMenuPopup updates
     * it after each placement.
     */
    public int layoutDirection;
    public boolean shouldAnimateClose;
    public boolean showIcons;
    public boolean showHeaderTitle;
    public int rawGravity = 0;
    /**
     * These pending offsets are applied only to popups that are not cascaded beside a parent item.
     */
    public boolean hasPendingHorizontalOffset;
    public boolean hasPendingVerticalOffset;
    public int pendingHorizontalOffset;
    public int pendingVerticalOffset;

    public CascadingMenuPopup(Context context, View view, int i, boolean z) {
        ArrayList<ActionModeMenu> arrayList = new ArrayList<>();
        this.pendingMenus = arrayList;
        this.showingPopups = new ArrayList<>();
        this.globalLayoutListener = new GlobalLayoutObserver(2, this);
        this.attachStateListener = new AttachStateListener(0, this);
        this.popupItemListener = new ActionHandlerWrapper(15, this);
        this.rawGravity = 0;
        this.absoluteGravity = 0;
        this.context = context;
        this.anchor = view;
        this.popupStyleAttr = i;
        this.overflowOnly = z;
        this.showIcons = false;
        // View.LAYOUT_DIRECTION_RTL is 1, so a right-to-left anchor starts with submenus opening
        // to the left.
        this.layoutDirection = view.getLayoutDirection() != 1 ? 1 : 0;
        Resources resources = context.getResources();
        // Caps item width at the larger of half the screen width and the dialog width dimension;
        // for example, widthPixels 1080 and a dimension of 800 give 800.
        this.menuMaxWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2, resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
        this.handler = new Handler();
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final boolean isShowing() {
        // Only the root window is checked, because every submenu depends on it.
        ArrayList showingPopups = this.showingPopups;
        return showingPopups.size() > 0 && ((CascadeEntry) showingPopups.get(0)).popup.popupWindow.isShowing();
    }

    @Override
    public final void show() {
        // A second call while showing does nothing, so pending menus are not opened twice.
        if (!isShowing()) {
            ArrayList<ActionModeMenu> arrayList = this.pendingMenus;
            Iterator<ActionModeMenu> it = arrayList.iterator();
            while (it.hasNext()) {
                showMenuPopup(it.next());
            }
            arrayList.clear();
            View view = this.anchor;
            this.anchorView = view;
            if (view != null) {
                // Checked before the observer is replaced, so the listener is added only on the
                // first show after creation or after a full close.
                boolean z = this.treeObserver == null;
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                this.treeObserver = viewTreeObserver;
                if (z) {
                    viewTreeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
                }
                this.anchorView.addOnAttachStateChangeListener(this.attachStateListener);
            }
        }
    }

    @Override
    public final void setCallback(MenuPresenterCallback menuPresenterCallback) {
        this.callback = menuPresenterCallback;
    }

    /**
     * Builds one popup for a menu. If a parent popup exists and the item that opens this menu is
     * currently on screen there, the popup is placed beside that item view; otherwise it uses the
     * root anchor with the pending offsets and epicenter. The new entry is then appended to
     * showingPopups and shown.
     */
    public final void showMenuPopup(ActionModeMenu actionModeMenu) {
        CascadeEntry cascadeEntry;
        View view;
        Context context = this.context;
        LayoutInflater from = LayoutInflater.from(context);
        MenuAdapter menuAdapter = new MenuAdapter(actionModeMenu, from, this.overflowOnly, R.layout.abc_cascading_menu_item_layout);
        // Icons are forced only for the root when showIcons is set; a submenu shows icons exactly
        // when one of its visible items has an icon; otherwise the adapter's default is kept.
        if (!isShowing() && this.showIcons) {
            menuAdapter.forceShowIcon = true;
        } else if (isShowing()) {
            // Show icons when any visible item of the menu has one
            boolean hasIcon = false;
            int itemCount = actionModeMenu.menuItems.size();
            for (int i = 0; i < itemCount; i++) {
                MenuItem item = actionModeMenu.getItem(i);
                if (item.isVisible() && item.getIcon() != null) {
                    hasIcon = true;
                    break;
                }
            }
            menuAdapter.forceShowIcon = hasIcon;
        }
        int measureMaxItemWidth = MenuPopupBase.measureMaxItemWidth(menuAdapter, context, this.menuMaxWidth);
        CascadingPopupWindow cascadingPopupWindow = new CascadingPopupWindow(context, null, this.popupStyleAttr, 0);
        cascadingPopupWindow.itemListener = this.popupItemListener;
        cascadingPopupWindow.parentPopup = this;
        PopupWindow popupWindow = cascadingPopupWindow.popupWindow;
        popupWindow.setOnDismissListener(this);
        cascadingPopupWindow.anchorView = this.anchor;
        cascadingPopupWindow.gravity = this.absoluteGravity;
        cascadingPopupWindow.overlapAnchor = true;
        popupWindow.setFocusable(true);
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup does not take the soft
        // keyboard.
        popupWindow.setInputMethodMode(2);
        cascadingPopupWindow.setAdapter(menuAdapter);
        cascadingPopupWindow.setHorizontalOffset(measureMaxItemWidth);
        cascadingPopupWindow.gravity = this.absoluteGravity;
        ArrayList arrayList = this.showingPopups;
        if (arrayList.size() > 0) {
            // The entry returned by JsonUtils.getFromEnd(1, ...) serves as the parent whose items
            // are searched for the one whose submenu is this menu.
            cascadeEntry = (CascadeEntry) JsonUtils.getFromEnd(1, arrayList);
            ActionModeMenu actionModeMenu2 = cascadeEntry.menu;
            int size = actionModeMenu2.menuItems.size();
            MenuItem menuItem = null;
            for (int i = 0; i < size; i++) {
                MenuItem item = actionModeMenu2.getItem(i);
                if (item.hasSubMenu() && actionModeMenu == item.getSubMenu()) {
                    menuItem = item;
                    break;
                }
            }
            if (menuItem == null) {
                view = null;
            } else {
                ListView2 listView2 = cascadeEntry.popup.listView;
                ListAdapter adapter = listView2.getAdapter();
                int i2 = 0;
                int headersCount;
                MenuAdapter menuAdapter2;
                // The root list may carry a header view, so the menu adapter is unwrapped and the
                // header count is added back when mapping to a list position.
                if (adapter instanceof HeaderViewListAdapter) {
                    HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
                    headersCount = headerViewListAdapter.getHeadersCount();
                    menuAdapter2 = (MenuAdapter) headerViewListAdapter.getWrappedAdapter();
                } else {
                    menuAdapter2 = (MenuAdapter) adapter;
                    headersCount = 0;
                }
                int count = menuAdapter2.getCount();
                while (true) {
                    if (i2 >= count) {
                        i2 = -1;
                        break;
                    } else if (menuItem == menuAdapter2.getItem(i2)) {
                        break;
                    } else {
                        i2++;
                    }
                }
                if (i2 == -1) {
                    view = null;
                } else {
                    // Converts the adapter position to a child index. For example, item 5 with 1
                    // header and first visible position 4 gives child 2; an index outside the
                    // visible children means the item is scrolled off and the popup falls back to
                    // root placement.
                    int firstVisiblePosition = (i2 + headersCount) - listView2.getFirstVisiblePosition();
                    if (firstVisiblePosition < 0 || firstVisiblePosition >= listView2.getChildCount()) {
                        view = null;
                    } else {
                        view = listView2.getChildAt(firstVisiblePosition);
                    }
                }
            }
        } else {
            cascadeEntry = null;
            view = null;
        }
        if (view != null) {
            // Touch modal is turned off so touches outside the submenu can still reach the parent
            // popups; on API 28 and lower this goes through the reflected method, and a failure is
            // ignored.
            if (Build.VERSION.SDK_INT <= 28) {
                Method method = CascadingPopupWindow.setTouchModalMethod;
                if (method != null) {
                    try {
                        method.invoke(popupWindow, Boolean.FALSE);
                    } catch (Exception unused) {
                    }
                }
            } else {
                PopupWindowApi23.setTouchModal(popupWindow, false);
            }
            PopupWindowCompat.setEnterTransition(popupWindow, null);
            ListView2 listView22 = ((CascadeEntry) arrayList.get(arrayList.size() - 1)).popup.listView;
            int[] iArr = new int[2];
            listView22.getLocationOnScreen(iArr);
            Rect rect = new Rect();
            this.anchorView.getWindowVisibleDisplayFrame(rect);
            // Open the submenu on the side of the parent list where it still fits
            int i3;
            if (this.layoutDirection == 1) {
                // Opening right needs the list's left edge plus its width plus the submenu width
                // to stay within the visible frame; otherwise the submenu switches to the left.
                // The left branch is the mirror check against x = 0.
                i3 = (iArr[0] + listView22.getWidth()) + measureMaxItemWidth > rect.right ? 0 : 1;
            } else {
                i3 = iArr[0] - measureMaxItemWidth >= 0 ? 0 : 1;
            }
            boolean z2 = i3 == 1;
            this.layoutDirection = i3;
            int i4 = 0;
            int i5 = 0;
            // From API 26 the submenu is anchored to the item view itself, so only the side shift
            // is needed; earlier versions anchor to the root and add the item's screen offset from
            // the anchor, measured from right edges when the gravity is right.
            if (Build.VERSION.SDK_INT >= 26) {
                cascadingPopupWindow.anchorView = view;
                i4 = 0;
            } else {
                int[] iArr2 = new int[2];
                this.anchor.getLocationOnScreen(iArr2);
                int[] iArr3 = new int[2];
                view.getLocationOnScreen(iArr3);
                if ((this.absoluteGravity & 7) == 5) {
                    iArr2[0] = iArr2[0] + this.anchor.getWidth();
                    iArr3[0] = iArr3[0] + view.getWidth();
                }
                i4 = iArr3[0] - iArr2[0];
                i5 = iArr3[1] - iArr2[1];
            }
            // Moves the popup to the chosen side. For example, with left gravity, an item view 300
            // wide and a submenu 400 wide, opening right gives +300 and opening left gives -400,
            // on top of any pre-API-26 offset.
            int i6 = this.absoluteGravity & 5;
            int i7 = i4;
            if (i6 == 5) {
                if (z2) {
                    i7 += measureMaxItemWidth;
                } else {
                    i7 -= view.getWidth();
                }
            } else if (z2) {
                i7 += view.getWidth();
            } else {
                i7 -= measureMaxItemWidth;
            }
            cascadingPopupWindow.horizontalOffset = i7;
            cascadingPopupWindow.hasPendingHorizontalOffset = true;
            cascadingPopupWindow.hasPendingVerticalOffset = true;
            cascadingPopupWindow.setVerticalOffset(i5);
        } else {
            if (this.hasPendingHorizontalOffset) {
                cascadingPopupWindow.horizontalOffset = this.pendingHorizontalOffset;
            }
            if (this.hasPendingVerticalOffset) {
                cascadingPopupWindow.setVerticalOffset(this.pendingVerticalOffset);
            }
            Rect rect2 = this.bounds;
            // The bounds are copied so later changes to this.bounds do not move the popup's
            // epicenter.
            cascadingPopupWindow.epicenterBounds = rect2 != null ? new Rect(rect2) : null;
        }
        // The entry records the side chosen for this popup, so closing a deeper submenu can
        // restore layoutDirection from it.
        arrayList.add(new CascadeEntry(cascadingPopupWindow, actionModeMenu, this.layoutDirection));
        cascadingPopupWindow.show();
        ListView2 listView23 = cascadingPopupWindow.listView;
        listView23.setOnKeyListener(this);
        // The header title goes only on the root popup; it is added after the first show, once the
        // list exists, and show is called again so the popup is laid out with the header.
        if (cascadeEntry == null && this.showHeaderTitle && actionModeMenu.headerTitle != null) {
            FrameLayout frameLayout = (FrameLayout) from.inflate(R.layout.abc_popup_menu_header_item_layout, listView23, false);
            TextView textView = (TextView) frameLayout.findViewById(android.R.id.title);
            frameLayout.setEnabled(false);
            textView.setText(actionModeMenu.headerTitle);
            listView23.addHeaderView(frameLayout, null, false);
            cascadingPopupWindow.show();
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuModel subMenuBuilder) {
        // If the submenu is already open, focus moves to its list instead of opening it a second
        // time.
        Iterator it = this.showingPopups.iterator();
        while (it.hasNext()) {
            CascadeEntry cascadeEntry = (CascadeEntry) it.next();
            if (subMenuBuilder == cascadeEntry.menu) {
                cascadeEntry.popup.listView.requestFocus();
                return true;
            }
        }
        // Submenus with no visible items are not opened, and false is returned.
        if (!subMenuBuilder.hasVisibleItems()) {
            return false;
        }
        setMenu(subMenuBuilder);
        MenuPresenterCallback menuPresenterCallback = this.callback;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onOpenSubMenu(subMenuBuilder);
        }
        return true;
    }

    @Override
    public final void setMenu(ActionModeMenu actionModeMenu) {
        // Registers this popup as the menu's presenter; onCloseMenu removes it again.
        actionModeMenu.addPresenter(this, this.context);
        if (isShowing()) {
            showMenuPopup(actionModeMenu);
        } else {
            this.pendingMenus.add(actionModeMenu);
        }
    }

    @Override
    public final void onCloseMenu(ActionModeMenu actionModeMenu, boolean z) {
        ArrayList arrayList = this.showingPopups;
        // Finds the entry by menu identity; a menu that is not open leaves everything unchanged.
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (actionModeMenu == ((CascadeEntry) arrayList.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i >= 0) {
            int i2 = i + 1;
            if (i2 < arrayList.size()) {
                ((CascadeEntry) arrayList.get(i2)).menu.setHighlighted(false);
            }
            CascadeEntry cascadeEntry = (CascadeEntry) arrayList.remove(i);
            ActionModeMenu actionModeMenu2 = cascadeEntry.menu;
            ListMenuPopup listMenuPopup = cascadeEntry.popup;
            PopupWindow popupWindow = listMenuPopup.popupWindow;
            actionModeMenu2.removePresenter(this);
            // When shouldAnimateClose is set, the exit transition and animation style are cleared
            // so the window closes without animation.
            if (this.shouldAnimateClose) {
                PopupWindowCompat.setExitTransition(popupWindow, null);
                popupWindow.setAnimationStyle(0);
            }
            listMenuPopup.dismiss();
            int size2 = arrayList.size();
            if (size2 > 0) {
                // The next submenu opens on the side recorded by the new last entry, or on the
                // anchor's default side when none remain.
                this.layoutDirection = ((CascadeEntry) arrayList.get(size2 - 1)).position;
            } else {
                this.layoutDirection = this.anchor.getLayoutDirection() == 1 ? 0 : 1;
            }
            // After the last popup closes, the whole cascade is torn down. dismissListener is
            // called with no null check, so it must be set before a full close.
            if (size2 == 0) {
                dismiss();
                MenuPresenterCallback menuPresenterCallback = this.callback;
                if (menuPresenterCallback != null) {
                    menuPresenterCallback.onCloseMenu(actionModeMenu, true);
                }
                ViewTreeObserver viewTreeObserver = this.treeObserver;
                if (viewTreeObserver != null) {
                    if (viewTreeObserver.isAlive()) {
                        this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
                    }
                    // Resetting the observer lets the next show register the layout listener
                    // again.
                    this.treeObserver = null;
                }
                this.anchorView.removeOnAttachStateChangeListener(this.attachStateListener);
                this.dismissListener.onDismiss();
                return;
            }
            // With the flag set and popups still open, the root menu's highlight is cleared as
            // well.
            if (z) {
                ((CascadeEntry) arrayList.get(0)).menu.setHighlighted(false);
            }
        }
    }

    @Override
    public final void dismiss() {
        // Closes popups from the deepest to the root. It iterates a snapshot array so that changes
        // to the list during the dismiss callbacks do not affect the loop.
        ArrayList arrayList = this.showingPopups;
        int size = arrayList.size();
        if (size > 0) {
            CascadeEntry[] cascadeEntryArr = (CascadeEntry[]) arrayList.toArray(new CascadeEntry[size]);
            for (int i = size - 1; i >= 0; i--) {
                CascadeEntry cascadeEntry = cascadeEntryArr[i];
                if (cascadeEntry.popup.popupWindow.isShowing()) {
                    cascadeEntry.popup.dismiss();
                }
            }
        }
    }

    @Override
    public final void onDismiss() {
        // Called when any window is dismissed; it clears the highlight of the first listed menu
        // whose window is no longer showing.
        Iterator it = this.showingPopups.iterator();
        CascadeEntry cascadeEntry = null;
        while (true) {
            if (it.hasNext()) {
                CascadeEntry cascadeEntry2 = (CascadeEntry) it.next();
                if (!cascadeEntry2.popup.popupWindow.isShowing()) {
                    cascadeEntry = cascadeEntry2;
                    break;
                }
            } else {
                break;
            }
        }
        if (cascadeEntry != null) {
            cascadeEntry.menu.setHighlighted(false);
        }
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Acts only on KeyEvent.ACTION_UP (1) of KEYCODE_MENU (82); this closes the whole cascade
        // and consumes the key.
        if (keyEvent.getAction() != 1 || i != 82) {
            return false;
        }
        dismiss();
        return true;
    }

    @Override
    public final void updateMenuView() {
        Iterator it = this.showingPopups.iterator();
        while (it.hasNext()) {
            // Each list may wrap its MenuAdapter in a HeaderViewListAdapter, so it is unwrapped
            // before being notified.
            ListAdapter adapter = ((CascadeEntry) it.next()).popup.listView.getAdapter();
            (adapter instanceof HeaderViewListAdapter ? (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (MenuAdapter) adapter).notifyDataSetChanged();
        }
    }

    @Override
    public final ListView2 getListView() {
        ArrayList arrayList = this.showingPopups;
        if (arrayList.isEmpty()) {
            return null;
        }
        // Returns null when nothing is open.
        return ((CascadeEntry) JsonUtils.getFromEnd(1, arrayList)).popup.listView;
    }

    @Override
    public final void setAnchorView(View view) {
        // Gravity is re-resolved because the new anchor may have a different layout direction.
        if (this.anchor != view) {
            this.anchor = view;
            this.absoluteGravity = Gravity.getAbsoluteGravity(this.rawGravity, view.getLayoutDirection());
        }
    }

    @Override
    public final void setForceShowIcon(boolean z) {
        // Stores the flag that controls the header title on the root popup.
        this.showHeaderTitle = z;
    }

    @Override
    public final void setHorizontalOffset(int i) {
        // Stores the value as rawGravity and resolves absoluteGravity against the anchor's
        // direction, so an anchor must be set before this is called.
        if (this.rawGravity != i) {
            this.rawGravity = i;
            this.absoluteGravity = Gravity.getAbsoluteGravity(i, this.anchor.getLayoutDirection());
        }
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    @Override
    public final void setOverlapAnchor(boolean z) {
        // Stores the flag that forces icons on the root popup.
        this.showIcons = z;
    }

    @Override
    public final void setVerticalOffset(int i) {
        // Stores the value as the pending horizontal offset applied to non-cascaded popups.
        this.hasPendingHorizontalOffset = true;
        this.pendingHorizontalOffset = i;
    }

    @Override
    public final void setWidth(int i) {
        // Stores the value as the pending vertical offset applied to non-cascaded popups.
        this.hasPendingVerticalOffset = true;
        this.pendingVerticalOffset = i;
    }
}
