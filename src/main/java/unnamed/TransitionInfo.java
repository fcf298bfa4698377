/*
 * Mutable holder with no behavior that groups a view with an Animator, a Transition2, a name,
 * TransitionValues and a WindowId.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

import androidx.transition.TransitionValues;

public final class TransitionInfo {
    public View view;
    public Animator animator;
    public Transition2 propagation;
    public String name;
    public TransitionValues transitionValues;
    public WindowId windowId;
}
