package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * The app's view pager: AndroidX's pager, which also tells the app's page listeners (g0) of
 * scrolling, page selection and scroll-state changes.
 */
public class PagerView extends ViewPager {
    // The app's page listeners; null until the first one is added.
    public ArrayList g0;
    public int scrollState;

    public PagerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (g0 != null) {
                    for (Object listener : g0) {
                        ((PageChangeListener) listener).onPageScrolled(position, positionOffset);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (g0 != null) {
                    for (Object listener : g0) {
                        ((PageChangeListener) listener).onPageSelected(position);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                setScrollState(state);
            }
        });
    }

    // Sets the page transformation.
    public final void v(PageEffect effect) {
        setPageTransformer(false, effect);
    }

    public final void setScrollState(int state) {
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        if (g0 != null) {
            for (Object listener : g0) {
                ((PageChangeListener) listener).onPageScrollStateChanged(state);
            }
        }
    }

    // Lays the pages out again.
    public final void refresh() {
        requestLayout();
        invalidate();
    }

    // The adapter's data changed: the pages are laid out again around the current page.
    public final void dataSetChanged() {
        setCurrentItem(getCurrentItem(), false);
        refresh();
    }
}
