/*
 * Tracks vertical finger movement on a CoordinatorLayout child. onInterceptTouchEvent returns true
 * once a drag is under way and the active pointer has moved vertically by more than the touch
 * slop. onTouchEvent then updates lastTouchY, hands the active pointer over when a secondary
 * finger lifts, and resets state on cancel. activePointerId uses -1 for no pointer, while
 * isDragging, lastTouchY and the velocity tracker are shared by both methods.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class VerticalDragBehavior extends TouchBehavior {
    public VelocityTracker velocityTracker;
    public int activePointerId;
    public int lastTouchY;
    public int touchSlop;
    public boolean isDragging;

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        // A negative slop is replaced by the system's scaled touch slop for this context on the
        // first intercepted event.
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isDragging) {
            int pointerId = activePointerId;
            if (pointerId == -1) {
                return false;
            }
            int pointerIndex = ev.findPointerIndex(pointerId);
            if (pointerIndex == -1) {
                return false;
            }
            int y = (int) ev.getY(pointerIndex);
            // With slop 8 and lastTouchY 100, a move to y 109 differs by 9 and is intercepted,
            // storing 109; a move to 107 is not.
            if (Math.abs(y - lastTouchY) > touchSlop) {
                lastTouchY = y;
                return true;
            }
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A new gesture clears the active pointer and is never intercepted.
            activePointerId = -1;
            ev.getX();
            ev.getY();
            DragCallbacks.onDragEvent();
            return false;
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(View view, MotionEvent ev) {
        VelocityTracker velocityTracker2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                velocityTracker2 = velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.addMovement(ev);
                    // Velocity is computed in pixels per second, 1000 being the time unit in
                    // milliseconds.
                    velocityTracker.computeCurrentVelocity(1000);
                    velocityTracker.getYVelocity(activePointerId);
                    DragCallbacks.onDragEvent();
                    return false;
                }
                // Without a tracker an up event ends the drag like a cancel
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                activePointerId = -1;
                if ((velocityTracker2 = velocityTracker) != null) {
                    velocityTracker2.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex == -1) {
                    return false;
                }
                lastTouchY = (int) ev.getY(pointerIndex);
                DragCallbacks.onDragEvent();
                return false;
            case MotionEvent.ACTION_POINTER_UP:
                int index = ev.getActionIndex();
                int activeIndex;
                // When a pointer lifts, the other of the first two pointers becomes active:
                // lifting index 0 selects index 1, and any other index selects 0.
                if (index == 0) {
                    activeIndex = 1;
                } else {
                    activeIndex = 0;
                }
                activePointerId = ev.getPointerId(activeIndex);
                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel.
                lastTouchY = (int) (ev.getY(activeIndex) + 0.5F);
                break;
        }
        velocityTracker2 = this.velocityTracker;
        if (velocityTracker2 != null) {
            velocityTracker2.addMovement(ev);
        }
        // The result reports whether a drag is still in progress after this event.
        return isDragging;
    }
}
