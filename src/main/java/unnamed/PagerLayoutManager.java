/*
 * A vertical LinearLayoutManager tied to one ViewPager2, whose offscreen page limit and page size
 * decide how much extra space is laid out around the visible page. It also writes accessibility
 * collection-item info for each page and declines every request to scroll a child rectangle into
 * view.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerLayoutManager extends LinearLayoutManager {
    public final ViewPager2 pager;
    public PagerLayoutManager(ViewPager2 pager) {
        super(VERTICAL);
        this.pager = pager;
    }

    @Override
    public final void O0(State state, int[] extraLayoutSpace) {
        int offscreenPageLimit = pager.getOffscreenPageLimit();
        // With the default limit the decision is left to the superclass.
        if (offscreenPageLimit == ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            // Only do custom prefetching of offscreen pages if requested
            super.O0(state, extraLayoutSpace);
            return;
        }
        // For example, a page size of 1000 px and a limit of 2 reserve 2000 px before and 2000 px
        // after the visible page.
        final int offscreenSpace = pager.getPageSize() * offscreenPageLimit;
        extraLayoutSpace[0] = offscreenSpace;
        extraLayoutSpace[1] = offscreenSpace;
    }

    @Override
    public final void e0(Recycler recycler, State state, NodeInfo nodeInfo) {
        super.e0(recycler, state, nodeInfo);
        // The result of getClass is unused; the call only throws NullPointerException when pager.F
        // is null.
        pager.F.getClass();
    }

    @Override
    public final void f0(Recycler recycler, State state, View host,
                                           NodeInfo info) {
        final ViewPager2 viewPager = (ViewPager2) pager.F.q;
        // Vertical pagers use N(host) as the row index and 0 as the column; horizontal pagers swap
        // them.
        final int rowIndexForAccessibility = viewPager.getOrientation() == VERTICAL
                ? androidx.recyclerview.widget.b.N(host) : 0;
        final int colIndexForAccessibility = viewPager.getOrientation() == HORIZONTAL
                ? androidx.recyclerview.widget.b.N(host) : 0;
        // Every page is a single row by single column cell that is not marked as a heading.
        CollectionItemCompat itemInfo = CollectionItemCompat.obtain(false, rowIndexForAccessibility, 1, colIndexForAccessibility, 1);
        info.setCollectionItemInfo(itemInfo);
    }
    @Override
    public final boolean t0(Recycler recycler, State state, int action, Bundle args) {
        pager.F.getClass();
        return super.t0(recycler, state, action, args);
    }

    @Override
    public final boolean y0(RecyclerView parent, View child, Rect r,
                                            boolean immediate, boolean focusedChildVisible) {
        // Returns false for every child, whatever the immediate or focus flags say.
        return false;
    }
}
