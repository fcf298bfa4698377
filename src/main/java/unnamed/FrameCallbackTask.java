/*
 * Frame callback with two modes, set by whichever constructor is used. Mode 0 runs the stored
 * Runnable on the next frame. Mode 1 schedules a LocaleSyncTask on the main looper after a
 * randomized delay. The stored value is the Runnable or the Context, to match the mode.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final int mode;
    public final Object value;


    public FrameCallbackTask(ProfileInstallerInitializer initializer, Context context) {
        this.mode = 1;
        this.value = context;
    }

    public FrameCallbackTask(Runnable task) {
        this.mode = 0;
        this.value = task;
    }


    @Override
    public final void doFrame(long frameTimeNanos) {
        switch(mode) {
            case 0:
               ((Runnable)this.value).run();
                break;
            default:
               Context context = (Context)this.value;
               Handler handler;
               // On API 28 and later an async handler is used, so its messages are not held back
               // by sync barriers.
               if (Build.VERSION.SDK_INT >= 28) {
                  handler = Handler.createAsync(Looper.getMainLooper());
               } else {
                  handler = new Handler(Looper.getMainLooper());
               }

               // The delay is 5000 ms plus 0 to 999 ms of jitter, since max(1000, 1) is always
               // 1000; e.g. a draw of 412 gives 5412 ms.
               int jitter = (new Random()).nextInt(Math.max(1000, 1));
               handler.postDelayed(new LocaleSyncTask(context, 1), jitter + 5000);
                break;
        }

    }
}
