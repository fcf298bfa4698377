package unnamed;

import java.util.List;

/**
 * Describes the shape of a serializable type: its name, kind and elements (names, descriptors,
 * annotations, optionality). Encoders and decoders walk a value through it.
 */
public interface ProviderEntry {
    String getSerialName();

    DescriptorKind getKind();

    int getElementsCount();

    String getElementName(int index);

    int getElementIndex(String name);

    List getElementAnnotations(int index);

    ProviderEntry getElementDescriptor(int index);

    boolean isElementOptional(int index);

    List getAnnotations();

    boolean isInline();

    boolean isNullable();
}
