package unnamed;

/**
 * The parent a registered click area belongs to; it declares no members.
 */
public interface ClickTarget {
}
