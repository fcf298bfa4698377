// Stands for the barcode scanner library's camera preview (a camera device): it keeps the handler and the runnable that schedule the next auto-focus.
package unnamed;

import android.os.Handler;

/**
 * The camera preview whose auto-focus is repeated: focusRunnable is posted on handler.
 */
public class CameraHost {
    public final Handler handler;
    public Runnable focusRunnable;

    public CameraHost(Handler handler) {
        this.handler = handler;
    }
}
