package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * State of a two-finger gesture for PhotoTouchListener: the two tracked pointers, their focus,
 * spans and pressure in the previous and current event. Spans and the scale factor are -1 until
 * worked out for the current event.
 */
public final class MultiTouchTracker {
    public final ScaleGestureHandler listener;
    public boolean inProgress;
    public boolean invalidGesture;
    public MotionEvent previousEvent;
    public MotionEvent currentEvent;
    public int activeId0;
    public int activeId1;
    public boolean active0MostRecent;
    public final PointF currentSpanVector = new PointF();
    public float focusX;
    public float focusY;
    public float previousSpanX;
    public float previousSpanY;
    public float currentSpanX;
    public float currentSpanY;
    public float currentSpan;
    public float previousSpan;
    public float scaleFactor;
    public float currentPressure;
    public float previousPressure;

    public MultiTouchTracker(ScaleGestureHandler listener) {
        this.listener = listener;
    }

    /**
     * Index of a pointer other than the one with id otherActiveId and the one at
     * removedPointerIndex, or -1 when there is none.
     */
    public static int findNewActiveIndex(int otherActiveId, int removedPointerIndex, MotionEvent event) {
        int count = event.getPointerCount();
        int otherIndex = event.findPointerIndex(otherActiveId);
        for (int i = 0; i < count; i++) {
            if (i != removedPointerIndex && i != otherIndex) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Takes the spans, focus and pressure of the new event; the last event kept in previousEvent
     * supplies the previous ones.
     */
    public void updateState(View view, MotionEvent event) {
        if (currentEvent != null) {
            currentEvent.recycle();
        }
        currentEvent = MotionEvent.obtain(event);
        currentSpan = -1f;
        previousSpan = -1f;
        scaleFactor = -1f;
        currentSpanVector.set(0f, 0f);
        MotionEvent previous = previousEvent;
        int prevIndex0 = previous.findPointerIndex(activeId0);
        int prevIndex1 = previous.findPointerIndex(activeId1);
        int index0 = event.findPointerIndex(activeId0);
        int index1 = event.findPointerIndex(activeId1);
        if (prevIndex0 < 0 || prevIndex1 < 0 || index0 < 0 || index1 < 0) {
            // A tracked pointer went missing: the gesture can no longer be followed.
            invalidGesture = true;
            if (inProgress) {
                inProgress = false;
            }
            return;
        }
        float px0 = previous.getX(prevIndex0);
        float py0 = previous.getY(prevIndex0);
        float px1 = previous.getX(prevIndex1);
        float py1 = previous.getY(prevIndex1);
        float x0 = event.getX(index0);
        float y0 = event.getY(index0);
        float x1 = event.getX(index1);
        float y1 = event.getY(index1);
        previousSpanX = px1 - px0;
        previousSpanY = py1 - py0;
        currentSpanX = x1 - x0;
        currentSpanY = y1 - y0;
        currentSpanVector.set(currentSpanX, currentSpanY);
        focusX = x0 + currentSpanX * 0.5f;
        focusY = y0 + currentSpanY * 0.5f;
        currentPressure = event.getPressure(index0) + event.getPressure(index1);
        previousPressure = previous.getPressure(prevIndex0) + previous.getPressure(prevIndex1);
    }

    /** Ends any gesture and forgets the kept events. */
    public void reset() {
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }
        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }
        inProgress = false;
        activeId0 = -1;
        activeId1 = -1;
        invalidGesture = false;
    }
}
