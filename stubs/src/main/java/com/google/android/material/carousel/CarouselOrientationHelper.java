// Stands for Material's CarouselOrientationHelper: the parent's edges for a carousel of one orientation.
package com.google.android.material.carousel;

public class CarouselOrientationHelper {
    public final CarouselLayoutManager layoutManager;
    public final int orientation;

    public CarouselOrientationHelper(CarouselLayoutManager layoutManager, int orientation) {
        this.layoutManager = layoutManager;
        this.orientation = orientation;
    }

    private boolean horizontal() {
        return orientation == CarouselLayoutManager.HORIZONTAL;
    }

    // A horizontal carousel spans the whole width and keeps inside the top and bottom padding;
    // a vertical one the other way round.
    public int getParentLeft() {
        return horizontal() ? 0 : layoutManager.getPaddingLeft();
    }

    public int getParentRight() {
        return horizontal() ? layoutManager.getWidth() : layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    public int getParentTop() {
        return horizontal() ? layoutManager.getPaddingTop() : 0;
    }

    public int getParentBottom() {
        return horizontal() ? layoutManager.getHeight() - layoutManager.getPaddingBottom() : layoutManager.getHeight();
    }
}
