package unnamed;

/**
 * The Android application details of a session event; the application info holds it.
 */
public final class AndroidAppDetails {
}
