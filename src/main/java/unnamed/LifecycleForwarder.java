/*
 * Receives activity lifecycle callbacks and passes only resume and pause on to the observer, which
 * it treats as an ActivityStateTracker. Every other callback just checks its arguments for null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleForwarder implements Application.ActivityLifecycleCallbacks {
    public final ConfigHolder3 observer;

    /**
     * A null observer makes throw null raise a NullPointerException, so observer is never null
     * afterwards.
     */
    public LifecycleForwarder(ConfigHolder3 activityObserver) {
        if (activityObserver != null) {
            this.observer = activityObserver;
        } else {
            throw null;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        // If the observer is some other kind of ConfigHolder3, this cast throws ClassCastException
        // on the first resume or pause.
        ActivityStateTracker tracker = (ActivityStateTracker) this.observer;
        tracker.onResumed();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        ((ActivityStateTracker) this.observer).onPaused();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        activity.getClass();
        // Both arguments are null-checked through getClass(), and nothing is written to the state.
        outState.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }
}
