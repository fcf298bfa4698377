/*
 * Handles touches on one view of a photo editor: pinch scaling, rotation and dragging. Each event
 * first goes through MultiTouchTracker. Once a second pointer lands, the tracker keeps two active
 * pointer ids, and on each move it applies scale, rotation and translation relative to
 * ScaleGestureHandler's start state, as the settings flags allow. The event then goes to a
 * GestureDetector. When translation is enabled, a one-finger drag follows: down records the start
 * point and raises the view, move shifts the view while no pinch is running, and up checks whether
 * the finger ended over dropTargetView. onTouch always returns true, so the view receives the
 * whole gesture.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.station2.Blank.PhotoEditorView;
import com.meltedor.appofficer63.station2.EditImageActivity;

public final class PhotoTouchListener implements View.OnTouchListener {
    public static final TouchListenerCompanion Companion = new TouchListenerCompanion();
    /**
     * updateTagState acts on view tags only while this activity reference is non-null.
     */
    public final EditImageActivity imageView; public final uv1 container;
    public final ImageView dropTargetView;
    public final COM02010101 settings;
    public final MultiTouchTracker multiTouchTracker; public final GestureDetector gestureDetector;
    public ChoiceListener choiceListener;
    /**
     * activePointerId is -1 while no drag pointer is held, and the start point is in view-local
     * coordinates. locationBuffer and drawingRect are reused on every up event to test the drop
     * target without allocating.
     */
    public int activePointerId = -1; public float touchStartX; public float touchStartY; public final int[] locationBuffer = new int[2];
    public final Rect drawingRect;

    /**
     * photoEditorView, container and settings must be non-null, because getClass() rejects null.
     * photoEditorView is checked but not stored.
     */
    public PhotoTouchListener(PhotoEditorView photoEditorView, ImageView dropTargetView, EditImageActivity imageView, uv1 container, COM02010101 settings) {
        photoEditorView.getClass();
        container.getClass();
        settings.getClass();
        this.settings = settings;
        this.multiTouchTracker = new MultiTouchTracker(new ScaleGestureHandler(this));
        this.gestureDetector = new GestureDetector(new MultiGestureListener(5, this));
        this.dropTargetView = dropTargetView;
        this.imageView = (imageView);
        this.drawingRect = new Rect(0, 0, 0, 0);
        this.container = container;
    }

    public final void updateTagState(View view, boolean updatable) {
        Object tag = view.getTag();
        EditImageActivity eimview = this.imageView;
        // Acts only when imageView is set and the tag is an ElementKind; it then casts the tag for
        // the pressed (true) or released (false) case.
        if (eimview != null && tag != null && (tag instanceof ElementKind)) {
            if (updatable) {
                Object selectedTag = view.getTag(); selectedTag.getClass();
                ElementKind selectedElement = (ElementKind) selectedTag;
            } else {
                Object releasedTag = view.getTag(); releasedTag.getClass();
                ElementKind releasedElement = (ElementKind) releasedTag;
            }
        }
    }

    @Override public boolean onTouch(View view, MotionEvent motionEvent) {

        // Both arguments must be non-null.
        view.getClass();
        motionEvent.getClass();

        MultiTouchTracker tracker = this.multiTouchTracker;
        ScaleGestureHandler gTarget = tracker.listener;
        int motionEventType = motionEvent.getActionMasked();
                // ACTION_DOWN (0) starts every gesture from a freshly reset tracker.
                if (motionEventType == 0) { tracker.reset();  }
                // While invalidGesture is set, the whole tracker block is skipped, but the gesture
                // detector and drag handling below still run.
                if (!tracker.invalidGesture) {
                    // Before a pinch, DOWN records pointer 0 as the first active id, UP resets,
                    // and POINTER_DOWN (5) begins the pinch; moves are ignored here.
                    if (!tracker.inProgress) {
                        if (motionEventType != 0) {
                            if (motionEventType != 1) { if (motionEventType == 5) {
                                        MotionEvent lastEvent5 = tracker.previousEvent;
                                        if (lastEvent5 != null) { lastEvent5.recycle(); }
                                        tracker.previousEvent = MotionEvent.obtain(motionEvent);
                                        int actionIndex = motionEvent.getActionIndex();
                                        int activeIndex = motionEvent.findPointerIndex(tracker.activeId0);
                                        int secondId = tracker.activeId1 = motionEvent.getPointerId(actionIndex);
                                        // The new pointer becomes the second id. If the first id
                                        // is missing from this event or sits at the new pointer's
                                        // index, findNewActiveIndex picks a different pointer to
                                        // be first.
                                        if (activeIndex < 0 || activeIndex == actionIndex) { tracker.activeId0 = motionEvent.getPointerId(MultiTouchTracker.findNewActiveIndex(secondId, -1, motionEvent)); }
                                        tracker.active0MostRecent = false;
                                        // updateState fills the span and focus values before
                                        // onScaleBegin reads them, and inProgress is set only
                                        // after both calls.
                                        tracker.updateState(view, motionEvent);
                                        gTarget.onScaleBegin(view, tracker);
                                        tracker.inProgress = true;
                                    }
                            } else {  tracker.reset();    }
                        } else { tracker.activeId0 = motionEvent.getPointerId(0); tracker.active0MostRecent = true;  }
                    } else if (motionEventType != 1) {
                            if (motionEventType != 2) {
                                if (motionEventType != 3) {
                                    if (motionEventType != 5) {
                                        if (motionEventType == 6) {
                                            int gestureEnded;
                                            int pointerCount = motionEvent.getPointerCount();
                                            int actionIndex = motionEvent.getActionIndex();
                                            int pointerId = motionEvent.getPointerId(actionIndex);
                                            // With more than two pointers down, lifting an active
                                            // pointer hands its role to another remaining pointer
                                            // and restarts the pinch, while lifting an inactive
                                            // pointer changes nothing. With two pointers, or when
                                            // no replacement is found, gestureEnded becomes 1.
                                            if (pointerCount > 2) {
                                                int firstId = tracker.activeId0;
                                                int secondId = tracker.activeId1;
                                                if (pointerId == firstId) {
                                                    int newIndex = MultiTouchTracker.findNewActiveIndex(secondId, actionIndex, motionEvent);
                                                    if (newIndex >= 0) {
                                                        tracker.activeId0 = motionEvent.getPointerId(newIndex);
                                                        tracker.active0MostRecent = true;
                                                        tracker.previousEvent = MotionEvent.obtain(motionEvent);
                                                        tracker.updateState(view, motionEvent);
                                                        gTarget.onScaleBegin(view, tracker);
                                                        tracker.inProgress = true;
                                                        gestureEnded = 0;
                                                    } else {  gestureEnded = 1;  }
                                                } else if (pointerId != secondId) {   gestureEnded = 0;
                                                } else {
                                                    int newIndex = MultiTouchTracker.findNewActiveIndex(firstId, actionIndex, motionEvent);
                                                    if (newIndex >= 0) {
                                                        tracker.activeId1 = motionEvent.getPointerId(newIndex);
                                                        tracker.active0MostRecent = false;
                                                        tracker.previousEvent = MotionEvent.obtain(motionEvent);
                                                        tracker.updateState(view, motionEvent);
                                                        gTarget.onScaleBegin(view, tracker);
                                                        tracker.inProgress = true;
                                                        gestureEnded = 0;
                                                    } else {   gestureEnded = 1;     }
                                                }
                                                // In every case with more than two pointers,
                                                // previousEvent and the state are refreshed from
                                                // this event after any restart.
                                                MotionEvent lastEvent = tracker.previousEvent;
                                                if (lastEvent != null) { lastEvent.recycle(); }
                                                tracker.previousEvent = MotionEvent.obtain(motionEvent);
                                                tracker.updateState(view, motionEvent);
                                            }else { gestureEnded = 1; }

                                            // Ending the pinch keeps the pointer still down as the
                                            // single tracked pointer. Its position becomes the
                                            // focus, and after the reset it becomes activeId0, so
                                            // a new finger can start another pinch. For example,
                                            // with ids 3 and 7 active, lifting 3 leaves 7 tracked.
                                            if ( gestureEnded != 0) {
                                                tracker.updateState(view, motionEvent);
                                                int remainingId = tracker.activeId0;
                                                if (pointerId == remainingId) { remainingId = tracker.activeId1; }
                                                int remainingIndex = motionEvent.findPointerIndex(remainingId);
                                                tracker.focusX = motionEvent.getX(remainingIndex);
                                                tracker.focusY = motionEvent.getY(remainingIndex);
                                                tracker.reset();
                                                tracker.activeId0 = remainingId;
                                                tracker.active0MostRecent = true;
                                            }
                                        }
                                    } else {
                                        // Of the two old ids, the one marked most recent by
                                        // active0MostRecent is kept as first, and the new pointer
                                        // becomes second. The same fallback as the first
                                        // POINTER_DOWN applies when the kept id is missing or
                                        // equals the new one.
                                        int oldPointerId1 = tracker.activeId0;
                                        int oldPointerId2 = tracker.activeId1;
                                        tracker.reset();
                                        tracker.previousEvent = MotionEvent.obtain(motionEvent);
                                        tracker.activeId0 = !tracker.active0MostRecent ? oldPointerId2 : oldPointerId1;
                                        tracker.activeId1 = motionEvent.getPointerId(motionEvent.getActionIndex());
                                        tracker.active0MostRecent = false;
                                        if (motionEvent.findPointerIndex(tracker.activeId0) < 0 || tracker.activeId0 == tracker.activeId1) { tracker.activeId0 = motionEvent.getPointerId(MultiTouchTracker.findNewActiveIndex(tracker.activeId1, -1, motionEvent)); }
                                        tracker.updateState(view, motionEvent);
                                        gTarget.onScaleBegin(view, tracker);
                                        tracker.inProgress = true;
                                    }
                                } else { tracker.reset(); }
                            } else {
                                tracker.updateState(view, motionEvent);

                                // The move is applied only when current pressure is more than 0.67
                                // of the previous pressure. For example, 0.5 against 1.0 gives
                                // 0.5, so that frame is skipped.
                                if (tracker.currentPressure / tracker.previousPressure > 0.67f) {
                                    COM02010101 ownerSettings = gTarget.owner.settings;
                                    float deltaRatio;
                                    if (ownerSettings.scaleEnabled) {
                                        // scaleFactor, currentSpan and previousSpan use -1 to mean
                                        // not yet computed. Each span is the length of its x/y
                                        // span pair, and the factor is their ratio, so spans of
                                        // 300 and 200 give 1.5.
                                        if (tracker.scaleFactor == -1.0F) {
                                            if (tracker.currentSpan == -1.0F) {
                                                float spanX = tracker.currentSpanX;
                                                float spanY = tracker.currentSpanY;
                                                tracker.currentSpan = (float) Math.sqrt(spanY * spanY + spanX * spanX);
                                            }
                                            float currentSpan = tracker.currentSpan;
                                            if (tracker.previousSpan == -1.0F) {
                                                float spanX = tracker.previousSpanX;
                                                float spanY = tracker.previousSpanY;
                                                tracker.previousSpan = (float) Math.sqrt(spanY * spanY + spanX * spanX);
                                            }
                                            tracker.scaleFactor = currentSpan / tracker.previousSpan;
                                        }
                                        deltaRatio = tracker.scaleFactor;
                                    } else {
                                        deltaRatio = 1.0F;
                                    }

                                    float deltaAngle;
                                    if (ownerSettings.rotateEnabled) {
                                        // Because the vectors are normalized in place, startVector
                                        // itself is rewritten on each move. For example, a start
                                        // vector of (1,0) and a current vector of (0,1) give a
                                        // delta of 90 degrees.
                                        PointF startVector = gTarget.startVector;
                                        PointF currentVector = tracker.currentSpanVector;
                                        // normalize both vectors in place, then take the angle between them
                                        float startX = startVector.x;
                                        float startY = startVector.y;
                                        float startLength = (float) Math.sqrt(startY * startY + startX * startX);
                                        startVector.x /= startLength;
                                        startVector.y /= startLength;
                                        float currentX = currentVector.x;
                                        float currentY = currentVector.y;
                                        float currentLength = (float) Math.sqrt(currentY * currentY + currentX * currentX);
                                        float normalizedX = currentVector.x /= currentLength;
                                        // radians to degrees
                                        deltaAngle = (float) ((Math.atan2(currentVector.y /= currentLength, normalizedX) - Math.atan2(startVector.y, startVector.x)) * 57.29577951308232);
                                    } else {
                                        deltaAngle = 0.0F;
                                    }
                                    boolean sTranslateEnabled = ownerSettings.translateEnabled;
                                    // Translation is the focus point's offset from the handler's
                                    // pivot, or zero on both axes when translation is disabled.
                                    float totalTranslateX = sTranslateEnabled ? tracker.focusX - gTarget.pivotX : 0.0F;
                                    float totalTranslateY = sTranslateEnabled ? tracker.focusY - gTarget.pivotY : 0.0F;
                                    float pivotX = gTarget.pivotX;
                                    float pivotY = gTarget.pivotY;
                                    // move the pivot without shifting the view on screen
                                    if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
                                        float[] before = {0.0F, 0.0F};
                                        view.getMatrix().mapPoints(before);
                                        view.setPivotX(pivotX);
                                        view.setPivotY(pivotY);
                                        float[] after = {0.0F, 0.0F};
                                        view.getMatrix().mapPoints(after);
                                        float offsetX = after[0] - before[0];
                                        float offsetY = after[1] - before[1];
                                        view.setTranslationX(view.getTranslationX() - offsetX);
                                        view.setTranslationY(view.getTranslationY() - offsetY);
                                    }
                                    TouchListenerCompanion.translateBy(view, totalTranslateX, totalTranslateY);       //translate
                                    // Scale is clamped to 0.5 through 10 and set on both axes, so
                                    // 8 times 1.5 = 12 becomes 10. Rotation is wrapped into -180
                                    // through 180, so 170 + 20 = 190 becomes -170.
                                    float scale = Math.max(0.5F, Math.min(10.0F, view.getScaleX() * deltaRatio));
                                    view.setScaleX(scale);
                                    view.setScaleY(scale);
                                    float var56 = view.getRotation();
                                    float var13 = var56 + deltaAngle;
                                    if (var13 > 180.0F) {   var13 -= 360.0F;
                                    } else if (var13 < -180.0F) {        var13 += 360.0F;
                                    }
                                    view.setRotation(var13);
                                }
                            }
                        } else { tracker.reset();   }
                    }
                // The gesture detector sees every event, whether or not the tracker used it.
                gestureDetector.onTouchEvent(motionEvent);
                if (this.settings.translateEnabled == true) {
                    int eventType = motionEvent.getAction();
                    int rawX = (int) motionEvent.getRawX();
                    int rawY = (int) motionEvent.getRawY();
                    // getAction() ANDed with getActionMasked() gives the masked action again,
                    // because the masked value's bits are a subset of the full action.
                    int motionEventType1 = eventType & motionEvent.getActionMasked();
                    if (motionEventType1 == 0) {           // 0:touch down。 1:touch up。 2:move。 3:cancel。  6、5: more touch
                        // On down, the drag records the local start point and the first pointer
                        // id, raises the view above its siblings and marks its tag as pressed.
                        touchStartX = motionEvent.getX();
                        touchStartY = motionEvent.getY();
                        motionEvent.getRawX();
                        motionEvent.getRawY();
                        activePointerId = motionEvent.getPointerId(0);
                        view.bringToFront();
                        updateTagState(view, true);
                    } else if (motionEventType1 == 1) {
                        // On up, the drag pointer is cleared and the raw screen point is tested
                        // against dropTargetView's drawing rect, shifted to the view's screen
                        // location. When the point is outside, or there is no target, translationY
                        // is animated back to 0, and the tag is then marked as released.
                        activePointerId = -1;
                        boolean insideTarget = false;
                        View targetView = this.dropTargetView;
                        if (targetView != null) {  Rect mDrawingRect = this.drawingRect;
                            targetView.getDrawingRect(mDrawingRect); int[] mLocationBuffer = this.locationBuffer;
                            targetView.getLocationOnScreen(mLocationBuffer);
                            if (mDrawingRect != null) { mDrawingRect.offset(mLocationBuffer[0], mLocationBuffer[1]); }
                            Boolean contains = mDrawingRect != null ? mDrawingRect.contains(rawX, rawY)  : null;
                            insideTarget = contains != null ? contains : false;
                        }
                        if (insideTarget == false) {
                            view.animate().translationY(0f).translationY(0f);
                        }
                        updateTagState(view, false);
                    } else if (motionEventType1 != 2) { if (motionEventType1 == 3) {  activePointerId = -1;
                        } else if (motionEventType1 == 6) {
                                // (65280 & action) >> 8 extracts the pointer index, as
                                // ACTION_POINTER_INDEX_MASK does. If the lifted pointer was the
                                // drag pointer, dragging continues with index 0 or 1, whichever
                                // was not lifted, starting from that pointer's current position.
                                int pointerIndex = (65280 & eventType) >> 8;
                                if (motionEvent.getPointerId(pointerIndex) == activePointerId) { int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                                    touchStartX = motionEvent.getX(newPointerIndex);
                                    touchStartY = motionEvent.getY(newPointerIndex);
                                    activePointerId = motionEvent.getPointerId(newPointerIndex); }       }
                                } else {
                                    // A move drags only when the view is container.n, the drag
                                    // pointer is still present and no pinch is in progress. The
                                    // coordinates are local to the view, and the view moves with
                                    // each shift, so the offset from the fixed start point is the
                                    // change since the last move.
                                    if (view == (View) this.container.n) {
                                        int activeIndex = motionEvent.findPointerIndex(activePointerId);
                                        if (activeIndex != -1) {
                                            float currentX = motionEvent.getX(activeIndex);
                                            float currentY = motionEvent.getY(activeIndex);
                                            if (!tracker.inProgress) {
                                                float deltaX = currentX - touchStartX;
                                                float deltaY = currentY - touchStartY;
                                                TouchListenerCompanion.translateBy(view, deltaX, deltaY);
                                            }
                                        }
                                    }
                                }
                            }
                return true;
    }

}
