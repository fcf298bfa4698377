package unnamed;

import android.os.Bundle;

/**
 * Logs a Crashlytics event with its parameters to analytics (onSavedState hands over the bundle).
 */
public interface NotificationHandler {
    void onSavedState(Bundle bundle);
}
