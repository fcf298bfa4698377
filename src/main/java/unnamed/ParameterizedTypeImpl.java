/*
 * Represents a generic type as an owner type, a raw class and type arguments, each canonicalized
 * through StringUtils when it is built and not reassigned afterwards. equals compares with any
 * ParameterizedType through StringUtils.equals, hashCode mixes the same three parts, and toString
 * prints the raw type followed by its bracketed arguments.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

/**
 * A generic type such as List<String>, kept in canonical form, so equality and hashing compare
 * by structure.
 */
public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Class<?> rawType, Type... typeArguments) {
        Objects.requireNonNull(rawType);
        // A nested class that is not static needs its enclosing type as owner.
        if (ownerType == null && rawType.getEnclosingClass() != null
                && !java.lang.reflect.Modifier.isStatic(rawType.getModifiers())) {
            ErrorReporter.reportIllegalArgument("Must specify owner type for " + rawType);
        }
        this.ownerType = ownerType == null ? null : StringUtils.canonicalize(ownerType);
        this.rawType = StringUtils.canonicalize(rawType);
        // Copied, so later writes to the caller's array cannot change this type.
        this.typeArguments = typeArguments.clone();
        for (int i = 0; i < this.typeArguments.length; i++) {
            // Each argument must be non-null and not primitive before it is canonicalized in
            // place.
            Objects.requireNonNull(this.typeArguments[i]);
            StringUtils.checkNotPrimitive(this.typeArguments[i]);
            this.typeArguments[i] = StringUtils.canonicalize(this.typeArguments[i]);
        }
    }

    public final Type[] getActualTypeArguments() {
        // A copy, so callers cannot alter the stored arguments.
        return typeArguments.clone();
    }

    public final Type getRawType() {
        return rawType;
    }

    public final Type getOwnerType() {
        return ownerType;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && StringUtils.equals(this, (ParameterizedType) obj);
    }

    public final int hashCode() {
        // Objects.hashCode gives 0 when there is no owner type.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ Objects.hashCode(ownerType);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder(StringUtils.typeToString(rawType));
        // With no arguments only the raw type is printed, with no brackets.
        if (typeArguments.length == 0) {
            return builder.toString();
        }
        builder.append('<').append(StringUtils.typeToString(typeArguments[0]));
        // Arguments after the first are preceded by ", ", so two arguments print as Raw<A, B>.
        for (int i = 1; i < typeArguments.length; i++) {
            builder.append(", ").append(StringUtils.typeToString(typeArguments[i]));
        }
        return builder.append('>').toString();
    }
}
