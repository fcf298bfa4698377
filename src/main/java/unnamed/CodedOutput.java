/*
 * Declares the writers of a tag-and-varint binary encoder. The tagged methods take a field number
 * and a value. The NoTag forms write the bare value, for callers that have already written the
 * tag. The two static helpers give a varint's encoded length from its bit count, so callers can
 * size output before writing. Subclasses supply the byte sink.
 */
package unnamed;

import java.io.IOException;

public abstract class CodedOutput {
    /**
     * Copied from UnsafeHelper.ARRAY_ACCESS once, at class load.
     */
    public static final boolean CHECKS = UnsafeHelper.ARRAY_ACCESS;
    public CallbackDispatcher output;

    // Number of bytes needed to encode the value as an unsigned varint.
    public static int varint32Size(int value) {
        // Each varint byte carries 7 bits; the formula maps the significant bit count to a byte
        // count without branches, with the subtraction done before the shift. Value 300 has 23
        // leading zeros, so 352 - 207 = 145 and 145 >>> 6 = 2 bytes. Value 0 gives 64 >>> 6 = 1
        // byte, and any negative int gives 352 >>> 6 = 5 bytes.
        return 352 - Integer.numberOfLeadingZeros(value) * 9 >>> 6;
    }

    public static int varint64Size(long value) {
        // Same mapping for 64 bits: 127 gives 640 - 513 = 127, which is 1 byte; 128 gives 640 -
        // 504 = 136, which is 2 bytes; any value with the top bit set gives 640 >>> 6 = 10 bytes.
        return 640 - Long.numberOfLeadingZeros(value) * 9 >>> 6;
    }

    public abstract void writeRawBytes(byte[] value, int offset, int length) throws IOException;

    public abstract void writeTag(int fieldNumber, int wireType) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    /**
     * The 64-bit writers take the value first and the field number second, unlike the 32-bit
     * writers.
     */
    public abstract void writeUInt64(long value, int fieldNumber) throws IOException;

    public abstract void writeFixed64(long value, int fieldNumber) throws IOException;

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    public abstract void writeBytes(int fieldNumber, ByteSequence value) throws IOException;

    public abstract void writeBytesNoTag(ByteSequence value) throws IOException;

    public abstract void writeByteArray(int fieldNumber, byte[] value) throws IOException;

    public abstract void writeMessageNoTag(LazyValue value) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeInt32NoTag(int value) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void writeFixed32NoTag(int value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;

    public abstract void writeFixed64NoTag(long value) throws IOException;

    public abstract void writeStringNoTag(String value) throws IOException;
}
