/*
 * Activity callbacks that run ReportInjector.inject on each activity as it is created.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class LifecycleHandler extends ActivityCallbacks {

    @Override
    public void onActivityCreated(Activity act, Bundle bundle) {
        ReportInjector.inject(act);
    }

}
