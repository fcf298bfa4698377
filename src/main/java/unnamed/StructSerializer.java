package unnamed;

/**
 * The serializer of a class with elements; childSerializers gives the serializer of each element
 * in element order.
 */
public interface StructSerializer extends ValueSerializer {
    ValueSerializer[] childSerializers();
}
