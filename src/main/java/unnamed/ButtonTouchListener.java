package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener of a button; kind picks the role. Kind 0 (a GroupWatchHolder's deploy button)
 * is a long press: holding the button for the long-press timeout runs TaskDispatcher4 case 18
 * with this listener; lifting or cancelling earlier drops it. Kind 1 (LGI02030101) is created but
 * never attached, so it leaves every event to the view.
 */
public final class ButtonTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object owner;
    public final TaskDispatcher4 longPressTask;

    public ButtonTouchListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.longPressTask = new TaskDispatcher4(18, this);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (kind != 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.postDelayed(longPressTask, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.removeCallbacks(longPressTask);
                break;
        }
        // The button keeps its own press and click handling.
        return false;
    }
}
