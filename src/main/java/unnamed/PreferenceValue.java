/*
 * Holds a single preference value as a one-of. Each static setter overwrites both the case number
 * and the value object, so the last setter called decides the value. Each getter checks the case
 * and returns a type default (false, zero, the empty string, the default set or the empty bytes)
 * when another case is set. toByteArray writes only the field of the current case. parseFrom reads
 * fields from a byte range back through the same setters, using PreferencesProto's readers, and
 * PreferencesProto calls both for each entry of its map.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The stored form of one preference value. valueCase_ is the field number of the value that is
 * set: 1 boolean, 2 float, 3 integer, 4 long, 5 string, 6 string set, 7 double, 8 bytes; 0 none.
 */
public final class PreferenceValue extends BuilderParent {
    /**
     * The value with no case set; PreferencesProto.parseFrom gives it to an entry that has no
     * value field.
     */
    public static final PreferenceValue DEFAULT_INSTANCE = new PreferenceValue();
    public int valueCase_;
    /**
     * Boxed to match valueCase_ (Boolean, Float, Integer, Long, String, StringSetProto, Double or
     * ByteSequence); the getters cast it by case, so the two fields must always change together.
     */
    public Object value_;

    static {
        BuilderParent.registerDefaultInstance(PreferenceValue.class, DEFAULT_INSTANCE);
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /** The value case, 1 to 8 as the field numbers, 9 when no value is set. */
    public final int getValueCase() {
        // A value that went through setString gives 5, while a fresh one, still at 0, gives 9.
        return valueCase_ == 0 ? 9 : valueCase_;
    }

    public static void setBoolean(PreferenceValue v, boolean value) {
        v.valueCase_ = 1;
        v.value_ = value;
    }

    public static void setFloat(PreferenceValue v, float value) {
        v.valueCase_ = 2;
        v.value_ = value;
    }

    public static void setInteger(PreferenceValue v, int value) {
        v.valueCase_ = 3;
        v.value_ = value;
    }

    public static void setLong(PreferenceValue v, long value) {
        v.valueCase_ = 4;
        v.value_ = value;
    }

    public static void setString(PreferenceValue v, String value) {
        // Calling getClass on null throws NullPointerException before either field changes, so the
        // string case never holds null; setStringSet and setBytes reject null the same way.
        value.getClass();
        v.valueCase_ = 5;
        v.value_ = value;
    }

    public static void setStringSet(PreferenceValue v, StringSetProto value) {
        value.getClass();
        v.valueCase_ = 6;
        v.value_ = value;
    }

    public static void setDouble(PreferenceValue v, double value) {
        v.valueCase_ = 7;
        v.value_ = value;
    }

    public static void setBytes(PreferenceValue v, ByteSequence value) {
        value.getClass();
        v.valueCase_ = 8;
        v.value_ = value;
    }

    public final boolean getBoolean() {
        // Gives false both for another case and for a stored false, so an unset value and false
        // read alike.
        return valueCase_ == 1 && (Boolean) value_;
    }

    public final float getFloat() {
        return valueCase_ == 2 ? (Float) value_ : 0f;
    }

    public final int getInteger() {
        return valueCase_ == 3 ? (Integer) value_ : 0;
    }

    public final long getLong() {
        return valueCase_ == 4 ? (Long) value_ : 0L;
    }

    public final String getString() {
        return valueCase_ == 5 ? (String) value_ : "";
    }

    public final StringSetProto getStringSet() {
        return valueCase_ == 6 ? (StringSetProto) value_ : StringSetProto.DEFAULT_INSTANCE;
    }

    public final double getDouble() {
        return valueCase_ == 7 ? (Double) value_ : 0d;
    }

    public final ByteSequence getBytes() {
        return valueCase_ == 8 ? (ByteSequence) value_ : ByteSequence.EMPTY;
    }

    public final byte[] toByteArray() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputBuffer out = new CodedOutputBuffer(bytes, 256);
        // With no case set nothing is written, and the result is an empty array.
        switch (valueCase_) {
            case 1:
                out.writeBool(1, getBoolean());
                break;
            case 2:
                // The float is sent as its raw IEEE bits in a four-byte fixed field; parseFrom
                // turns the bits back with intBitsToFloat.
                out.writeFixed32(2, Float.floatToRawIntBits(getFloat()));
                break;
            case 3:
                out.writeInt32(3, getInteger());
                break;
            case 4:
                out.writeInt64(getLong(), 4);
                break;
            case 5:
                out.writeString(5, getString());
                break;
            case 6: {
                // The nested set is encoded on its own first, so that its length is known for the
                // prefix that follows the wire-type-2 tag.
                byte[] set = getStringSet().toByteArray();
                out.writeTag(6, 2);
                out.writeByteArray(set.length, set);
                break;
            }
            case 7:
                out.writeFixed64(Double.doubleToRawLongBits(getDouble()), 7);
                break;
            case 8: {
                byte[] data = getBytes().toByteArray();
                out.writeTag(8, 2);
                out.writeByteArray(data.length, data);
                break;
            }
        }
        out.flushBuffer();
        return bytes.toByteArray();
    }

