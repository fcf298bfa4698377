/*
 * Keeps a view's visibility and its parent's layout suppression in step with an animation or
 * transition. The constructor suppresses layout on the parent at once. When the animation ends
 * without being cancelled, finalVisibility is handed to w83.b and the parent is invalidated, and
 * in either case suppression is lifted. The transition callbacks b and f toggle suppression and
 * visibility in the same way, and the cancelled flag keeps finalVisibility from being applied.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class VisibilityAnimListener extends AnimatorListenerAdapter implements u03 {
    public boolean cancelled = false;
    public final int finalVisibility;
    /**
     * Mirrors the last value sent to BaseClientFactory.suppressLayout, so a repeated request for
     * the same state makes no call.
     */
    public boolean layoutSuppressed;
    public final ViewGroup parent;
    public final View view;
    public final boolean suppressLayoutAllowed;

    public VisibilityAnimListener(View view, int finalVisibility) {
        this.view = view;
        this.finalVisibility = finalVisibility;
        // The parent is read once here; when it is null, every suppression call and every
        // invalidate is skipped.
        this.parent = (ViewGroup) view.getParent();
        suppressLayoutAllowed = true;
        suppressLayout(true);
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void d(Transition2 transition) {
    }

    @Override
    public void g(Transition2 transition) {
    }

    @Override
    public void a(Transition2 transition) {
        throw null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            w83.b(view, finalVisibility);
            if (parent != null) {
                parent.invalidate();
            }
        }
        suppressLayout(false);
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        // An end reached in reverse does nothing here, so suppression stays in place.
        if (!isReverse) {
            if (!cancelled) {
                w83.b(view, finalVisibility);
                if (parent != null) {
                    parent.invalidate();
                }
            }
            suppressLayout(false);
        }
    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {
        if (isReverse) {
            // A reversed start passes 0, the value of View.VISIBLE, to w83.b before the animation
            // plays backwards.
            w83.b(view, 0);
            if (parent != null) {
                parent.invalidate();
            }
        }
    }

    @Override
    public void c(Transition2 transition) {
        // The listener detaches itself from the transition here and in e.
        transition.removeListener(this);
    }

    @Override
    public void b() {
        suppressLayout(false);
        if (!cancelled) {
            w83.b(view, finalVisibility);
        }
    }

    @Override
    public void f() {
        suppressLayout(true);
        if (!cancelled) {
            w83.b(view, 0);
        }
    }

    @Override
    public void e(Transition2 transition) {
        transition.removeListener(this);
    }

    public final void suppressLayout(boolean suppress) {
        if (suppressLayoutAllowed && layoutSuppressed != suppress && parent != null) {
            layoutSuppressed = suppress;
            BaseClientFactory.suppressLayout(parent, suppress);
        }
    }
}
