/*
 * Converts ProcessData to and from a two-element structure, with an int pid at index 0 and a
 * String uuid at index 1. A single shared instance owns the static descriptor that both directions
 * use. Decoding reads elements in whatever order the decoder yields them and records which ones
 * arrived.
 */
package unnamed;

public final class ProcessDataSerializer implements StructSerializer {
    public static final ProcessDataSerializer INSTANCE;
    private static final ProviderEntry descriptor;

    static {
        ProcessDataSerializer processDataSerializer = new ProcessDataSerializer();
        INSTANCE = processDataSerializer;
        // The descriptor is created with 2 as its element count, and the two addElement calls add
        // the elements in index order.
        ClassDescriptor classDescriptor = new ClassDescriptor("com.google.firebase.sessions.ProcessData", processDataSerializer, 2);
        classDescriptor.addElement("pid", false);
        classDescriptor.addElement("uuid", false);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // getClass on the decoder fails with NullPointerException when it is null, before any
        // decoding starts.
        decoder.getClass();
        ProviderEntry providerEntry = descriptor;
        StructuredDecoder beginStructure = decoder.beginStructure(providerEntry);
        // Bitmask of the fields seen: bit 1 for pid and bit 2 for uuid. For example, input
        // containing only uuid yields 2, and input with both yields 3. The mask is passed to
        // ProcessData together with the values.
        int i = 0;
        boolean z = true;
        String str = null;
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(providerEntry);
            // -1 marks the end of the structure. Until then, a repeated index simply overwrites
            // the earlier value.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                i2 = beginStructure.decodeIntElement(providerEntry, 0);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownIndexException(decodeElementIndex);
            } else {
                str = beginStructure.decodeStringElement(providerEntry, 1);
                i |= 2;
            }
        }
        beginStructure.endStructure(providerEntry);
        // Argument order is uuid, mask, pid. A field that never arrived stays null or 0.
        return new ProcessData(str, i, i2);
    }

    @Override
    public final void serialize(StreamEncoder streamEncoder, Object obj) {
        ProcessData processData = (ProcessData) obj;
        processData.getClass();
        ProviderEntry providerEntry = descriptor;
        StreamEncoder beginStructure = streamEncoder.beginStructure(providerEntry);
        int i = processData.pid;
        beginStructure.encodeElement(providerEntry, 0);
        beginStructure.encodeInt(i);
        String str = processData.uuid;
        // Rejects a null uuid with NullPointerException before anything is written for index 1.
        str.getClass();
        beginStructure.encodeElement(providerEntry, 1);
        beginStructure.encodeString(str);
        beginStructure.endStructure(providerEntry);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // The order must match the element indexes: the int serializer comes first for pid, then
        // the string serializer for uuid.
        return new ValueSerializer[]{IntElementSerializer.INSTANCE, StringElementSerializer.INSTANCE};
    }

    @Override
    public final ProviderEntry getDescriptor() {
        return descriptor;
    }
}
