package unnamed;

/**
 * Base of a rollout's assigned variant; the subclass holds its fields.
 */
public abstract class AbstractRolloutVariant {
}
