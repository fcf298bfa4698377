package unnamed;

/**
 * The kinds of structured types written as JSON objects: classes and singleton objects.
 */
public final class DescriptorKinds {
    public static final DescriptorKind classKind = new DescriptorKind("CLASS");
    public static final DescriptorKind objectKind = new DescriptorKind("OBJECT");
}
