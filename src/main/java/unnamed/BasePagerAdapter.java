/*
 * Adapts ViewPager's adapter calls to narrower abstract methods: instantiateItem and startUpdate
 * get the container cast to PagerView, while destroyItem, finishUpdate and setPrimaryItem get no
 * container, and setPrimaryItem no position either. The framework overrides are final, so
 * subclasses implement only the narrower forms.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager adapter whose pages are made, dropped and committed in the app's own terms; the pager's
 * calls are passed on to them.
 */
public abstract class BasePagerAdapter extends PagerAdapter {
    public abstract Object instantiateItem(PagerView pagerView, int position);

    public abstract void destroyItem(int position, Object object);

    public abstract void startUpdate(PagerView pagerView);

    public abstract void finishUpdate();

    public abstract void setPrimaryItem(Object object);

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // A container that is not a PagerView throws ClassCastException here, as it does in
        // startUpdate.
        return instantiateItem((PagerView) container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem(position, object);
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        startUpdate((PagerView) container);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        finishUpdate();
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        setPrimaryItem(object);
    }
}
