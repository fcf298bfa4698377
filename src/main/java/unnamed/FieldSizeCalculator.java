/*
 * Computes how many bytes one key/value entry takes when encoded with the key under field 1 and
 * the value under field 2. The constructor only packs the key type, value type and options into a
 * ChoiceListener. computeFieldSize takes such a descriptor, reading the key type from its value
 * field and the value type from its config field. Each half is a tag size plus a payload size
 * chosen by the type's ordinal, and the result is the sum of both halves.
 */
package unnamed;

public final class FieldSizeCalculator {
    public final ChoiceListener descriptor;

    public FieldSizeCalculator(FieldType keyType, FieldType valueType, FieldOptions fieldOptions) {
        this.descriptor = new ChoiceListener(keyType, valueType, fieldOptions, 23);
    }

    public static int computeFieldSize(ChoiceListener choiceListener, Object key, Object value) {
        FieldType keyType = (FieldType) choiceListener.value;
        int defaultSize = SizeConstants.defaultSize;
        int valueSize = 1;
        // The tag for field 1; a GROUP-typed key counts a start and an end tag, so its tag size is
        // doubled.
        int tagSize = SizeUtil.tagSize(1);
        FieldType fieldType = FieldType.GROUP;
        if (keyType == fieldType) {
            tagSize *= 2;
        }
        int keySize;
        int length;
        // Fixed-width kinds count 8 or 4 bytes whatever the value, varint kinds depend on the
        // value's magnitude, and length-delimited kinds add a varint length prefix in front of
        // their bytes.
        switch (keyType.ordinal()) {
            case 0:
                ((Double) key).getClass();
                keySize = 8;
                break;
            case 1:
                ((Float) key).getClass();
                keySize = 4;
                break;
            case 2:
                keySize = SizeUtil.varint64Size((Long) key);
                break;
            case 3:
                keySize = SizeUtil.varint64Size((Long) key);
                break;
            case 4:
                keySize = SizeUtil.varint64Size(((Integer) key).intValue());
                break;
            case 5:
                ((Long) key).getClass();
                keySize = 8;
                break;
            case 6:
                ((Integer) key).getClass();
                keySize = 4;
                break;
            case 7:
                ((Boolean) key).getClass();
                keySize = 1;
                break;
            case 8:
                // A ByteString4 is sized as its varint length prefix plus its bytes; anything else
                // must be a String and is sized by computeStringSize.
                if (key instanceof ByteString4) {
                    length = ((ByteString4) key).size();
                    keySize = SizeUtil.varint32Size(length) + length;
                    break;
                }
                keySize = SizeUtil.computeStringSize((String) key);
                break;
            case 9:
                // Case 9 counts the nested message's bytes alone, while case 10 puts a varint
                // length prefix in front of the same size.
                keySize = ((LiteMessage) ((ProtoMessage) key)).serializedSize(null);
                break;
            case 10:
                length = ((LiteMessage) ((ProtoMessage) key)).serializedSize(null);
                keySize = SizeUtil.varint32Size(length) + length;
                break;
            case 11:
                if (key instanceof ByteString4) {
                    length = ((ByteString4) key).size();
                    keySize = SizeUtil.varint32Size(length) + length;
                    break;
                }
                length = ((byte[]) key).length;
                keySize = SizeUtil.varint32Size(length) + length;
                break;
            case 12:
                keySize = SizeUtil.varint32Size((Integer) key);
                break;
            case 13:
                keySize = SizeUtil.varint64Size(((Integer) key).intValue());
                break;
            case 14:
                ((Integer) key).getClass();
                keySize = 4;
                break;
            case 15:
                ((Long) key).getClass();
                keySize = 8;
                break;
            case 16: {
                // For -3, -3 >> 31 is -1 and -3 << 1 is -6, and -1 ^ -6 gives 5; for 2 it gives 0
                // ^ 4 = 4, so small negative numbers stay short.
                int intValue = (Integer) key;
                // ZigZag encoding
                keySize = SizeUtil.varint32Size(intValue >> 31 ^ intValue << 1);
                break;
            }
            case 17: {
                long longValue = (Long) key;
                // ZigZag encoding
                keySize = SizeUtil.varint64Size(longValue >> 63 ^ longValue << 1);
                break;
            }
            // Any ordinal above 17 ends here; if Log2.fail returns, the whole entry is reported as
            // 0 bytes rather than a partial size.
            default:
                Log2.fail("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        int keyTotal = keySize + tagSize;
        FieldType valueType = (FieldType) choiceListener.config;
        // The value half repeats the key procedure under field 2, again doubling the tag for
        // GROUP.
        int valueTagSize = SizeUtil.tagSize(2);
        if (valueType == fieldType) {
            valueTagSize *= 2;
        }
        int valueLength;
        switch (valueType.ordinal()) {
            case 0:
                ((Double) value).getClass();
                valueSize = 8;
                break;
            case 1:
                ((Float) value).getClass();
                valueSize = 4;
                break;
            case 2:
                valueSize = SizeUtil.varint64Size((Long) value);
                break;
            case 3:
                valueSize = SizeUtil.varint64Size((Long) value);
                break;
            case 4:
                valueSize = SizeUtil.varint64Size(((Integer) value).intValue());
                break;
            case 5:
                ((Long) value).getClass();
                valueSize = 8;
                break;
            case 6:
                ((Integer) value).getClass();
                valueSize = 4;
                break;
            // This branch sets nothing, so the value keeps its initial size of 1, matching the 1
            // set explicitly on the key side.
            case 7:
                ((Boolean) value).getClass();
                break;
            case 8:
                if (value instanceof ByteString4) {
                    valueLength = ((ByteString4) value).size();
                    valueSize = SizeUtil.varint32Size(valueLength) + valueLength;
                    break;
                }
                valueSize = SizeUtil.computeStringSize((String) value);
                break;
            case 9:
                valueSize = ((LiteMessage) ((ProtoMessage) value)).serializedSize(null);
                break;
            case 10:
                valueLength = ((LiteMessage) ((ProtoMessage) value)).serializedSize(null);
                valueSize = SizeUtil.varint32Size(valueLength) + valueLength;
                break;
            case 11:
                if (value instanceof ByteString4) {
                    valueLength = ((ByteString4) value).size();
                    valueSize = SizeUtil.varint32Size(valueLength) + valueLength;
                    break;
                }
                valueLength = ((byte[]) value).length;
                valueSize = SizeUtil.varint32Size(valueLength) + valueLength;
                break;
            case 12:
                valueSize = SizeUtil.varint32Size((Integer) value);
                break;
            case 13:
                valueSize = SizeUtil.varint64Size(((Integer) value).intValue());
                break;
            case 14:
                ((Integer) value).getClass();
                valueSize = 4;
                break;
            case 15:
                ((Long) value).getClass();
                valueSize = 8;
                break;
            case 16: {
                int intValue = (Integer) value;
                // ZigZag encoding
                valueSize = SizeUtil.varint32Size(intValue >> 31 ^ intValue << 1);
                break;
            }
            case 17: {
                long longValue = (Long) value;
                // ZigZag encoding
                valueSize = SizeUtil.varint64Size(longValue >> 63 ^ longValue << 1);
                break;
            }
            default:
                Log2.fail("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        // Example: a 2-byte key with a 1-byte tag and a 4-byte value with a 1-byte tag give 4 + 1
        // + (2 + 1) = 8.
        return valueSize + valueTagSize + keyTotal;
    }
}
