package unnamed;

/**
 * The rule a time window applies while it is open; it declares no members.
 */
public interface fy3 {
}
