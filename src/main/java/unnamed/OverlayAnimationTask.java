/*
 * Slides the p view of an ActionBarOverlayLayout by animating its translationY, back to 0 in mode
 * 0 or up by its full height in any other mode.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimationTask implements Runnable {
    // 0: slide the action bar in, otherwise slide it out
    public final int mode;
    public final ActionBarOverlayLayout layout;

    public OverlayAnimationTask(ActionBarOverlayLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
                actionBarOverlayLayout.h();
                actionBarOverlayLayout.I = actionBarOverlayLayout.p.animate().translationY(0.0f).setListener(actionBarOverlayLayout.J);
                return;
            default:
                ActionBarOverlayLayout overlayLayout = this.layout;
                overlayLayout.h();
                // The negative height moves the view up by exactly its own height, so a 56-pixel
                // view ends at -56.
                overlayLayout.I = overlayLayout.p.animate().translationY(-overlayLayout.p.getHeight()).setListener(overlayLayout.J);
                return;
        }
    }
}
