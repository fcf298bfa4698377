package unnamed;

import android.animation.ValueAnimator;

/**
 * A list's fast-scroll bar fade: the animator and its state (0 hidden, 1 fading in, 2 shown,
 * 3 fading out).
 */
public final class ValueAnimHolder {
    public ValueAnimator animator;
    public int animationState;
}
