package unnamed;

/**
 * The input a scheduler applies to its target; it declares no members.
 */
public interface ApplyInput {
}
