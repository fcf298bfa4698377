package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A byte buffer backed implementation of {@link CodedOutput}. Writes through to the supplied
 * {@link OutputStream} when the byte buffer does not have the required capacity for a value/field.
 */
public final class CodedOutputBuffer extends CodedOutput {

  /**
   * Bytes from 0 up to position are pending and reach out only through flushBuffer or a direct
   * write.
   */
  public final byte[] buffer;
  /** The position to write next to in {@link #buffer}. */
  public int position;
  /** The capacity of {@link #buffer}. */
  public final int limit;
  public final OutputStream out;
  public CodedOutputBuffer(OutputStream out,  int bufferSize) {
    if (out == null) {
      ErrorReporter.reportNullParameter("out");
      // throw null raises NullPointerException if reportNullParameter returns.
      throw null;
    }
    this.out = out;
    if (bufferSize < 0) {
      ErrorReporter.reportIllegalArgument("bufferSize must be >= 0");
      throw null;
    }
    // At least 20 bytes, so the largest fixed reservation below (20 in writeInt32) fits after one
    // flush. A bufferSize of 0 yields 20.
    buffer = new byte[Math.max(bufferSize, 20)];
    limit = buffer.length;
  }
  @Override
  public final void writeInt32(int fieldNumber, int value) throws IOException {
    // A tag varint takes at most 5 bytes and a sign-extended value at most 10, so 20 covers both
    // without a flush mid-field.
    ensureSpace(20);
    // The low three tag bits stay 0, which is the varint wire type.
    writeVarInt32(fieldNumber << 3);
    if (value >= 0) {
      writeVarInt32(value);
    } else {
      // Must sign-extend.
      writeVarInt64(value);
    }
  }
  @Override
  public final void writeTag(int fieldNumber, int wireType) throws IOException {
    writeUInt32NoTag(fieldNumber << 3 | wireType);
  }
  @Override
  public final void writeFixed32(int fieldNumber, int value) throws IOException {
    // Wire type 5 marks a 4-byte little-endian value. 14 covers a 5-byte tag plus those 4 bytes.
    ensureSpace(14);
    writeVarInt32(fieldNumber << 3 | 5);
    writeFixed32LE(value);
  }
  @Override
  public final void writeUInt32(int fieldNumber, int value) throws IOException {
    ensureSpace(20);
    writeVarInt32(fieldNumber << 3);
    writeVarInt32(value);
  }
  @Override
  public final void writeInt64(long value, int fieldNumber) throws IOException {
    ensureSpace(20);
    writeVarInt32(fieldNumber << 3);
    writeVarInt64(value);
  }
  @Override
  public final void writeFixed64(long value, int fieldNumber) throws IOException {
    ensureSpace(18);
    // Wire type 1 marks an 8-byte little-endian value.
    writeVarInt32(fieldNumber << 3 | 1);
    writeFixed64LE(value);
  }
  @Override
  public final void writeMessageNoTag(LazyValue value) throws IOException {
    BaseLazyValue message = (BaseLazyValue) value;
    // The prefix must equal the number of bytes writeTo produces. A value that is not a
    // BaseLazyValue fails the cast.
    writeUInt32NoTag(message.getSerializedSize());
    message.writeTo(this);
  }
  @Override
  public final void writeString(int fieldNumber, String value) throws IOException {
    // Wire type 2: length-delimited.
    writeUInt32NoTag((fieldNumber << 3) | 2);
    writeStringNoTag(value);
  }

  @Override
  public final void writeBool(int fieldNumber, boolean value) throws IOException {
    // 11 covers a 5-byte tag plus the single 0 or 1 byte.
    ensureSpace(11);
    writeVarInt32(fieldNumber << 3);
    buffer[position++] = value ? (byte) 1 : (byte) 0;
  }

