/*
 * Static helpers that read protobuf fields a message does not know and keep them in the message's
 * UnknownFieldSet. getMutableUnknownFields swaps the shared empty default for a fresh writable
 * set, and parseUnknownField reads one field by the wire type in the current tag, recursing for
 * groups with a depth limit.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldsHelper {
    public static UnknownFieldSet getMutableUnknownFields(Object message) {
        ProtoMessage protoMessage = (ProtoMessage) message;
        UnknownFieldSet unknownFieldSet = protoMessage.unknownFields;
        // The default instance is shared by all messages, so it is replaced rather than written
        // to.
        if (unknownFieldSet != UnknownFieldSet.DEFAULT_INSTANCE) {
            return unknownFieldSet;
        }
        // A new set starts with 0 entries and room for 8 and is writable; the message keeps it for
        // later fields.
        UnknownFieldSet created = new UnknownFieldSet(0, new int[8], new Object[8], true);
        protoMessage.unknownFields = created;
        return created;
    }

    public static boolean parseUnknownField(int depth, Reader2 reader2, Object obj) throws IOException {
        int tag = reader2.tag;
        CodedInputStream codedInputStream = (CodedInputStream) reader2.input;
        // The low three bits of a tag are the wire type and the rest is the field number, e.g. tag
        // 26 is field 3, wire type 2.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType == 0) {
            reader2.requireWireType(0);
            ((UnknownFieldSet) obj).storeField((fieldNumber << 3) | 0, Long.valueOf(codedInputStream.readRawVarint64()));
            return true;
        } else if (wireType == 1) {
            reader2.requireWireType(1);
            ((UnknownFieldSet) obj).storeField((fieldNumber << 3) | 1, Long.valueOf(codedInputStream.readRawLittleEndian64()));
            return true;
        } else if (wireType == 2) {
            ((UnknownFieldSet) obj).storeField((fieldNumber << 3) | 2, reader2.readBytes());
            return true;
        } else if (wireType == 3) {
            // A group collects its inner fields into its own set; for field 5 the start tag is 43
            // and the matching end tag is 44.
            UnknownFieldSet group = new UnknownFieldSet(0, new int[8], new Object[8], true);
            int endTag = (fieldNumber << 3) | 4;
            int nextDepth = depth + 1;
            // A nesting depth of 100 or more is rejected before reading any inner field.
            if (nextDepth < 100) {
                while (true) {
                    int nextField = reader2.nextFieldNumber();
                    // Reading stops at end of input or when an inner call returns false, which an
                    // end-group tag does.
                    if (nextField == Integer.MAX_VALUE || !parseUnknownField(nextDepth, reader2, group)) {
                        break;
                    }
                }
                // The tag that stopped the loop must be this group's end tag, otherwise the input
                // is rejected.
                if (endTag == reader2.tag) {
                    if (group.mutable) {
                        // The finished group is made read-only before it is stored in the outer
                        // set.
                        group.mutable = false;
                    }
                    ((UnknownFieldSet) obj).storeField((fieldNumber << 3) | 3, group);
                    return true;
                }
                throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
            }
            throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        } else if (wireType != 4) {
            if (wireType == 5) {
                reader2.requireWireType(5);
                ((UnknownFieldSet) obj).storeField((fieldNumber << 3) | 5, Integer.valueOf(codedInputStream.readRawLittleEndian32()));
                return true;
            }
            throw InvalidProtocolBufferException.invalidWireType();
        } else {
            // An end-group tag stores nothing and returns false so the enclosing group's loop
            // stops.
            return false;
        }
    }
}
