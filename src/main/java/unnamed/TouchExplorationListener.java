/*
 * Acts when touch exploration changes. If it has been turned on and the behavior's j field is 1,
 * mode 0 calls slideUp on a HideBottomViewOnScrollBehavior, and any other mode calls w on a
 * HideViewOnScrollBehavior.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final int mode;
    public final SheetBehavior behavior;
    public final View view;

    public TouchExplorationListener(SheetBehavior behavior, View view, int mode) {
        this.mode = mode;
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        switch (this.mode) {
            case 0: {
                SheetBehavior sheetBehavior = this.behavior;
                View v = this.view;
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) sheetBehavior;
                // Turning exploration off, or any other j value, leaves the view as it is; the
                // behavior must be the subclass this mode casts to, or ClassCastException follows.
                if (enabled && hideBottomViewOnScrollBehavior.j == 1) {
                    hideBottomViewOnScrollBehavior.slideUp(v);
                    return;
                }
                return;
            }
            default: {
                SheetBehavior sheetBehavior2 = this.behavior;
                View v2 = this.view;
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) sheetBehavior2;
                if (enabled && hideViewOnScrollBehavior.j == 1) {
                    hideViewOnScrollBehavior.w(v2);
                    return;
                }
                return;
            }
        }
    }
}
