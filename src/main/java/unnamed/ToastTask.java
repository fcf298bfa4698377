package unnamed;

import android.widget.Toast;

import com.meltedor.appofficer63.LGI02010101;

/**
 * Shows a message of the login screen as a toast; duration 0 is short, 1 long.
 */
public final class ToastTask implements Runnable {
    public final LGI02010101 activity;
    public final String text;
    public final int duration;

    public ToastTask(LGI02010101 activity, String text, int duration) {
        this.activity = activity;
        this.text = text;
        this.duration = duration;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, text, duration).show();
    }
}
