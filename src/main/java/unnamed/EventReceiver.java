package unnamed;

import android.os.Bundle;

/**
 * Receives an analytics event's parameters for the crash reporter.
 */
public interface EventReceiver {
    void logEvent(Bundle extras);
}