    /**
     * pos is a one-element array so that the PreferencesProto readers can advance one shared
     * cursor between start and end.
     */
    public static PreferenceValue parseFrom(byte[] data, int start, int end) throws InvalidProtocolBufferException {
        PreferenceValue v = new PreferenceValue();
        int[] pos = {start};
        while (pos[0] < end) {
            // A tag is the field number shifted left by three, with the wire type in the low bits;
            // for example, 42 is 5 << 3 | 2, a length-delimited field 5, the string.
            int tag = (int) PreferencesProto.readVarint(data, pos);
            switch (tag) {
                case 1 << 3:
                    // Any non-zero varint reads as true.
                    setBoolean(v, PreferencesProto.readVarint(data, pos) != 0);
                    break;
                case 2 << 3 | 5:
                    setFloat(v, Float.intBitsToFloat((int) PreferencesProto.readFixed(data, pos, 4, end)));
                    break;
                case 3 << 3:
                    // The cast keeps only the low 32 bits of a wider varint.
                    setInteger(v, (int) PreferencesProto.readVarint(data, pos));
                    break;
                case 4 << 3:
                    setLong(v, PreferencesProto.readVarint(data, pos));
                    break;
                case 5 << 3 | 2:
                    setString(v, PreferencesProto.readString(data, pos, end));
                    break;
                case 6 << 3 | 2: {
                    int length = PreferencesProto.readLength(data, pos, end);
                    // The set is parsed from just its own sub-range, and then the shared cursor is
                    // moved past it here, because the nested parse gets only a start index.
                    setStringSet(v, StringSetProto.parseFrom(data, pos[0], pos[0] + length));
                    pos[0] += length;
                    break;
                }
                case 7 << 3 | 1:
                    setDouble(v, Double.longBitsToDouble(PreferencesProto.readFixed(data, pos, 8, end)));
                    break;
                case 8 << 3 | 2: {
                    int length = PreferencesProto.readLength(data, pos, end);
                    byte[] bytes = new byte[length];
                    // The bytes are copied out, so the value does not share the input array.
                    System.arraycopy(data, pos[0], bytes, 0, length);
                    setBytes(v, new ArrayByteSequence(bytes));
                    pos[0] += length;
                    break;
                }
                default:
                    // Unknown fields are skipped by their wire type. When several value fields
                    // appear, the one read last wins, because each setter overwrites the case.
                    PreferencesProto.skipField(tag, data, pos, end);
            }
        }
        return v;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method 1 answers byte 1, 4 a fresh instance, 5 a builder around the default instance and
        // 6 the default instance itself.
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new PreferenceValue();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
