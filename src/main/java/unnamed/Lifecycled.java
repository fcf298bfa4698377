package unnamed;

/**
 * Marks a component that lives inside a lifecycle; it declares no members.
 */
public interface Lifecycled {
}
