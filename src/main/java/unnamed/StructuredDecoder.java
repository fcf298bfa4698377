package unnamed;

/**
 * Reads the elements of one serialized structure, in any order, until decodeElementIndex gives -1.
 */
public interface StructuredDecoder {
    /** The index of the next element, or -1 at the end of the structure. */
    int decodeElementIndex(ProviderEntry descriptor);

    int decodeIntElement(ProviderEntry descriptor, int index);

    String decodeStringElement(ProviderEntry descriptor, int index);

    void endStructure(ProviderEntry descriptor);
}
