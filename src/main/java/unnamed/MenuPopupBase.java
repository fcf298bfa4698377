/*
 * Shared base for menu popups. Subclasses supply the abstract setters for anchor, offsets, width
 * and dismissal, while this class fixes the presenter callbacks and routes list taps to the menu.
 * The static helper measures adapter rows to size a popup. onItemClick unwraps a header-wrapped
 * adapter so the tapped item reaches the menu, with this popup as presenter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements DialogHandle, MenuPresenterContract, AdapterView.OnItemClickListener {
    public Rect bounds;

    /**
     * Measures every row with unspecified width and height and returns the widest, capped at i; it
     * stops as soon as a row reaches i. Example: widths 120 then 300 with i 256 return 256 without
     * measuring later rows, and an empty adapter returns 0.
     */
    public static int measureMaxItemWidth(ListAdapter listAdapter, Context context, int i) {
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        int i2 = 0;
        View view = null;
        FrameLayout frameLayout = null;
        int i3 = 0;
        for (int i4 = 0; i4 < count; i4++) {
            int itemViewType = listAdapter.getItemViewType(i4);
            // A convert view is reused only while the view type stays the same, because an
            // adapter's getView expects a recycled view of the matching type.
            if (itemViewType != i3) {
                view = null;
                i3 = itemViewType;
            }
            // One FrameLayout is the parent for every getView call; it is created lazily, so an
            // empty adapter creates none.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            view = listAdapter.getView(i4, view, frameLayout);
            view.measure(makeMeasureSpec, makeMeasureSpec2);
            int measuredWidth = view.getMeasuredWidth();
            if (measuredWidth >= i) {
                return i;
            }
            if (measuredWidth > i2) {
                i2 = measuredWidth;
            }
        }
        return i2;
    }

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean z);

    public abstract void setHorizontalOffset(int i);

    public abstract void setMenu(ActionModeMenu actionModeMenu);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setOverlapAnchor(boolean z);

    public abstract void setVerticalOffset(int i);

    public abstract void setWidth(int i);

    @Override
    public final boolean collapseItemActionView(MenuEntry menuEntry) {
        // Always false, as is expandItemActionView: this popup never expands or collapses item
        // action views.
        return false;
    }

    @Override
    public final boolean expandItemActionView(MenuEntry menuEntry) {
        return false;
    }

    @Override
    public final void initForMenu(Context context, ActionModeMenu actionModeMenu) {
    }

    /**
     * The item is read from the outer adapter, so position i counts any header rows, while the
     * action goes to the wrapped MenuListAdapter's menu. CascadingMenuPopup passes 4 as the last
     * argument and other popups pass 0.
     */
    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        MenuListAdapter menuListAdapter;
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        if (listAdapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) listAdapter;
            menuListAdapter = (MenuListAdapter) headerViewListAdapter.getWrappedAdapter();
        } else {
            menuListAdapter = (MenuListAdapter) listAdapter;
        }
        menuListAdapter.menu.performItemAction((MenuItem) listAdapter.getItem(i), this, !(this instanceof CascadingMenuPopup) ? 0 : 4);
    }
}
