/*
 * Defines two shared BindingSet constants. EMPTY is built with no parent and nothing added.
 * SAMPLED is built on top of EMPTY with BindingSet.MARKER mapped to true.
 */
package unnamed;

public final class SampledAttributes extends BindingSet {
    public static final BindingSet EMPTY = new SampledAttributes(null, new AttributeSpec(0)).build();
    public static final BindingSet SAMPLED;

    static {
        // EMPTY is declared above this block, so Java has already initialized it when it becomes
        // SAMPLED's parent.
        BindingSet pending = new SampledAttributes(EMPTY, new AttributeSpec(0));
        boolean mutable = !pending.frozen;
        Boolean value = Boolean.TRUE;
        // Both checks run before the put: the set must not be frozen, and the marker must not
        // already be present.
        Checks.require("Can't mutate after handing to trace", mutable);
        Checks.require("Key already present", !pending.containsMarker());
        pending.values.put(BindingSet.MARKER, value);
        SAMPLED = pending.build();
    }

    public SampledAttributes(BindingSet resolvedValues, AttributeSpec errorType) {
        super(resolvedValues, errorType);
    }
}
