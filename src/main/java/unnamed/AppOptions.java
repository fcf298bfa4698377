package unnamed;

/**
 * The app's push-messaging settings: its application id ("1:<sender id>:android:<hash>") and the
 * sender id, which may be null when it is to be taken from the application id.
 */
public final class AppOptions {
    public final String applicationId;
    public final String senderId;

    public AppOptions(String applicationId, String senderId) {
        this.applicationId = applicationId;
        this.senderId = senderId;
    }
}
