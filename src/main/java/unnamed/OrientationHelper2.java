/*
 * Abstract base for per-axis measurement and child offsetting over a layout manager. create
 * returns an AxisOrientationHelper for orientation 0 or 1. Any other value calls
 * ErrorReporter.fail and yields null if that call returns. getTotalSpaceChange compares getEnd
 * with previousOffset.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper2 {
    public final Object layoutManager;
    public int previousOffset;
    /**
     * Holds a Rect or a StateHolder, depending on which constructor was used.
     */
    public final Object tmpRect;

    public OrientationHelper2(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        // Integer.MIN_VALUE marks that no offset is recorded, which makes getTotalSpaceChange
        // return 0.
        previousOffset = Integer.MIN_VALUE;
        tmpRect = new Rect();
        this.layoutManager = layoutManager;
    }

    public static OrientationHelper2 create(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, int orientation) {
        OrientationHelper2 helper;
        switch (orientation) {
            case 0:
                helper = new AxisOrientationHelper (layoutManager,0);
                break;
            case 1:
                helper = new AxisOrientationHelper(layoutManager,1);
                break;
            default:
                helper = null;
                ErrorReporter.fail("invalid orientation");
        }

        return helper;
    }

    public int getTotalSpaceChange() {
        // Example: previousOffset 1000 and getEnd 1200 give 200; the sentinel gives 0 whatever
        // getEnd returns.
        return Integer.MIN_VALUE==previousOffset ? 0 : getEnd()- previousOffset ;
    }

    public OrientationHelper2(FontCallback layoutManager) {
        // Starts at 0 rather than the sentinel, so getTotalSpaceChange returns the full getEnd
        // value, for example 300 for an end of 300.
        previousOffset = 0;
        tmpRect = new StateHolder ();
        this.layoutManager = layoutManager;
    }

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getStartAfterPadding();

    public abstract int getEndAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getStartPadding();

    public abstract int getEndPadding();

    public abstract int getModeInOther();

    public abstract int getEnd();

    public abstract int getTransformedStart(View view);

    public abstract int getTransformedEnd(View view);

    public abstract void offsetChildren(int offset);

}
