package unnamed;

/**
 * The app instance whose sessions are reported.
 */
public interface AppInstance {
}
