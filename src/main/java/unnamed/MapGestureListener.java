/*
 * Gesture listener whose callbacks each report the gesture as handled only while the held ViewRef
 * has a non-null target. Only onSingleTapUp does more, calling handleTap on the TapHandler reached
 * through the payload's ActionController. Each callback checks one event with getClass(), which
 * throws NullPointerException when that event is null.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class MapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final NotificationPayload controller;
    public final ViewRef viewHolder;

    public MapGestureListener(ViewRef viewRef, NotificationPayload notificationPayload) {
        this.viewHolder = viewRef;
        this.controller = notificationPayload;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        // No other use is made of the event; the return value depends only on the target field, so
        // the same event is reported differently before and after the target is set.
        motionEvent.getClass();
        return this.viewHolder.target != null;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        return this.viewHolder.target != null;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent event) {
        event.getClass();
        return this.viewHolder.target != null;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // onFling and onScroll check only the second event, so a null first event passes through.
        motionEvent2.getClass();
        return this.viewHolder.target != null;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        motionEvent2.getClass();
        return this.viewHolder.target != null;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        motionEvent.getClass();
        return this.viewHolder.target != null;
    }

    /**
     * handleTap runs before the target check, so the tap is forwarded even when the result is
     * false; both casts throw ClassCastException if payload or handler has another type.
     */
    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        motionEvent.getClass();
        ((TapHandler) ((ActionController) this.controller.payload).handler).handleTap();
        return this.viewHolder.target != null;
    }
}
