// Stand-in for Firebase sessions' event publisher: holds what a real one would send session
// events with.
package unnamed;

public final class ReportPublisher {
    public final TimeProvider timeProvider;
    public final ResponseStore responseStore;
    public final ApplicationDetails applicationDetails;
    public final EventSink eventSink;
    public final SettingsSource settingsSource;

    public ReportPublisher(TimeProvider timeProvider, ResponseStore responseStore, ApplicationDetails applicationDetails, EventSink eventSink, SettingsSource settingsSource) {
        this.timeProvider = timeProvider;
        this.responseStore = responseStore;
        this.applicationDetails = applicationDetails;
        this.eventSink = eventSink;
        this.settingsSource = settingsSource;
    }
}
