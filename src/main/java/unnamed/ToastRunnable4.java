/*
 * Shows a toast through the host task's activity application context. Type 0 shows one fixed
 * message, and any other type shows a second one.
 */
package unnamed;

import android.widget.Toast;

public final class ToastRunnable4 implements Runnable {
    public final CaseSyncTask host;
    public final int type;

    public ToastRunnable4(CaseSyncTask host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void run() {
        int i = type;
        CaseSyncTask task = host;
        switch (i) {
            case 0: {
                String msg = "已刪除";
                // A duration of 0 is Toast.LENGTH_SHORT. Creating and showing a Toast needs a
                // thread with a Looper, normally the main thread.
                Toast.makeText(task.activity.getApplicationContext(), msg, 0).show();
                break;
            }
            default: {
                String msg = "\u66f4\u65b0\u5931\u6557\uff0c\u5c07\u81ea\u52d5\u91cd\u65b0\u66f4\u65b0";
                Toast.makeText(task.activity.getApplicationContext(), msg, 0).show();
                break;
            }
        }
    }
}
