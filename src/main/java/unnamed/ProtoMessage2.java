/*
 * Holds numbered field entries in a FieldEntryMap and encodes single field values in a
 * tag-then-payload wire format. writeElement writes one value: first a tag built from the field
 * number and wire type, then a payload picked by the FieldType's ordinal, with group values
 * bracketed by a start tag and an end tag. makeImmutable freezes nested BuilderParent values
 * before it freezes the map itself and then sets the immutable flag. equals and hashCode depend
 * only on the field map.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ProtoMessage2 {
    public final FieldEntryMap fields;

    /**
     * Set once in the static block, which also builds and drops one frozen instance.
     */
    public static final int ZERO;

    /**
     * Becomes true only at the end of a makeImmutable run that got past the map checks, and lets
     * later calls return at once.
     */
    public boolean immutable;

    static {
        ZERO = 0;
        new ProtoMessage2(0);
    }

    public ProtoMessage2() {
        fields = new FieldEntryMap();
    }

    /**
     * The instance starts with an empty map and is frozen straight away; the second makeImmutable
     * call returns at once because immutable is already true.
     */
    public ProtoMessage2(int marker) {
        fields = new FieldEntryMap();
        makeImmutable();
        makeImmutable();
    }

    /**
     * value must be the boxed type that the matching case casts to, or the cast throws
     * ClassCastException.
     */
    public static void writeElement(CodedOutput output, FieldType field, int number, Object value) throws IOException {
        if (field == FieldType.GROUP) {
            LazyValue message = (LazyValue) value;
            // Wire type 3 opens a group and 4 closes it, both under the same number, so the nested
            // message's bytes sit between two tags with no length prefix.
            output.writeTag(number, 3);
            ((BuilderParent) message).writeTo(output);
            output.writeTag(number, 4);
            return;
        }
        // For every other type the tag carries field.wireType, and the switch then writes only the
        // untagged payload.
        output.writeTag(number, field.wireType);
        // Cases follow the declaration order of the field types
        switch (field.ordinal()) {
            case 0:
                output.writeFixed64NoTag(Double.doubleToRawLongBits((Double) value));
                break;
            case 1:
                output.writeFixed32NoTag(Float.floatToRawIntBits((Float) value));
                break;
            case 2:
            case 3:
                output.writeRawVarint64((Long) value);
                break;
            case 4:
                output.writeInt32NoTag((Integer) value);
                break;
            case 5:
                output.writeFixed64NoTag((Long) value);
                break;
            case 6:
                output.writeFixed32NoTag((Integer) value);
                break;
            case 7:
                // A boolean takes one raw byte: 1 for true, 0 for false.
                output.writeRawByte(((Boolean) value).booleanValue() ? (byte) 1 : (byte) 0);
                break;
            case 8:
                // This type accepts either a ByteSequence or a String value.
                if (value instanceof ByteSequence) {
                    output.writeBytesNoTag((ByteSequence) value);
                } else {
                    output.writeStringNoTag((String) value);
                }
                break;
            case 9:
                ((BuilderParent) (LazyValue) value).writeTo(output);
                break;
            case 10:
                output.writeMessageNoTag((LazyValue) value);
                break;
            case 11:
                if (value instanceof ByteSequence) {
                    output.writeBytesNoTag((ByteSequence) value);
                } else {
                    byte[] x = (byte[]) value;
                    output.writeByteArray(x.length, x);
                }
                break;
            case 12:
                output.writeUInt32NoTag((Integer) value);
                break;
            case 13:
                // An IntIdentityHashMap value is written as its getNumber() result; any other
                // value must be an Integer.
                if (value instanceof IntIdentityHashMap) {
                    output.writeInt32NoTag(((IntIdentityHashMap) value).getNumber());
                } else {
                    output.writeInt32NoTag((Integer) value);
                }
                break;
            case 14:
                output.writeFixed32NoTag((Integer) value);
                break;
            case 15:
                output.writeFixed64NoTag((Long) value);
                break;
            case 16:
                int index = (Integer) value;
                // Zigzag mapping keeps small magnitudes short: the shift by 31 spreads the sign
                // bit to all ones or all zeros, so 0 becomes 0, -1 becomes 1, 1 becomes 2 and -2
                // becomes 3.
                output.writeUInt32NoTag((index << 1) ^ (index >> 31));
                break;
            case 17:
                long y = (Long) value;
                // The 64-bit form of the same zigzag mapping takes the sign from a shift by 63;
                // for example, -3 becomes 5.
                output.writeRawVarint64((y << 1) ^ (y >> 63));
                break;
            default:
                break;
        }
    }

    public final void makeImmutable() {
        if (immutable) return;

        // First come the entries reached by index, 0 to entryCount - 1; overflow entries are
        // walked next. Any BuilderParent value is frozen through its schema and then through its
        // own makeImmutable.
        int count = fields.entryCount;
        for (int i = 0; i < count; i++) {
            Object entryValue = fields.getEntryAt(i).value;
            if (entryValue instanceof BuilderParent) {
                var sub = (BuilderParent) entryValue;
                SchemaRegistry.INSTANCE.schemaFor(sub.getClass())
                        .makeImmutable(sub);
                sub.makeImmutable();
            }
        }

        Iterator iterator = fields.getOverflowEntries().iterator();
        while (iterator.hasNext()) {
            var ok = ((Map.Entry) iterator.next()).getValue();
            if (ok instanceof BuilderParent) {
                var value = (BuilderParent) ok;
                SchemaRegistry.INSTANCE.schemaFor(value.getClass())
                        .makeImmutable(value);
                value.makeImmutable();
            }
        }

        // If the map is not frozen yet, it must be empty: any indexed or overflow entry sends
        // control to FieldSetErrors.fail(), and the method returns with immutable still false.
        if (!fields.isImmutable) {
            if (fields.entryCount > 0) {
                FieldSetErrors.fail();
                return;
            }
            Iterator overflow = fields.getOverflowEntries().iterator();
            if (overflow.hasNext()) {
                FieldSetErrors.fail();
                return;
            }
        }

        if (!fields.isImmutable) {
            // An empty overflow map becomes the shared empty map and a non-empty one becomes an
            // unmodifiable view. Only after that is the map flagged frozen.
            fields.overflowMap = fields.overflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.overflowMap);
            fields.descendingOverflowMap = fields.descendingOverflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.descendingOverflowMap);
            fields.isImmutable = true;
        }
        immutable = true;
    }

    @Override
    public final Object clone() {
        // Succeeds only when there are no entries, and then returns a fresh, mutable, empty
        // instance. Any indexed entry, or an overflow entry with a non-null key, goes to
        // FieldSetErrors.fail(), and null is returned if that call returns.
        var copy = new ProtoMessage2();
        if (fields.entryCount <= 0) {
            Iterator iterator = fields.getOverflowEntries().iterator();
            if (!iterator.hasNext()) {
                return copy;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                entry.getValue();
                // throw null raises a NullPointerException when the first overflow entry has a
                // null key.
                throw null;
            }
            FieldSetErrors.fail();
            return null;
        }
        FieldSetErrors.fail();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ProtoMessage2)) {
            return false;
        }
        // The immutable flag plays no part in equality.
        return fields.equals(((ProtoMessage2) obj).fields);
    }

    @Override
    public final int hashCode() {
        return fields.hashCode();
    }
}