  @Override
  public final void writeBytes(int fieldNumber,  ByteSequence value) throws IOException {
    writeUInt32NoTag((fieldNumber << 3) | 2);
    writeBytesNoTag(value);
  }
  @Override
  public final void writeStringNoTag( String value) throws IOException {
    // UTF-8 byte length of the string is at least its UTF-16 code unit length (value.length()),
    // and at most 3 times of it. Optimize for the case where we know this length results in a
    // constant varint length - saves measuring length of the string.
    int maxLengthVarIntSize = varint32Size(value.length() * 3);
    int maxEncodedSize = value.length() * 3;
    // The worst case exceeds the whole buffer, so the string is encoded into a scratch array and
    // copied through. With limit 20, a 6-char string needs 1+18 and stays in the buffer; a 7-char
    // string needs 1+21 and takes this path.
    if (maxLengthVarIntSize + maxEncodedSize > limit) {
      byte[] encodedBytes = new byte[maxEncodedSize];
      int actualLength = Utf8Encoder.encode(encodedBytes, 0, maxEncodedSize, value);
      writeUInt32NoTag(actualLength);
      writeRawBytesChecked(encodedBytes, 0, actualLength);
      return;
    }

    ensureSpace(maxLengthVarIntSize + maxEncodedSize);
    // Optimistically encode the string into the buffer, leaving space for the length prefix.
    int oldPosition = position;
    int length;
    try {
      // If the minimum and maximum lengths need equally wide prefixes, the prefix width is known
      // before encoding. 40 chars give 40 to 120, both one byte. 50 chars give up to 150, which
      // needs two bytes, so the length is measured first.
      int actualLengthVarIntSize = varint32Size(value.length());
      if (actualLengthVarIntSize == maxLengthVarIntSize) {
        // Write the string, leaving space for the actual length prefix if the string needed less
        // bytes than we estimated.
        position = oldPosition + actualLengthVarIntSize;
        int newPosition = Utf8Encoder.encode(buffer, position, limit - position, value);
        // Rewinds into the reserved gap to write the prefix.
        position = oldPosition;
        // Compute and encode the actual string length.
        length = newPosition - oldPosition - actualLengthVarIntSize;
        writeVarInt32(length);
        // Update our position such that we now point the end of the string.
        position = newPosition;
      } else {
        length = Utf8Encoder.encodedLength(value);
        writeVarInt32(length);
        position = Utf8Encoder.encode(buffer, position, length, value);
      }
    } catch (ArrayIndexOutOfBoundsException e) {
      // The UTF-8 encoding of this string overran the buffer, so it's impossible to continue
      // writing at this point.
      throw new OutputOverflowException(e);
    }
  }

  @Override
  public final void writeByteArray(int length, byte[] value) throws IOException {
    writeUInt32NoTag(length);
    writeRawBytesChecked(value, 0, length);
  }

  @Override
  public final void writeRawByte(byte value) throws IOException {
    // Flushes only when full, so a single byte never needs more room.
    if (position == limit) {
      flushBuffer();
    }
    buffer[position++] = value;
  }
  @Override
  public final void writeBytesNoTag( ByteSequence value) throws IOException {
    writeUInt32NoTag(value.size());
    value.writeTo(this);
  }

  @Override
  public final void writeInt32NoTag(int value) throws IOException {
    if (value >= 0) {
      writeUInt32NoTag(value);
    } else {
      // Negative values are sign-extended to a 10-byte varint.
      writeRawVarint64(value);
    }
  }

  @Override
  public final void writeUInt32NoTag(int value) throws IOException {
    ensureSpace(5);
    writeVarInt32(value);
  }

  @Override
  public final void writeFixed32NoTag(int value) throws IOException {
    ensureSpace(4);
    writeFixed32LE(value);
  }

  @Override
  public final void writeRawVarint64(long value) throws IOException {
    ensureSpace(10);
    writeVarInt64(value);
  }

