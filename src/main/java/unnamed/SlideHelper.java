package unnamed;

import android.os.Handler;
import android.widget.Button;

/**
 * Makes the case screen's dispatch button blink while a navigation runs: each run flips the
 * button between full and dimmed and posts itself again on the handler. The screen stops it by
 * clearing the handler's callbacks.
 */
public final class SlideHelper implements Runnable {
    public boolean active;
    public Button button;
    public Handler handler;

    @Override
    public final void run() {
        if (!this.active) {
            return;
        }
        this.button.setAlpha(this.button.getAlpha() < 1.0f ? 1.0f : 0.4f);
        this.handler.postDelayed(this, 500L);
    }
}
