package unnamed;

/**
 * The kind of a primitive serializable type: instanceB is a double, STRING a string.
 */
public final class PrimitiveType extends DescriptorKind {
    public static final PrimitiveType instanceB = new PrimitiveType("DOUBLE");
    public static final PrimitiveType STRING = new PrimitiveType("STRING");

    public PrimitiveType(String name) {
        super(name);
    }
}
