// Stands for Material's HideViewOnScrollBehavior (Material 1.12 on), whose resources this build's aapt cannot link.
package com.google.android.material.behavior;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Slides a view out of sight when its content scrolls and back in again. States: 1 scrolled out,
 * 2 scrolled in.
 */
public class HideViewOnScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_SCROLLED_IN = 2;
    /** Enter animation, in milliseconds. */
    public static final int ENTER_ANIMATION_DURATION = 225;

    public AccessibilityManager b;
    /** Slides the view back in when touch exploration turns on; removed when the view detaches. */
    public AccessibilityManager.TouchExplorationStateChangeListener c;
    /** The view's state. */
    public int j = STATE_SCROLLED_IN;

    /** Slides the view back to its place. */
    public void w(View view) {
        j = STATE_SCROLLED_IN;
        view.animate().translationX(0f).translationY(0f).setDuration(ENTER_ANIMATION_DURATION);
    }
}
