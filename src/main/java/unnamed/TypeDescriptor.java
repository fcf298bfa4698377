package unnamed;

/**
 * The descriptor of a class that the serialization plugin generated (GeneratedSerialDescriptor):
 * a serial descriptor whose element descriptors are of the same kind.
 */
public interface TypeDescriptor extends ProviderEntry {
    @Override
    TypeDescriptor getElementDescriptor(int index);
}
