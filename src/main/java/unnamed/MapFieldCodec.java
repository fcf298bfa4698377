/*
 * Encodes one protobuf map entry, with the key in field 1 and the value in field 2, and computes
 * how many bytes that encoding takes. The constructor stores the key and value FieldTypes in a
 * ValueHolder, which getMetadata returns. writeEntry and computeEntrySize both take that holder,
 * so a computed size only matches the bytes written when the same holder is used. computeEntrySize
 * adds the key's tag and payload to the value's tag and payload. It leaves out any outer tag or
 * length around the whole entry.
 */
package unnamed;

import java.io.IOException;

public final class MapFieldCodec {

   public final ValueHolder metadata;

   /**
    * The key type goes to first and the value type to second, which are the slots that writeEntry
    * and computeEntrySize read.
    */
   public MapFieldCodec(FieldType keyType, FieldType valueType, Object defaultValue) {
      this.metadata = new ValueHolder(keyType, valueType, defaultValue, 18, false);
   }

   public static void writeEntry(CodedOutput output, ValueHolder metadata, Object key, Object value) throws IOException {
      ProtoMessage2.writeElement(output, (FieldType)metadata.first, 1, key);
      ProtoMessage2.writeElement(output, (FieldType)metadata.second, 2, value);
   }

   public static int computeEntrySize(ValueHolder metadata, Object key, Object value) {
      FieldType keyType = (FieldType)metadata.first;
      FieldType valueType = (FieldType)metadata.second;
      int unusedDefault = ProtoMessage2.ZERO;
      // This is the tag for field 1 with the wire-type bits zero; only the field number affects
      // the tag's size. A GROUP key counts the tag twice, once for its start marker and once for
      // its end marker.
      int keyTagSize = CodedOutput.varint32Size(8);
      if(keyType == FieldType.GROUP) {
         keyTagSize += keyTagSize;
      }

      WireType defaultType = WireType.INT;
      Boolean boolValue;
      Float floatValue;
      Double doubleValue;
      Integer intValue;
      Long longValue;
      BuilderParent message;
      int keySize;
      int length;
      int lengthSize;
      byte[] bytes;
      // Each branch casts the key by its FieldType ordinal, so a key of the wrong boxed class
      // throws ClassCastException. A null key throws NullPointerException, either from unboxing or
      // from the getClass checks.
      switch(keyType.ordinal()) {
      case 0:
         doubleValue = (Double)key;
         doubleValue.getClass();
         keySize = 8;
         break;
      case 1:
         floatValue = (Float)key;
         floatValue.getClass();
         keySize = 4;
         break;
      case 2:
         // Cases 2 and 3 size a long as a varint. Case 4 widens an int to long first, so a
         // negative int is sized with its sign extended; case 12 uses varint32Size instead.
         keySize = CodedOutput.varint64Size(((Long)key).longValue());
         break;
      case 3:
         keySize = CodedOutput.varint64Size(((Long)key).longValue());
         break;
      case 4:
         keySize = CodedOutput.varint64Size(((Integer)key).intValue());
         break;
      case 5:
         longValue = (Long)key;
         longValue.getClass();
         keySize = 8;
         break;
      case 6:
         intValue = (Integer)key;
         intValue.getClass();
         keySize = 4;
         break;
      case 7:
         boolValue = (Boolean)key;
         boolValue.getClass();
         keySize = 1;
         break;
      case 8:
         // A string is sized by its UTF-8 length plus a varint length prefix; a ByteSequence uses
         // its size instead.
         if(key instanceof ByteSequence) {
            length = ((ByteSequence)key).size();
            lengthSize = CodedOutput.varint32Size(length);
         } else {
            length = Utf8Encoder.encodedLength((String)key);
            lengthSize = CodedOutput.varint32Size(length);
         }

         keySize = length + lengthSize;
         break;
      case 9:
         // Case 9 counts only the nested message's serialized bytes, with no length prefix. Case
         // 10 adds a varint prefix for the length.
         keySize = ((BuilderParent)((LazyValue)key)).serializedSize();
         break;
      case 10:
         message = (BuilderParent)((LazyValue)key);
         length = message.serializedSize();
         lengthSize = CodedOutput.varint32Size(length);
         keySize = length + lengthSize;
         break;
      case 11:
         if(key instanceof ByteSequence) {
            length = ((ByteSequence)key).size();
            lengthSize = CodedOutput.varint32Size(length);
         } else {
            bytes = (byte[])key;
            length = bytes.length;
            lengthSize = CodedOutput.varint32Size(length);
         }

         keySize = length + lengthSize;
         break;
      case 12:
         keySize = CodedOutput.varint32Size(((Integer)key).intValue());
         break;
      case 13:
         // An enum is sized by its number, and a plain Integer is accepted as well.
         if(key instanceof EnumLite) {
            keySize = CodedOutput.varint64Size(((EnumLite)key).getNumber());
         } else {
            keySize = CodedOutput.varint64Size(((Integer)key).intValue());
         }
         break;
      case 14:
         intValue = (Integer)key;
         intValue.getClass();
         keySize = 4;
         break;
      case 15:
         longValue = (Long)key;
         longValue.getClass();
         keySize = 8;
         break;
      case 16:
         // zigzag encoding
         int zigzagInt = ((Integer)key).intValue();
         // Parses as (n >> 31) ^ (n + n). So -1 becomes 1, 1 becomes 2 and -2 becomes 3, which
         // keeps small negative numbers to one byte.
         keySize = CodedOutput.varint32Size(zigzagInt >> 31 ^ zigzagInt + zigzagInt);
         break;
      case 17:
         long zigzagLong = ((Long)key).longValue();
         keySize = CodedOutput.varint64Size(zigzagLong >> 63 ^ zigzagLong + zigzagLong);
         break;
      default:
         // Reached only for an ordinal above 17, and the whole entry size is then reported as 0.
         Log2.report("There is no way to get here, but the compiler thinks otherwise.");
         return 0;
      }

      int keyEntrySize = keySize + keyTagSize;
      // This is the tag for field 2, also with the wire-type bits zero, and a GROUP value again
      // counts it twice.
      int valueTagSize = CodedOutput.varint32Size(16);
      if(valueType == FieldType.GROUP) {
         valueTagSize += valueTagSize;
      }

      int valueSize;
      // Mirrors the key switch case for case, but measures value.
      switch(valueType.ordinal()) {
      case 0:
         doubleValue = (Double)value;
         doubleValue.getClass();
         valueSize = 8;
         break;
      case 1:
         floatValue = (Float)value;
         floatValue.getClass();
         valueSize = 4;
         break;
      case 2:
         valueSize = CodedOutput.varint64Size(((Long)value).longValue());
         break;
      case 3:
         valueSize = CodedOutput.varint64Size(((Long)value).longValue());
         break;
      case 4:
         valueSize = CodedOutput.varint64Size(((Integer)value).intValue());
         break;
      case 5:
         longValue = (Long)value;
         longValue.getClass();
         valueSize = 8;
         break;
      case 6:
         intValue = (Integer)value;
         intValue.getClass();
         valueSize = 4;
         break;
      case 7:
         boolValue = (Boolean)value;
         boolValue.getClass();
         valueSize = 1;
         break;
      case 8:
         if(value instanceof ByteSequence) {
            length = ((ByteSequence)value).size();
            lengthSize = CodedOutput.varint32Size(length);
         } else {
            length = Utf8Encoder.encodedLength((String)value);
            lengthSize = CodedOutput.varint32Size(length);
         }

         valueSize = lengthSize + length;
         break;
      case 9:
         valueSize = ((BuilderParent)((LazyValue)value)).serializedSize();
         break;
      case 10:
         message = (BuilderParent)((LazyValue)value);
         length = message.serializedSize();
         lengthSize = CodedOutput.varint32Size(length);
         valueSize = lengthSize + length;
         break;
      case 11:
         if(value instanceof ByteSequence) {
            length = ((ByteSequence)value).size();
            lengthSize = CodedOutput.varint32Size(length);
         } else {
            bytes = (byte[])value;
            length = bytes.length;
            lengthSize = CodedOutput.varint32Size(length);
         }

         valueSize = lengthSize + length;
         break;
      case 12:
         valueSize = CodedOutput.varint32Size(((Integer)value).intValue());
         break;
      case 13:
         if(value instanceof EnumLite) {
            valueSize = CodedOutput.varint64Size(((EnumLite)value).getNumber());
         } else {
            valueSize = CodedOutput.varint64Size(((Integer)value).intValue());
         }
         break;
      case 14:
         intValue = (Integer)value;
         intValue.getClass();
         valueSize = 4;
         break;
      case 15:
         longValue = (Long)value;
         longValue.getClass();
         valueSize = 8;
         break;
      case 16:
         int zigzagInt = ((Integer)value).intValue();
         valueSize = CodedOutput.varint32Size(zigzagInt >> 31 ^ zigzagInt + zigzagInt);
         break;
      case 17:
         long zigzagLong = ((Long)value).longValue();
         valueSize = CodedOutput.varint64Size(zigzagLong >> 63 ^ zigzagLong + zigzagLong);
         break;
      default:
         Log2.report("There is no way to get here, but the compiler thinks otherwise.");
         return 0;
      }

      // Example: a Boolean key (case 7) and the String "ab" (case 8). The key gives tag 1 plus 1,
      // and the value gives tag 1 plus prefix 1 plus 2, for a total of 6.
      return valueSize + valueTagSize + keyEntrySize;
   }

   public final ValueHolder getMetadata() {
      return this.metadata;
   }
}
