// Stand-in for Firebase sessions' entry point: holds the app and the services a real one would
// start sessions with.
package unnamed;

public final class SessionCoordinator {
    public final FirebaseAppOptions firebaseApp;
    public final ResponseStore responseStore;
    public final SettingsRepository settings;
    public final LifecycleTracker lifecycle;
    public final BackgroundDispatcher backgroundDispatcher;

    public SessionCoordinator(FirebaseAppOptions firebaseApp, ResponseStore responseStore, SettingsRepository settings, LifecycleTracker lifecycle, BackgroundDispatcher backgroundDispatcher) {
        this.firebaseApp = firebaseApp;
        this.responseStore = responseStore;
        this.settings = settings;
        this.lifecycle = lifecycle;
        this.backgroundDispatcher = backgroundDispatcher;
    }
}
