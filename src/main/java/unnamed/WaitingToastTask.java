package unnamed;

import android.widget.Toast;

import com.meltedor.appofficer63.LGI02020101;

/**
 * Shows a message of the approval waiting screen as a short toast.
 */
public final class WaitingToastTask implements Runnable {
    public final LGI02020101 activity;
    public final String text;
    public final int kind;

    public WaitingToastTask(LGI02020101 activity, String text, int kind) {
        this.activity = activity;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
