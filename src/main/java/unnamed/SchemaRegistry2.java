package unnamed;

/**
 * The protobuf runtime's schema registry; one shared instance.
 */
public final class SchemaRegistry2 {
    public static final SchemaRegistry2 DEFAULT_INSTANCE = new SchemaRegistry2();
}
