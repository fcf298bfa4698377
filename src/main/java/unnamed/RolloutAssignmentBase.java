package unnamed;

/**
 * Base of a rollout assignment: which variant of a rollout a parameter takes (see RolloutAssignment).
 */
public abstract class RolloutAssignmentBase {
}
