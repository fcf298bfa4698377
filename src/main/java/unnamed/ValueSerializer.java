package unnamed;

/**
 * Writes values of one type through an encoder and reads them back through a decoder, following
 * the type's descriptor.
 */
public interface ValueSerializer {
    ProviderEntry getDescriptor();

    void serialize(StreamEncoder encoder, Object value);

    Object deserialize(ValueDecoder decoder);
}
