package unnamed;

import android.os.Bundle;

/**
 * Records an analytics event (its name and parameters) for the crash reporter's breadcrumbs.
 */
public interface AnalyticsEventLogger {
    void logAnalyticsEvent(String name, Bundle params);
}
