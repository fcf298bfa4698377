package unnamed;

/**
 * What a scheduler applies its state to; it declares no members.
 */
public interface ApplyTarget {
}
