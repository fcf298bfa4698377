/*
 * Pairs a MultiRoleHolder with a label and an int mode, in final fields set by the constructor.
 */
package unnamed;

public final class ItemSpec {
    public final MultiRoleHolder spec;
    public final String label;
    public final int mode;

    public ItemSpec(MultiRoleHolder spec, String label, int mode) {
        this.mode = mode;
        this.spec = spec;
        this.label = label;
    }
}
