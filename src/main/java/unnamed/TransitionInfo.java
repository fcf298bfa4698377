package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionInfo {
    public View view;
    public Animator animator;
    public Transition2 propagation;
    public String name;
    public CapturedValues transitionValues;
    public WindowId windowId;
}
