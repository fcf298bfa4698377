// Stands for Material's CarouselLayoutManager (Material 1.9 on), whose resources this build's aapt cannot link.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A layout manager that lays its items along one axis; orientationHelper gives the parent's edges
 * on that axis.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;

    public CarouselOrientationHelper orientationHelper = new CarouselOrientationHelper(this, HORIZONTAL);

    public boolean isHorizontal() {
        return orientationHelper.orientation == HORIZONTAL;
    }

    /** Lays the items out again, after the list's size changed. */
    public void z0() {
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
