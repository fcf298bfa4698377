/*
 * Listens for the end of an animation. It ends the container's view transition for the child, then
 * applies the callback's final state to the view when the animation was a pop or that state equals
 * 3. Finally it tells the operation behind the transition that its effect is complete.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class TransitionEndListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View child;
    public final boolean isPop;
    public final AnimationCallback fragment;
    public final AnimationEffect transition;

    public TransitionEndListener(ViewGroup viewGroup, View view, boolean z, AnimationCallback callback, AnimationEffect effect) {
        this.container = viewGroup;
        this.child = view;
        this.isPop = z;
        this.fragment = callback;
        this.transition = effect;
    }

    @Override
    public final void onAnimationEnd(Animator anim) {
        anim.getClass();

        ViewGroup viewGroup = this.container;
        View view = this.child;
        viewGroup.endViewTransition(view);
        boolean z = this.isPop;
        AnimationCallback callback = this.fragment;
        // Without a pop, the final state is applied only when it equals 3. Otherwise the view is
        // left as it is, and only the transition end and the completion call happen.
        if (z || callback.finalState == 3) {
            int finalState = callback.finalState;
            view.getClass();
            StringUtils2.applyFinalState(finalState, view, viewGroup);
        }
        ((AnimationCallback) this.transition.effectInfo.operation).completeEffect(this.transition);
        if (android.util.Log.isLoggable("FragmentManager", 2)) {
            Objects.toString(callback);
        }
    }
}
