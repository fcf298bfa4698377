/*
 * A Listener task with priority 0 that replays an activity-created event. It captures the activity
 * and its two state bundles when built. On execute it passes them to onActivityCreated of the
 * dispatcher's host. The host is read only at execute time, so it can differ from the one present
 * at construction.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.Objects;

public final class LifecycleTask implements Listener {
    public final Activity activity;
    public final Bundle savedInstanceState;
    public final Bundle persistentState;
    public final de0 dispatcher;

    public LifecycleTask(de0 dispatcher, Activity activity, Bundle savedInstanceState, Bundle persistentState) {
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
        this.persistentState = persistentState;
        // Fails fast with NullPointerException at construction instead of later inside execute.
        Objects.requireNonNull(dispatcher);
        this.dispatcher = dispatcher;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final void execute() {
        de0 delegate = this.dispatcher;
        Host controller = delegate.host;
        controller.onActivityCreated(this.activity, this.savedInstanceState, this.persistentState);
    }
}
