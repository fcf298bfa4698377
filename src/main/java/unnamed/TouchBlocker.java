package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps the parents of a map view from taking its touches, so a map inside a dialog or a
 * scrolling layout can be dragged and zoomed. The touch itself goes on to the map.
 */
public final class TouchBlocker implements View.OnTouchListener {
    public final int kind;

    public TouchBlocker(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
