package unnamed;

/**
 * The kind of enum types.
 */
public final class SerialKind {
    public static final DescriptorKind ENUM = new DescriptorKind("ENUM");
}
