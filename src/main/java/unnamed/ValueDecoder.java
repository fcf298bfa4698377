package unnamed;

/**
 * Reads serialized values: a structure's elements through beginStructure, or a single value.
 */
public interface ValueDecoder {
    StructuredDecoder beginStructure(ProviderEntry descriptor);

    /** True when a value follows, false when the value is null. */
    boolean readNotNullMark();

    Object readSerializable(ValueSerializer serializer);

    String decodeString();
}
