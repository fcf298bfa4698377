package unnamed;

/**
 * Encoded sizes of protobuf fields, in bytes.
 */
public final class SizeUtil {
    public static int varint32Size(int value) {
        return CodedOutput.varint32Size(value);
    }

    public static int varint64Size(long value) {
        return CodedOutput.varint64Size(value);
    }

    /** The size of the tag of a field number (the wire type takes the low 3 bits). */
    public static int tagSize(int fieldNumber) {
        return varint32Size(fieldNumber << 3);
    }

    /** The size of a string field's value: its length prefix and its UTF-8 bytes. */
    public static int computeStringSize(String value) {
        int length = Utf8Encoder.encodedLength(value);
        return varint32Size(length) + length;
    }
}
