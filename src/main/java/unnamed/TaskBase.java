package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A job of the measurement service that runs on the main thread after a delay. schedule posts it,
 * cancel drops a pending run.
 */
public abstract class TaskBase implements Runnable {
    public final Object host;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** When the pending run was posted (elapsed realtime), 0 when none is pending. */
    public volatile long scheduledAt;

    public TaskBase() {
        this(null);
    }

    public TaskBase(Object host) {
        this.host = host;
    }

    /** The job itself; a task with no work keeps this one. */
    @Override
    public void run() {
    }

    /** Runs the job after delay milliseconds, replacing a pending run; a negative delay only cancels. */
    public final void schedule(long delay) {
        cancel();
        if (delay >= 0) {
            scheduledAt = android.os.SystemClock.elapsedRealtime();
            handler.postDelayed(this, delay);
        }
    }

    public final void cancel() {
        onCancel();
    }

    /** Drops a pending run. */
    public void onCancel() {
        scheduledAt = 0;
        handler.removeCallbacks(this);
    }
}
