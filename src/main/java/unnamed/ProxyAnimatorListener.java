package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Shared by the animations of a ViewAnimationSet: tells the set's listener once when the first
 * starts, and once when all of them have ended.
 */
public final class ProxyAnimatorListener extends AnimatorListenerAdapter {
    public final ViewAnimationSet set;
    public boolean proxyStarted;
    public int endCount;

    public ProxyAnimatorListener(ViewAnimationSet set) {
        this.set = set;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (proxyStarted) {
            return;
        }
        proxyStarted = true;
        if (set.listener != null) {
            set.listener.onStart();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        endCount++;
        if (endCount == set.animators.size()) {
            if (set.listener != null) {
                set.listener.onStop();
            }
            endCount = 0;
            proxyStarted = false;
            set.started = false;
        }
    }
}
