/*
 * Forwards the kind, element queries, annotations and inline flag to the wrapped descriptor
 * unchanged; only isNullable, which always answers true, and the serial name differ.
 */
package unnamed;

import java.util.List;

/**
 * The descriptor of a nullable value: the same as the original's, except that it is nullable and
 * its serial name ends in "?".
 */
public final class NullableDescriptor implements ProviderEntry {
    public final ProviderEntry original;
    public final String serialName;

    public NullableDescriptor(ProviderEntry original) {
        this.original = original;
        // Worked out once here from the original's name, so an original named "Point" gives
        // "Point?".
        this.serialName = original.getSerialName() + "?";
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public DescriptorKind getKind() {
        return this.original.getKind();
    }

    @Override
    public int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return this.original.getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    @Override
    public ProviderEntry getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }

    @Override
    public List getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public boolean isInline() {
        return this.original.isInline();
    }

    @Override
    public boolean isNullable() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another wrapper around an equal original, never to the unwrapped original
        // itself.
        return other instanceof NullableDescriptor && this.original.equals(((NullableDescriptor) other).original);
    }

    @Override
    public int hashCode() {
        // Depends on the original alone, matching equals; an original hash of 2 gives 62.
        return this.original.hashCode() * 31;
    }

    @Override
    public String toString() {
        // Built from the original's toString rather than serialName, so the two strings can
        // differ.
        return this.original + "?";
    }
}
