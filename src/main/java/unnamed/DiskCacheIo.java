/*
 * The readers and writers come in pairs, so each write method puts out exactly the bytes its read
 * method takes in, least significant byte first. Strings use the long writer for their byte count,
 * so readString reads eight bytes through readLong before the text. Every single-byte read goes
 * through one helper that turns end of stream into an EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes the fields of a disk cache entry: little-endian ints and longs, and strings as a
 * long byte count followed by their UTF-8 bytes.
 */
public final class DiskCacheIo {
    /**
     * Ending here with EOFException keeps a -1 from being ORed into a value as a byte of all one
     * bits.
     */
    private static int read(InputStream input) throws IOException {
        int b = input.read();
        if (b == -1) {
            throw new EOFException();
        }
        return b;
    }

    public static int readInt(InputStream input) throws IOException {
        // Example: bytes 01 02 00 00 give 0x0201, which is 513.
        return read(input) | (read(input) << 8) | (read(input) << 16) | (read(input) << 24);
    }

    public static long readLong(InputStream input) throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 8) {
            // The cast to long comes first, because an int shifted by 32 or more would wrap its
            // shift count.
            value |= ((long) read(input)) << shift;
        }
        return value;
    }

    public static String readString(CountingInputStream input) throws IOException {
        long length = readLong(input);
        // A corrupt negative or oversized count fails here, before any array is allocated.
        if (length < 0 || length > input.bytesRemaining()) {
            throw new IOException("streamToBytes length=" + length + ", maxLength=" + input.bytesRemaining());
        }
        byte[] bytes = new byte[(int) length];
        int offset = 0;
        while (offset < bytes.length) {
            int count = input.read(bytes, offset, bytes.length - offset);
            if (count == -1) {
                throw new EOFException();
            }
            offset += count;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static void writeInt(OutputStream output, int value) throws IOException {
        output.write(value & 0xff);
        output.write((value >> 8) & 0xff);
        output.write((value >> 16) & 0xff);
        output.write((value >> 24) & 0xff);
    }

    public static void writeLong(OutputStream output, long value) throws IOException {
        for (int shift = 0; shift < 64; shift += 8) {
            output.write((int) (value >>> shift) & 0xff);
        }
    }

    public static void writeString(OutputStream output, String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeLong(output, bytes.length);
        output.write(bytes, 0, bytes.length);
    }
}
