/*
 * Routes touch events for several row holders and one date-picking dialog through a single
 * listener chosen by mode. For row modes the constructor wraps the view's context in a
 * GestureDetector whose MultiGestureListener receives this listener and a code, and onTouch feeds
 * every event to that detector and consumes it. Mode 0 instead stores a screen, a string and a
 * Dialog: a touch filters the screen's recent dates, sets the string as parameter 35 and dismisses
 * the dialog. The detector field therefore holds either a GestureDetector or a COM02010101,
 * depending on mode.
 */
package unnamed;

import android.app.Dialog;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.meltedor.appofficer63.COM02010101;

public final class GestureTouchListener implements View.OnTouchListener {
    public final int mode;
    /**
     * Holds the GestureDetector in modes 1 to 7 and the COM02010101 screen in mode 0, so it must
     * only be cast as its mode dictates.
     */
    public final Object detector;
    public final Object target;
    public final Object owner;

    /**
     * The code given to MultiGestureListener differs from this listener's mode (mode 7 here uses
     * code 9), so both numbers must be kept in step when a holder type is added.
     */
    public GestureTouchListener(View view, GestureRowHolder holder) {
        this.mode = 7;
        this.target = (Object) view;
        this.owner = (Object) holder;
        this.detector = (Object) new GestureDetector(view.getContext(), new MultiGestureListener(9, (Object) this));
    }

    public GestureTouchListener(View view, TouchItemHolder adapter) {
        this.mode = 2;
        this.target = (Object) view;
        this.owner = (Object) adapter;
        this.detector = (Object) new GestureDetector(view.getContext(), new MultiGestureListener(1, (Object) this));
    }

    public GestureTouchListener(View view, CheckInViewHolder2 holder) {
        this.mode = 5;
        this.target = (Object) view;
        this.owner = (Object) holder;
        this.detector = (Object) new GestureDetector(view.getContext(), new MultiGestureListener(6, (Object) this));
    }

    public GestureTouchListener(COM02010101 screen, String str, Dialog dialog) {
        this.mode = 0;
        this.detector = (Object) screen;
        this.target = (Object) str;
        this.owner = (Object) dialog;
    }

    public GestureTouchListener(View view, GatherItemHolder holder) {
        this.mode = 4;
        this.target = (Object) view;
        this.owner = (Object) holder;
        this.detector = (Object) new GestureDetector(view.getContext(), new MultiGestureListener(4, (Object) this));
    }

    public GestureTouchListener(View view, SwipeItemHolder holder) {
        this.mode = 3;
        this.target = (Object) view;
        this.owner = (Object) holder;
        this.detector = (Object) new GestureDetector(view.getContext(), new MultiGestureListener(3, (Object) this));
    }

    public GestureTouchListener(View view, CheckInViewHolder holder) {
        this.mode = 1;
        this.target = (Object) view;
        this.owner = (Object) holder;
        this.detector = (Object) new GestureDetector(view.getContext(), new MultiGestureListener(0, (Object) this));
    }

    public GestureTouchListener(View view, RescueViewHolder vh) {
        this.mode = 6;
        this.target = (Object) view;
        this.owner = (Object) vh;
        this.detector = (Object) new GestureDetector(view.getContext(), new MultiGestureListener(7, (Object) this));
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int id = this.mode;
        Object obj = this.detector;
        switch (id) {
            case 0:
                COM02010101 screen = (COM02010101) obj;
                FormHelper.filterRecentDates(screen);
                screen.setParam(35, (String) this.target);
                ((Dialog) this.owner).dismiss();
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs after the dialog closes.
                return false;
            case 1:
                ((GestureDetector) obj).onTouchEvent(event);
                break;
            case 2:
                ((GestureDetector) obj).onTouchEvent(event);
                break;
            case 3:
                ((GestureDetector) obj).onTouchEvent(event);
                break;
            case 4:
                ((GestureDetector) obj).onTouchEvent(event);
                break;
            case 5:
                ((GestureDetector) obj).onTouchEvent(event);
                break;
            case 6:
                ((GestureDetector) obj).onTouchEvent(event);
                break;
            default:
                ((GestureDetector) obj).onTouchEvent(event);
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
        // this listener so the detector can recognise it.
        return true;
    }
}
