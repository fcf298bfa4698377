package unnamed;

/**
 * Base of the active rollouts part of a crash report event; the subclass holds its fields.
 */
public abstract class EventRollouts {
}
