/*
 * Holds a string-set preference as a list and converts it to and from protocol buffer bytes.
 * Strings are added through addAllStrings, written in list order by toByteArray, and read back by
 * parseFrom between two offsets. The list is a plain ArrayList with no dedup.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The stored form of a string set preference: its strings (field 1, repeated). */
public final class StringSetProto extends BuilderParent {
    /**
     * The shared empty instance is registered under the class and returned for dynamic method 6.
     */
    public static final StringSetProto DEFAULT_INSTANCE = new StringSetProto();
    public List strings_ = new ArrayList();

    static {
        BuilderParent.registerDefaultInstance(StringSetProto.class, DEFAULT_INSTANCE);
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Every element of values must be a String, or the cast throws.
     */
    public static void addAllStrings(StringSetProto set, Iterable values) {
        // A fresh list, so a copy made by copyOnWrite never shares added strings.
        List strings = new ArrayList(set.strings_);
        for (Object value : values) {
            strings.add((String) value);
        }
        set.strings_ = strings;
    }

    public final List getStringsList() {
        return strings_;
    }

    public final byte[] toByteArray() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Bytes pass through a 256-byte buffer before reaching the output stream.
        CodedOutputBuffer out = new CodedOutputBuffer(bytes, 256);
        for (Object value : strings_) {
            // Each string is written as its own field-1 record, so order and duplicates survive
            // the round trip.
            out.writeString(1, (String) value);
        }
        // Without this flush, the bytes still in the buffer would be missing from the result.
        out.flushBuffer();
        return bytes.toByteArray();
    }

    public static StringSetProto parseFrom(byte[] data, int start, int end) throws InvalidProtocolBufferException {
        StringSetProto set = new StringSetProto();
        // A one-element array serves as a cursor that the reader helpers advance in place.
        int[] pos = {start};
        while (pos[0] < end) {
            int tag = (int) PreferencesProto.readVarint(data, pos);
            // A tag of 10 means field 1 with wire type 2 (length-delimited); all other fields are
            // skipped and not kept.
            if (tag == (1 << 3 | 2)) {
                set.strings_.add(PreferencesProto.readString(data, pos, end));
            } else {
                PreferencesProto.skipField(tag, data, pos, end);
            }
        }
        return set;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Only method codes 1, 4, 5 and 6 are handled; any other code throws a
        // NullPointerException, since it throws null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new StringSetProto();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
