package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * The map view's created delegate, as de0 keeps it: the lifecycle steps that were waiting for it
 * are replayed on it.
 */
public interface Host {
    void onActivityCreated(Activity activity, Bundle savedInstanceState, Bundle persistentState);

    // onStart, replayed by a priority-four event.
    void runPriorityFour();

    // onResume, replayed by a priority-five event.
    void runPriorityFive();
}
