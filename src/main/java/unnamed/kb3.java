package unnamed;

/**
 * Base of the version-specific window insets animations.
 */
public abstract class kb3 {
}
