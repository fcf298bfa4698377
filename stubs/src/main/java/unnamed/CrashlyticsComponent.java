// Stands for Firebase Crashlytics: the crash-report component and the session core that records
// custom keys for reports.
package unnamed;

public final class CrashlyticsComponent {
    public final SessionHolder2 core;

    public CrashlyticsComponent(SessionHolder2 core) {
        this.core = core;
    }
}
