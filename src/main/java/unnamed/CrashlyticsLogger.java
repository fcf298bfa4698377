/*
 * Handles each crash event only by asking whether the FirebaseCrashlytics tag is loggable at level
 * 3.
 */
package unnamed;

import android.util.Log;

public final class CrashlyticsLogger implements EventListener {

    @Override
    public final void logEvent(CrashEvent crashEvent) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
