/*
 * Adapter observer whose kind chooses how its target is treated. Kind zero treats it as a
 * ViewPager2 and marks its current item and scroll adapter as stale after a data change. Any other
 * kind refreshes a MultiRoleHolder's accessibility actions. Inserted and changed ranges are both
 * handled as a full change.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerDataObserver extends AdapterObserver {

    public final int kind;
    public final Object target;

    public PagerDataObserver(int kind,Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onChanged();
    }

    @Override
    public final void onChanged() {
        if (kind != 0) {
            MultiRoleHolder holder = (MultiRoleHolder) target;
            holder.updateAccessibilityActions();
        } else {
            ViewPager2 pager = (ViewPager2) target;
            pager.mCurrentItemDirty = true;
            pager.mScrollEventAdapter.mDataSetChangeHappened = true;
        }
    }
}
