package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.Objects;

/**
 * Holds the arguments of one activity creation and replays them to the delegate's host when
 * dispatched.
 */
public final class LifecycleTask implements Listener {
    public final Activity activity;
    public final Bundle savedInstanceState;
    public final Bundle persistentState;
    public final LifecycleDelegate dispatcher;

    public LifecycleTask(LifecycleDelegate dispatcher, Activity activity, Bundle savedInstanceState, Bundle persistentState) {
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
        this.persistentState = persistentState;
        // A null dispatcher fails here at construction rather than later at dispatch.
        Objects.requireNonNull(dispatcher);
        this.dispatcher = dispatcher;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final void dispatchOnCreate() {
        LifecycleDelegate delegate = this.dispatcher;
        Host controller = delegate.host;
        controller.onActivityCreated(this.activity, this.savedInstanceState, this.persistentState);
    }
}
