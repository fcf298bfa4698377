package unnamed;

/**
 * Base of the application part of a crash report event; the subclass holds its fields.
 */
public abstract class EventApp {
}