  @Override
  public final void writeFixed64NoTag(long value) throws IOException {
    ensureSpace(8);
    writeFixed64LE(value);
  }
  @Override
  public final void writeRawBytes(byte[] value, int offset, int length) throws IOException {
    writeRawBytesChecked(value, offset, length);
  }
  /**
   * Never grows the buffer, so a request above limit is not met even after flushing.
   */
  public final void ensureSpace(int requiredCapacity) throws IOException {
    if (limit - position < requiredCapacity) {
      flushBuffer();
    }
  }
  /**
   * Hands the pending bytes to out without calling out.flush().
   */
  public final void flushBuffer() throws IOException {
    out.write(buffer, 0, position);
    position = 0;
  }

  /**
   * No bounds check, so callers reserve 5 bytes first. Seven bits go into each byte, low bits
   * first, with the high bit set on all but the last: 300 becomes 0xAC 0x02. The unsigned shift
   * makes a negative int take exactly 5 bytes.
   */
  public final void writeVarInt32( int value) {
    if (CodedOutput.UNSAFE_ARRAYS_AVAILABLE) {
      // Save a bounds check.
      while (true) {
        if ((value & ~0x7F) == 0) {
          UnsafeArrays.putByte(buffer, position++, (byte) value);
          return;
        } else {
          UnsafeArrays.putByte(buffer, position++, (byte) ((value & 0x7F) | 0x80));
          value >>>= 7;
        }
      }
    }

    while (true) {
      if ((value & ~0x7F) == 0) {
        buffer[position++] = (byte) value;
        return;
      } else {
        buffer[position++] = (byte) ((value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }

  /**
   * Takes up to 10 bytes, as for -1, so callers reserve 10 first.
   */
  public final void writeVarInt64( long value) {
    if (CodedOutput.UNSAFE_ARRAYS_AVAILABLE) {
      // Save a bounds check.
      while (true) {
        if ((value & ~0x7FL) == 0) {
          UnsafeArrays.putByte(buffer, position++, (byte) value);
          return;
        } else {
          UnsafeArrays.putByte(buffer, position++, (byte) (((int) value & 0x7F) | 0x80));
          value >>>= 7;
        }
      }
    }

    while (true) {
      if ((value & ~0x7FL) == 0) {
        buffer[position++] = (byte) value;
        return;
      } else {
        buffer[position++] = (byte) (((int) value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }

  /**
   * Little-endian with no bounds check: 0x12345678 becomes 78 56 34 12.
   */
  public final void writeFixed32LE(int value) {
    buffer[position] = (byte) value;
    buffer[position + 1] = (byte) (value >> 8);
    buffer[position + 2] = (byte) (value >> 16);
    buffer[position + 3] = (byte) (value >> 24);
    position += 4;
  }

  public final void writeFixed64LE(long value) {
    buffer[position] = (byte) value;
    buffer[position + 1] = (byte) (value >> 8);
    buffer[position + 2] = (byte) (value >> 16);
    buffer[position + 3] = (byte) (value >> 24);
    buffer[position + 4] = (byte) (value >> 32);
    buffer[position + 5] = (byte) (value >> 40);
    buffer[position + 6] = (byte) (value >> 48);
    buffer[position + 7] = (byte) (value >> 56);
    position += 8;
  }

  /**
   * Writes a byte array, flushing the buffer when it doesn't fit and writing straight through to
   * the stream when it is larger than the buffer.
   */
  public final void writeRawBytesChecked(byte[] value, int offset, int length) throws IOException {
    int spaceLeft = limit - position;
    if (spaceLeft >= length) {
      System.arraycopy(value, offset, buffer, position, length);
      position += length;
      return;
    }

    // We have limited space; write as much as we can.
    System.arraycopy(value, offset, buffer, position, spaceLeft);
    offset += spaceLeft;
    length -= spaceLeft;
    position = limit;
    flushBuffer();
    if (length <= limit) {
      System.arraycopy(value, offset, buffer, 0, length);
      position = length;
    } else {
      // We're done with the buffer, write the rest directly.
      out.write(value, offset, length);
    }
  }


}
