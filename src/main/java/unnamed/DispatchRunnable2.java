/*
 * Runnable carrying a kind, target and index; note the constructor takes index first. Kind 0
 * passes index to AppSettingsUtil.applyIndex on target. Every other kind treats target as a
 * SideSheetBehavior.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;

    public DispatchRunnable2(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        int index = this.index;
        switch (kind) {
            case 0:
                ((AppSettingsUtil) target).applyIndex(index);
                return;
            default:
                // If p.get() returns null the run does nothing; otherwise y is called with that
                // view, index and false.
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                View view = (View) sideSheetBehavior.p.get();
                if (view != null) {
                    sideSheetBehavior.y(view, index, false);
                    return;
                }
                return;
        }
    }
}
