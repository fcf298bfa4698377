package unnamed;

import android.animation.Animator;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Drives the property animation of one view, held weakly; each call does nothing once the view is
 * gone.
 */
public final class ViewAnimation {
    public final WeakReference viewRef;

    public ViewAnimation(View view) {
        this.viewRef = new WeakReference(view);
    }

    public final void cancel() {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDelay(long delay) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().setStartDelay(delay);
        }
    }

    public final void setListener(Animator.AnimatorListener listener) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().setListener(listener);
        }
    }
}
