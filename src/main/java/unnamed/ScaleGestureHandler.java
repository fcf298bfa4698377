package unnamed;

import android.graphics.PointF;
import android.view.View;

/**
 * Start of a two-finger gesture on a photo editor element: the focus point becomes the pivot and
 * the vector between the fingers the reference the rotation is measured from.
 */
public final class ScaleGestureHandler {
    public final PhotoTouchListener owner;
    public float pivotX;
    public float pivotY;
    public final PointF startVector = new PointF();

    public ScaleGestureHandler(PhotoTouchListener owner) {
        this.owner = owner;
    }

    public boolean onScaleBegin(View view, MultiTouchTracker tracker) {
        pivotX = tracker.focusX;
        pivotY = tracker.focusY;
        startVector.set(tracker.currentSpanVector);
        return true;
    }
}
