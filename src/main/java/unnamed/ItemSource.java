package unnamed;

/**
 * A source of pooled items a pool may be built on; it declares no members.
 */
public interface ItemSource {
}
