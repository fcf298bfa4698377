/*
 * Encodes and decodes a data store's whole preference map. toByteArray writes each entry as a
 * nested message that holds the name and the PreferenceValue's own encoding. parseFrom reads a
 * stream fully into memory and rebuilds the map entry by entry. The static readers share a cursor
 * held in a one-element array, which PreferenceValue.parseFrom also uses, so each call advances
 * the same position. Entries keep their insertion order through LinkedHashMap.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stored form of a preferences data store: a map (field 1, entries of key 1 and value 2) from
 * preference name to PreferenceValue.
 */
public final class PreferencesProto extends BuilderParent {
    public static final PreferencesProto DEFAULT_INSTANCE = new PreferencesProto();
    /**
     * Maps a name to its PreferenceValue in insertion order; parseFrom fills it directly.
     */
    public Map preferences_ = new LinkedHashMap();

    static {
        BuilderParent.registerDefaultInstance(PreferencesProto.class, DEFAULT_INSTANCE);
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /** The map of a proto being built, for adding entries. */
    public static Map mutablePreferences(PreferencesProto proto) {
        // A fresh map, so a copy made by copyOnWrite never shares added entries.
        proto.preferences_ = new LinkedHashMap(proto.preferences_);
        return proto.preferences_;
    }

    public final Map<String, PreferenceValue> getPreferencesMap() {
        // A view, not a copy: a later mutablePreferences call replaces the field, so a view taken
        // before that call stops seeing changes.
        return Collections.unmodifiableMap(preferences_);
    }

    public final byte[] toByteArray() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputBuffer out = new CodedOutputBuffer(bytes, 4096);
        for (Object item : preferences_.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Each entry is encoded into its own buffer first, because the outer field 1 needs the
            // entry's byte length before its content.
            ByteArrayOutputStream entryBytes = new ByteArrayOutputStream();
            CodedOutputBuffer entryOut = new CodedOutputBuffer(entryBytes, 256);
            // The key is field 1 of the entry; the value follows as field 2 with wire type 2.
            entryOut.writeString(1, (String) entry.getKey());
            byte[] value = ((PreferenceValue) entry.getValue()).toByteArray();
            entryOut.writeTag(2, 2);
            entryOut.writeByteArray(value.length, value);
            // Flushed before entryBytes is read, so the end of the entry is not left in entryOut's
            // buffer.
            entryOut.flushBuffer();
            byte[] encoded = entryBytes.toByteArray();
            out.writeTag(1, 2);
            out.writeByteArray(encoded.length, encoded);
        }
        out.flushBuffer();
        return bytes.toByteArray();
    }

    /** The encoded size in bytes; schema is not used. */
    public final int getSerializedSize(Object schema) {
        try {
            // Counts by encoding the whole map, so each call costs a full toByteArray; an
            // IOException becomes an IllegalStateException.
            return toByteArray().length;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public final void writeTo(CodedOutputBuffer output) throws IOException {
        byte[] bytes = toByteArray();
        // Writes the finished encoding as raw bytes, without a length prefix of its own.
        output.writeRawBytes(bytes, 0, bytes.length);
    }

    public static PreferencesProto parseFrom(InputStream input) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        // Reads to the end of the stream in 4096-byte chunks, so the whole input is held in memory
        // before parsing starts.
        for (int n; (n = input.read(chunk)) != -1; ) {
            buffer.write(chunk, 0, n);
        }
        byte[] data = buffer.toByteArray();
        PreferencesProto proto = new PreferencesProto();
        int[] pos = {0};
        while (pos[0] < data.length) {
            int tag = (int) readVarint(data, pos);
            // Only field 1 with wire type 2 (tag 10) carries entries; any other tag is skipped by
            // its wire type.
            if (tag != (1 << 3 | 2)) {
                skipField(tag, data, pos, data.length);
                continue;
            }
            int end = pos[0] + readLength(data, pos, data.length);
            String key = "";
            // An entry with no key field keeps this initial key, and one with no value field gets
            // the unset default instance.
            PreferenceValue value = PreferenceValue.DEFAULT_INSTANCE;
            while (pos[0] < end) {
                int entryTag = (int) readVarint(data, pos);
                if (entryTag == (1 << 3 | 2)) {
                    key = readString(data, pos, end);
                } else if (entryTag == (2 << 3 | 2)) {
                    int length = readLength(data, pos, end);
                    value = PreferenceValue.parseFrom(data, pos[0], pos[0] + length);
                    pos[0] += length;
                } else {
                    skipField(entryTag, data, pos, end);
                }
            }
            // A repeated name replaces the earlier value and keeps that name's first position in
            // the order.
            proto.preferences_.put(key, value);
        }
        return proto;
    }

    /**
     * Seven bits per byte, lowest group first, and a set high bit means more bytes follow: bytes
     * 0xAC 0x02 give 0x2C | 2 << 7 = 300. At most ten bytes are read. If the tenth byte still has
     * its high bit set, the malformed-varint error is thrown, and running past data.length throws
     * earlier.
     */
    public static long readVarint(byte[] data, int[] pos) throws InvalidProtocolBufferException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= data.length) {
                throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte b = data[pos[0]++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    /** Reads a length prefix and checks that that many bytes follow before end. */
    public static int readLength(byte[] data, int[] pos, int end) throws InvalidProtocolBufferException {
        long length = readVarint(data, pos);
        // A negative result (a ten-byte varint with the top bit set) or a length that goes past
        // end both throw, so callers can add the length to pos[0] and stay inside the range.
        if (length < 0 || length > end - pos[0]) {
            throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly.");
        }
        return (int) length;
    }

    public static String readString(byte[] data, int[] pos, int end) throws InvalidProtocolBufferException {
        int length = readLength(data, pos, end);
        // Decodes as UTF-8, and the String constructor turns malformed sequences into replacement
        // characters rather than failing.
        String value = new String(data, pos[0], length, StandardCharsets.UTF_8);
        pos[0] += length;
        return value;
    }

    /** Reads a little-endian fixed-size value of size bytes (4 or 8). */
    public static long readFixed(byte[] data, int[] pos, int size, int end) throws InvalidProtocolBufferException {
        // The size is checked against end before any byte is read. For example, bytes 01 02 00 00
        // with size 4 give 0x0201, which is 513.
        if (end - pos[0] < size) {
            throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly.");
        }
        long value = 0;
        for (int i = 0; i < size; i++) {
            value |= (long) (data[pos[0]++] & 0xff) << (8 * i);
        }
        return value;
    }

    /** Skips an unknown field by its wire type. */
    public static void skipField(int tag, byte[] data, int[] pos, int end) throws InvalidProtocolBufferException {
        // The low three bits are the wire type: 0 a varint, 1 eight bytes, 2 length-prefixed, 5
        // four bytes; 3, 4, 6 and 7 throw invalidWireType.
        switch (tag & 7) {
            case 0:
                readVarint(data, pos);
                break;
            case 1:
                readFixed(data, pos, 8, end);
                break;
            case 2:
                pos[0] += readLength(data, pos, end);
                break;
            case 5:
                readFixed(data, pos, 4, end);
                break;
            default:
                throw InvalidProtocolBufferException.invalidWireType();
        }
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method 1 answers byte 1, 4 a fresh instance, 5 a builder around the default instance and
        // 6 the default instance.
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new PreferencesProto();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
