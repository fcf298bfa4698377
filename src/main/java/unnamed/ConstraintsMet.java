package unnamed;

/**
 * State reported when a work constraint (such as the network) is met.
 */
public final class ConstraintsMet {
    public static final ConstraintsMet INSTANCE = new ConstraintsMet();
}
