package unnamed;

/**
 * Told when the user confirms leaving the app, before the screen finishes: it stops what must
 * not outlive the app.
 */
public interface LeaveListener {
    void clear();
}
