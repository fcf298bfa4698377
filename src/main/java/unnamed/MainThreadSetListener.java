/*
 * Reacts to a set change by running a DispatchRunnable3 for the repository on the main thread; the
 * set itself is only checked for null.
 */
package unnamed;

import android.os.Looper;

import java.util.Set;

public final class MainThreadSetListener extends SetListener {
    public final Repository2 repository;

    public MainThreadSetListener(String[] strArr, Repository2 repository2) {
        super(strArr);
        this.repository = repository2;
    }

    @Override // unnamed.SetListener
    public final void onSetChanged(Set set) {
        set.getClass();
        AppState appState = AppState.getInstance();
        DispatchRunnable3 dispatchRunnable3 = new DispatchRunnable3(18, this.repository);
        // Runs the task inline when already on the main thread, otherwise posts it through
        // AppState.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            dispatchRunnable3.run();
        } else {
            appState.postToMainThread(dispatchRunnable3);
        }
    }
}
