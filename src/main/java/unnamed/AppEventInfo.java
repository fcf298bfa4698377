package unnamed;

/**
 * Base of the application details of a crash event; the subclass holds its fields.
 */
public abstract class AppEventInfo {
}
