/*
 * On each layout change of the view it is registered on, calls owner.onVisibleLayout with the
 * target view, but only while that target is VISIBLE. A target that is invisible or gone is
 * skipped.
 */
package unnamed;

import android.view.View;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {
    public final VisibleLayoutHandler owner; public final View target;
    public VisibilityLayoutListener(VisibleLayoutHandler owner, View target) {this.owner = owner; this.target = target;}

    @Override public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (this.target.getVisibility() == View.VISIBLE) { this.owner.onVisibleLayout(this.target); }
    }

}
