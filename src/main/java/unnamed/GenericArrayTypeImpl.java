/*
 * Represents an array type built from a component type, for comparing and printing reflected
 * generic types; it compares equal to any GenericArrayType that StringUtils.typesEqual accepts,
 * not only to this class.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        // Null is rejected before canonicalizing, so the stored component is always the canonical
        // form of a non-null type.
        Objects.requireNonNull(type);
        this.componentType = StringUtils.canonicalize(type);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && StringUtils.typesEqual(this, (GenericArrayType) obj);
    }

    public final Type getGenericComponentType() {
        return this.componentType;
    }

    public final int hashCode() {
        // The hash depends on the component alone.
        return this.componentType.hashCode();
    }

    public final String toString() {
        // Printed as the component's string with "[]" appended.
        return StringUtils.typeToString(this.componentType) + "[]";
    }
}
