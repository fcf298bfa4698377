package unnamed;

/**
 * A context element that handlers can wrap; it declares no members.
 */
public interface Context2 {
}
