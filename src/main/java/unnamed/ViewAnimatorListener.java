/*
 * Animator listener for a FadeItemAnimator item, in two modes picked by constructor argument
 * order. When the animation ends, it detaches itself, reports the holder finished, and removes the
 * holder from removeAnimations in mode 0 or from addAnimations in mode 1. It then has the animator
 * check whether all pending work is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final FadeItemAnimator itemAnimator;
    public final BaseViewHolder holder;
    public final View view;
    public final ViewPropertyAnimator animation;

    public ViewAnimatorListener(FadeItemAnimator itemAnimator, BaseViewHolder holder, ViewPropertyAnimator animation, View view) {
        this.mode = 0;
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch(this.mode) {
        // In mode 1, a cancel resets alpha to fully opaque so an interrupted fade doesn't leave
        // the view faded; mode 0 defers to the adapter's empty default.
        default:
            super.onAnimationCancel(animator);
            return;
        case 1:
            this.view.setAlpha(1.0F);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch(this.mode) {
        default:
            // The listener is cleared first because a view's ViewPropertyAnimator is reused, and
            // it would otherwise fire for later animations on the same view.
            this.animation.setListener(null);
            this.itemAnimator.dispatchAnimationFinished(this.holder);
            this.itemAnimator.addAnimations.remove(this.holder);
            this.itemAnimator.dispatchFinishedWhenDone();
            return;
        case 0:
            this.animation.setListener(null);
            // Mode 0 restores full alpha when the animation ends, whereas mode 1 restores it only
            // on cancel.
            this.view.setAlpha(1.0F);
            this.itemAnimator.dispatchAnimationFinished(this.holder);
            this.itemAnimator.removeAnimations.remove(this.holder);
            this.itemAnimator.dispatchFinishedWhenDone();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch(this.mode) {
        default:
            this.itemAnimator.getClass();
            return;
        case 0:
            this.itemAnimator.getClass();
        }
    }

    public ViewAnimatorListener(FadeItemAnimator itemAnimator, BaseViewHolder holder, View view, ViewPropertyAnimator animation) {
        this.mode = 1;
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.view = view;
        this.animation = animation;
    }
}
