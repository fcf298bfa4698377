/*
 * Touch listener that handles one of three gestures, chosen by type. Type 0 starts a drag-and-drop
 * of a list row and shows or hides a host view. Type 1 pans a TouchImageViewFling by translating
 * its matrix. Any other type pans and zooms a ZoomLayout's first child. Because target and state
 * are untyped and cast per type, the caller must pair them correctly: a MultiViewAdapter and
 * CarViewHolder for 0, the image view and a fresh PointF for 1 (the one-argument constructor does
 * this), and a ZoomLayout and ScaleGestureDetector for the rest.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.PointF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.RelativeLayout;

import com.tejpratapsingh.pdfcreator.custom.TouchImageViewFling;
import com.tejpratapsingh.pdfcreator.custom.ZoomLayout;

public final class MultiTouchListener implements View.OnTouchListener {
    public final int type;

    public final Object target;
    public final Object state;

    public MultiTouchListener(final TouchImageViewFling target) {
        this.type = 1;
        this.target = target;
        // The PointF holds the last touch position, so each move pans only by the distance since
        // the previous event.
        this.state = new PointF();
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final Object target = this.target;
        final Object state = this.state;
        switch (this.type) {
            case 0: {
                final LinearLayout itemLayout = ((CarViewHolder) state).carLayout;
                final View host = (RelativeLayout) ((MultiViewAdapter) target).host;
                final int action = motionEvent.getAction();
                // Action 0 is ACTION_DOWN and 1 is ACTION_UP; other actions leave the host view
                // unchanged.
                if (action != 0) {
                    if (action == 1) {
                        host.setVisibility(View.GONE);
                    }
                } else {
                    // The drag carries an empty plain-text clip and passes the row layout itself
                    // as local state, which drop handlers can read from the drag event.
                    final ClipData newPlainText = ClipData.newPlainText("", "");
                    final View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(itemLayout);
                    // startDragAndDrop exists from API 24; older releases fall back to startDrag
                    // with the same arguments.
                    if (Build.VERSION.SDK_INT >= 24) {
                        itemLayout.startDragAndDrop(newPlainText, shadowBuilder, itemLayout, 0);
                    }
                    else {
                        itemLayout.startDrag(newPlainText, shadowBuilder, itemLayout, 0);
                    }
                    host.setVisibility(View.VISIBLE);
                }
                // Returning false leaves the event unconsumed by this listener, for both drag
                // start and release.
                return false;
            }
            case 1: {
                final PointF pointF = (PointF) state;
                final TouchImageViewFling touchImageViewFling = (TouchImageViewFling) target;
                // Both gesture detectors see every event before the pan logic runs, so scaling and
                // flings are detected alongside dragging.
                touchImageViewFling.M.onTouchEvent(motionEvent);
                touchImageViewFling.N.onTouchEvent(motionEvent);
                final PointF pointF2 = new PointF(motionEvent.getX(), motionEvent.getY());
                final ImageZoomState s = touchImageViewFling.s;
                final ImageZoomState drag = ImageZoomState.DRAG;
                final ImageZoomState none = ImageZoomState.NONE;
                // Panning is handled only in the NONE, DRAG or FLING states; any other state skips
                // straight to applying the matrix.
                if (s == none || s == drag || s == ImageZoomState.FLING) {
                    final int action = motionEvent.getAction();
                    switch (action) {
                    // On down, the start point is recorded, any running fling is stopped by
                    // forcing its scroller to finish, and the state becomes DRAG.
                    case 0:
                        pointF.set(pointF2);
                        final FlingRunnable z = touchImageViewFling.z;
                        if (z != null && z.scroller != null) {
                            TouchImageViewFling.c(z.imageView, none);
                            ((OverScroller) z.scroller.overScroller).forceFinished(true);
                        }
                        TouchImageViewFling.c(touchImageViewFling, drag);
                        break;
                    case 1:
                        TouchImageViewFling.c(touchImageViewFling, none);
                        break;
                    // Action 6 is ACTION_POINTER_UP, compared without masking the pointer index;
                    // it ends the drag the same way ACTION_UP does.
                    case 6:
                        TouchImageViewFling.c(touchImageViewFling, none);
                        break;
                    case 2:
                        if (touchImageViewFling.s == drag) {
                            final float n6 = pointF2.x - pointF.x;
                            final float n7 = pointF2.y - pointF.y;
                            final float e = touchImageViewFling.E;
                            // Each axis moves only when the value from d (or e) is above E (or F);
                            // otherwise that delta is zeroed. Example: if d gives 300 and E is
                            // 400, dx becomes 0 and only vertical movement applies.
                            final float dx = TouchImageViewFling.d(touchImageViewFling) <= e ? 0.0f : n6;
                            final float f = touchImageViewFling.F;
                            final float dy = !(TouchImageViewFling.e(touchImageViewFling) <= f) ? n7 : 0.0f;
                            touchImageViewFling.q.postTranslate(dx, dy);
                            touchImageViewFling.i();
                            // The anchor moves to the current point, so the next move event pans
                            // only the new distance.
                            pointF.set(pointF2.x, pointF2.y);
                        }
                        break;
                    default:
                        break;
                    }
                }
                // The matrix is applied on every event, even when no branch changed it.
                touchImageViewFling.setImageMatrix(touchImageViewFling.q);
                final View.OnTouchListener listener = touchImageViewFling.P;
                if (listener != null) {
                    // A listener stored in P, if any, also receives the event, but its result is
                    // ignored and this listener always returns true.
                    listener.onTouch(view, motionEvent);
                }
                return true;
            }
            default: {
                final float n = 0.0f;
                final ZoomLayout zoomLayout = (ZoomLayout) target;
                // Masking with 0xFF strips the pointer index, so secondary pointer down and up
                // compare as 5 and 6.
                final int n2 = motionEvent.getAction() & 0xFF;
                if (n2 != 0) {
                    // On up, mode b returns to 1 and the current offsets r and s are saved into t
                    // and u as the base for the next drag.
                    if (n2 == 1) {
                        zoomLayout.b = 1;
                        zoomLayout.t = zoomLayout.r;
                        zoomLayout.u = zoomLayout.s;
                    }
                    else if (n2 == 2) {
                        // While b is 2, the offset is the finger position minus the grab offset p
                        // and q recorded on down.
                        if (zoomLayout.b == 2) {
                            zoomLayout.r = motionEvent.getX() - zoomLayout.p;
                            zoomLayout.s = motionEvent.getY() - zoomLayout.q;
                        }
                    }
                    else if (n2 == 5) {
                        // A second pointer going down sets b to 3; a pointer going up sets it back
                        // to 1.
                        zoomLayout.b = 3;
                    }
                    else if (n2 == 6) {
                        zoomLayout.b = 1;
                    }
                }
                else if (zoomLayout.n > 1.0f) {
                    zoomLayout.b = 2;
                    zoomLayout.p = motionEvent.getX() - zoomLayout.t;
                    zoomLayout.q = motionEvent.getY() - zoomLayout.u;
                }
                ((ScaleGestureDetector) state).onTouchEvent(motionEvent);
                final int b = zoomLayout.b;
                // The child is updated only while dragging at scale n of at least 1, or in
                // two-pointer mode 3. The parent is then asked not to intercept, so it does not
                // take over the gesture.
                if (b == 2 && zoomLayout.n >= 1.0f || b == 3) {
                    zoomLayout.getParent().requestDisallowInterceptTouchEvent(true);
                    final float width = zoomLayout.getChildAt(0).getWidth();
                    // Translation is clamped between -(n-1) times the child size and 0. Example:
                    // width 1000 and n 1.5 give n4 = 500, so r stays within [-500, 0].
                    final float n4 = (zoomLayout.n - 1.0f) * width;
                    final float height = zoomLayout.getChildAt(0).getHeight();
                    final float n5 = (zoomLayout.n - 1.0f) * height;
                    zoomLayout.r = Math.min(Math.max(zoomLayout.r, -n4), n);
                    zoomLayout.s = Math.min(Math.max(zoomLayout.s, -n5), n);
                    zoomLayout.getChildAt(0).getWidth();
                    zoomLayout.getChildAt(0).setScaleX(zoomLayout.n);
                    zoomLayout.getChildAt(0).setScaleY(zoomLayout.n);
                    // Pivot 0,0 scales from the top-left corner, which matches the clamp range
                    // where the content can only shift left and up.
                    zoomLayout.getChildAt(0).setPivotX(n);
                    zoomLayout.getChildAt(0).setPivotY(n);
                    zoomLayout.getChildAt(0).setTranslationX(zoomLayout.r);
                    zoomLayout.getChildAt(0).setTranslationY(zoomLayout.s);
                }
                return true;
            }
        }
    }

    /**
     * General constructor; the types of target and state must match type, as the casts in onTouch
     * expect.
     */
    public MultiTouchListener(final Object target, final int type, final Object state) {
        this.type = type;
        this.target = target;
        this.state = state;
    }
}
