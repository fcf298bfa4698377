package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meltedor.appofficer63.COM02010101;

/**
 * Keeps COM02010101.statusText naming the screen in front, which serviceReturnData reads to decide
 * whether a notice closes by itself. Mode 0 sets the name when a screen resumes; mode 1 puts back
 * "None (未啟動)" when that screen is destroyed.
 */
public final class AppLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    public final int mode;

    public AppLifecycleHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (this.mode == 0) {
            COM02010101.statusText = activity.getClass().getSimpleName();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (this.mode == 1 && COM02010101.statusText.equals(activity.getClass().getSimpleName())) {
            COM02010101.statusText = "None (未啟動)";
        }
    }
}
