/*
 * Groups ViewAnimation objects so they start and cancel together. start3 pushes the shared delay,
 * interpolator and proxy listener onto each one and starts the animator of each view it can still
 * reach. The started flag turns repeated start3 or cancel calls into no-ops.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class ViewAnimationSet {
    public boolean started;
    public Interpolator interpolator;
    /**
     * A value of -1 means no shared delay; any value of 0 or more, including 0, replaces each
     * animation's own delay.
     */
    public long delay = -1;
    public final ProxyAnimatorListener updateListener = new ProxyAnimatorListener(this);
    public final ArrayList<ViewAnimation> animators = new ArrayList();
    public StateCallbacks listener;

    public void cancel() {
        if (!this.started) {
            return;
        }

        for (ViewAnimation animator : this.animators) {
            animator.cancel();
        }

        // Resetting the flag lets start3 run again after a cancel.
        this.started = false;
    }

    public void start3() {
        if (this.started) {
            return;
        }

        for (ViewAnimation animator : this.animators) {
            if (delay >= 0) {
                animator.setDelay(this.delay);
            }

            if (this.interpolator != null) {
                // The reference can return null once the view is gone; that animation then skips
                // the interpolator and start but still gets the delay and listener.
                View view = (View) animator.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(this.interpolator);
                }
            }

            if (this.listener != null) {
                animator.setListener(this.updateListener);
            }

            View view = (View) animator.viewRef.get();
            if (view != null) {
                view.animate().start();
            }
        }

        this.started = true;
    }


}
