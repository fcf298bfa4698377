// Stands for Material's SideSheetBehavior (Material 1.8 on), whose resources this build's aapt cannot link.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

/**
 * Moves a sheet in from the right edge of its parent. States: 1 dragging, 2 settling,
 * 3 expanded, 5 hidden.
 */
public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;

    /** The sheet's view. */
    public WeakReference<V> p;
    /** Drags and settles the sheet; null until one is set up. */
    public ViewDragHelper i;
    /** The sheet's state. */
    public int h = 5;

    /**
     * Starts moving the sheet to the edge of the given state: expanded lies a sheet's width in from
     * the right edge, any other state outside it. A captured view being released settles from the
     * drag; otherwise the view slides there. Without a drag helper the state is set at once.
     */
    public void y(View view, int state, boolean released) {
        int parentWidth = ((View) view.getParent()).getWidth();
        int left = state == STATE_EXPANDED ? parentWidth - view.getWidth() : parentWidth;
        boolean settling = i != null && (released
                ? i.settleCapturedViewAt(left, view.getTop())
                : i.smoothSlideViewTo(view, left, view.getTop()));
        if (settling) {
            w(STATE_SETTLING);
            view.postOnAnimation(new Runnable() {
                @Override
                public void run() {
                    // Steps the slide each frame until the drag helper is done.
                    if (i != null && i.continueSettling(true)) {
                        view.postOnAnimation(this);
                    } else if (h == STATE_SETTLING) {
                        w(state);
                    }
                }
            });
        } else {
            w(state);
        }
    }

    /** Records the sheet's state. */
    public void w(int state) {
        h = state;
    }
}
