/*
 * On each touch release it calls host.onTap, with host.recentTap showing whether the previous
 * release came within 300 ms. The event is never consumed.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class TapTracker implements View.OnTouchListener {
    public final DoubleTapHost host;

    public TapTracker(DoubleTapHost host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == 1) {
            long currentTime = SystemClock.uptimeMillis();
            long elapsedTime = currentTime - this.host.lastTapTime;
            // Last release at 1000 and now at 1250 keeps the flag; now at 1400 clears it. A
            // negative gap also clears it.
            if (elapsedTime < 0 || elapsedTime > 300) {
                this.host.recentTap = false;
            }
            this.host.onTap();
            this.host.recentTap = true;
            this.host.lastTapTime = SystemClock.uptimeMillis();
        }
        return false;
    }
}
