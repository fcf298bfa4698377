/*
 * Serializes a single string value: encoding writes it as a string and decoding reads one back.
 */
package unnamed;

/**
 * Writes and reads a string value.
 */
public final class StringElementSerializer implements ValueSerializer {
    public static final StringElementSerializer INSTANCE = new StringElementSerializer();
    /**
     * The descriptor names the Kotlin String type with the STRING primitive kind, and this one
     * shared instance serves every use.
     */
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.String", PrimitiveType.STRING);

    @Override
    public ProviderEntry getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(StreamEncoder encoder, Object value) {
        // The value must be a String, or the cast throws ClassCastException.
        encoder.encodeString((String) value);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return decoder.decodeString();
    }
}
