/*
 * Describes a type with no inner structure to the serialization code. Its name and kind are fixed
 * in the constructor, its element count is zero, and every per-element query throws
 * IllegalStateException whatever index or name it gets. It reports no annotations and is neither
 * inline nor nullable.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The descriptor of a primitive serializable type (a double, a string...): a name and a kind,
 * and no elements.
 */
public final class PrimitiveDescriptor implements ProviderEntry {
    public final String serialName;
    public final PrimitiveType kind;

    public PrimitiveDescriptor(String serialName, PrimitiveType kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public DescriptorKind getKind() {
        return this.kind;
    }

    @Override
    public int getElementsCount() {
        return 0;
    }

    @Override
    public String getElementName(int index) {
        // noElements only builds the exception and each caller throws it, which ends the method
        // without a return value.
        throw noElements();
    }

    @Override
    public int getElementIndex(String name) {
        throw noElements();
    }

    @Override
    public List getElementAnnotations(int index) {
        throw noElements();
    }

    @Override
    public ProviderEntry getElementDescriptor(int index) {
        throw noElements();
    }

    @Override
    public boolean isElementOptional(int index) {
        throw noElements();
    }

    @Override
    public List getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    private static IllegalStateException noElements() {
        return new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public String toString() {
        // Shows only the serial name; for example, a name of x prints as PrimitiveDescriptor(x).
        return "PrimitiveDescriptor(" + this.serialName + ")";
    }
}
