package unnamed;

import com.meltedor.appofficer63.PLI02010101;

import java.util.TimerTask;

/**
 * Timer task of the photo list screen. Kind 0 (people timer) checks the session token and kind 1
 * (case timer) reloads the PostPhoto records and thumbnails, each through PhotoUploadTask.
 */
public final class TimerTickCallback extends TimerTask {
    public final PLI02010101 activity;
    public final int kind;

    public TimerTickCallback(PLI02010101 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The timer runs on its own thread, so the blocking requests run here directly.
        new PhotoUploadTask(activity, kind).run();
    }
}
