// Stands for Firebase Crashlytics' analytics-event listener: it is told about events to record
// alongside crash reports.
package unnamed;

public interface EventListener {
    void logEvent(CrashEvent crashEvent);
}
