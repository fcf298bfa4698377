package unnamed;

import android.widget.Toast;

/* Tells the user on the UI thread how a case map icon update (BackgroundTask3 task 8) went: mode 0
 * sent, any other mode failed and queued for a later retry. */
public class UiUpdateRunnable implements Runnable {
    public final BackgroundTask3 task;
    public final int mode;

    public UiUpdateRunnable(BackgroundTask3 task, int mode) {
        this.task = task;
        this.mode = mode;
    }

    @Override
    public final void run() {
        MapClickListener listener = (MapClickListener) task.firstArg;
        String msg = mode == 0 ? "更新成功" : "更新失敗，將自動重新更新";
        Toast.makeText(listener.mapActivity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
