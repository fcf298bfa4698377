package unnamed;

/**
 * Base of the device part of a crash report event; the subclass holds its fields.
 */
public abstract class EventDevice {
}
