package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

/**
 * Lets a drag that starts on a view (a spinner, a menu button) carry on into the popup it opens: a
 * long press (or a drag from it) shows the popup, and the touch events that follow are handed to the
 * popup's list until the finger is lifted.
 */
public abstract class ForwardingListener2 implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final View src;
    public final float scaledTouchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;
    public final int[] tmpLocation = new int[2];
    public Runnable disallowIntercept;
    public Runnable triggerLongPress;
    public boolean forwarding;
    public int activePointerId;

    public ForwardingListener2(View src) {
        this.src = src;
        src.addOnAttachStateChangeListener(this);
        this.scaledTouchSlop = ViewConfiguration.get(src.getContext()).getScaledTouchSlop();
        int tapTimeout = ViewConfiguration.getTapTimeout();
        this.tapTimeout = tapTimeout;
        this.longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /** The popup the events go to, or null when there is none. */
    public abstract DialogHandle getPopup();

    /** Shows the popup; true when forwarding may start. */
    public boolean onForwardingStarted() {
        DialogHandle popup = getPopup();
        if (popup != null && !popup.isShowing()) {
            popup.refresh();
        }
        return true;
    }

    /** Closes the popup; true when forwarding has ended. */
    public boolean onForwardingStopped() {
        DialogHandle popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean wasForwarding = this.forwarding;
        boolean forwarding;
        if (wasForwarding) {
            forwarding = onTouchForwarded(event) || !onForwardingStopped();
        } else {
            forwarding = onTouchObserved(event) && onForwardingStarted();
            if (forwarding) {
                // The view under the finger sees the gesture end.
                long now = SystemClock.uptimeMillis();
                MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                this.src.onTouchEvent(cancel);
                cancel.recycle();
            }
        }
        this.forwarding = forwarding;
        return forwarding || wasForwarding;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        this.forwarding = false;
        this.activePointerId = -1;
        if (this.disallowIntercept != null) {
            this.src.removeCallbacks(this.disallowIntercept);
        }
    }

    /** Watches the touch on the source view; true once it should be forwarded to the popup. */
    public final boolean onTouchObserved(MotionEvent event) {
        View src = this.src;
        if (!src.isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.activePointerId = event.getPointerId(0);
                if (this.disallowIntercept == null) {
                    this.disallowIntercept = () -> {
                        ViewParent parent = this.src.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    };
                }
                src.postDelayed(this.disallowIntercept, this.tapTimeout);
                if (this.triggerLongPress == null) {
                    this.triggerLongPress = this::onLongPress;
                }
                src.postDelayed(this.triggerLongPress, this.longPressTimeout);
                return false;
            case MotionEvent.ACTION_MOVE:
                int index = event.findPointerIndex(this.activePointerId);
                if (index >= 0) {
                    float x = event.getX(index);
                    float y = event.getY(index);
                    float slop = this.scaledTouchSlop;
                    boolean inside = x >= -slop && y >= -slop && x < (src.getRight() - src.getLeft()) + slop
                            && y < (src.getBottom() - src.getTop()) + slop;
                    if (!inside) {
                        // Dragged off the view: start forwarding at once.
                        clearCallbacks();
                        src.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                clearCallbacks();
                return false;
            default:
                return false;
        }
    }

    /** A long press on the source view shows the popup and starts forwarding. */
    public final void onLongPress() {
        clearCallbacks();
        View src = this.src;
        if (!src.isEnabled() || src.isLongClickable()) {
            // A view with its own long-click handling keeps it.
            return;
        }
        if (!onForwardingStarted()) {
            return;
        }
        src.getParent().requestDisallowInterceptTouchEvent(true);
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
        src.onTouchEvent(cancel);
        cancel.recycle();
        this.forwarding = true;
    }

    /** Hands the event, moved into the list's coordinates, to the popup's list. */
    public final boolean onTouchForwarded(MotionEvent event) {
        View src = this.src;
        DialogHandle popup = getPopup();
        if (popup == null || !popup.isShowing()) {
            return false;
        }
        ListView2 dst = popup.getOverlay();
        if (dst == null || !dst.isShown()) {
            return false;
        }
        MotionEvent dstEvent = MotionEvent.obtainNoHistory(event);
        int[] location = this.tmpLocation;
        src.getLocationOnScreen(location);
        dstEvent.offsetLocation(location[0], location[1]);
        dst.getLocationOnScreen(location);
        dstEvent.offsetLocation(-location[0], -location[1]);
        boolean handled = dst.onForwardedEvent(dstEvent, this.activePointerId);
        dstEvent.recycle();
        int action = event.getActionMasked();
        boolean keepGoing = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        return handled && keepGoing;
    }

    public final void clearCallbacks() {
        if (this.triggerLongPress != null) {
            this.src.removeCallbacks(this.triggerLongPress);
        }
        if (this.disallowIntercept != null) {
            this.src.removeCallbacks(this.disallowIntercept);
        }
    }
}
