package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A behavior that a coordinator layout's child is given through its layout params
 * (CoordinatorLayoutParams.behavior, inflated with the Context and AttributeSet constructor).
 * attachTo is the hook for when it is attached to the params; by default it does nothing.
 */
public abstract class SheetBehavior {
    public SheetBehavior() {
    }

    public SheetBehavior(Context context, AttributeSet attrs) {
    }

    public void attachTo(CoordinatorLayoutParams params) {
    }
}
