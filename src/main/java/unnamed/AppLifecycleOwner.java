/*
 * Keeps one shared lifecycle owner that counts resume calls and reports them through its registry.
 * Only the step from zero to one resumed acts: the first time it dispatches ON_RESUME, and each
 * later time it cancels a pending pause callback instead.
 */
package unnamed;

import android.os.Handler;

public final class AppLifecycleOwner implements qk1 {

    public static final AppLifecycleOwnerCompanion Companion = new AppLifecycleOwnerCompanion();

    public static final AppLifecycleOwner instance = new AppLifecycleOwner();

    public Handler handler;
    public final tk1 registry = new tk1(this);
    public final DispatchRunnable pauseRunnable = new DispatchRunnable(16, this);

    public int resumedCount;

    public int startedCount;
    public final TaskDispatcher2 stopRunnable = new TaskDispatcher2(16, this);
    public boolean firstResume = true;
    public boolean firstStart = true;

    public final void activityResumed() {
        int i = this.resumedCount + 1;
        this.resumedCount = i;
        if (i == 1) {
            if (this.firstResume) {
                this.registry.dispatchEvent(LifecycleEvent.ON_RESUME);
                this.firstResume = false;
                return;
            }
            // A pending pause is cancelled when an activity resumes in time.
            Handler handler = this.handler;
            // handler is never assigned in this class, so it must be set before the second
            // zero-to-one step or this call throws NullPointerException.
            handler.removeCallbacks(this.pauseRunnable);
        }
    }

    @Override
    public final tk1 lifecycle() {
        return this.registry;
    }
}
