/*
 * Builds a wildcard type from the given bound arrays, keeps each bound in canonical form, and
 * prints it back in Java source syntax.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

/**
 * A wildcard type (? extends X or ? super X) with one upper bound and at most one lower bound,
 * kept in canonical form.
 */
public final class WildcardTypeImpl implements WildcardType, Serializable {
    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // Only one upper bound with zero or one lower bound is accepted.
        if (lowerBounds.length > 1 || upperBounds.length != 1) {
            ErrorReporter.reportIllegalArgument("Unsupported wildcard bounds");
        }
        // A lower bound forces the upper bound to Object, as in ? super X.
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            StringUtils.checkNotPrimitive(lowerBounds[0]);
            this.lowerBound = StringUtils.canonicalize(lowerBounds[0]);
            this.upperBound = Object.class;
        } else {
            Objects.requireNonNull(upperBounds[0]);
            StringUtils.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = StringUtils.canonicalize(upperBounds[0]);
        }
    }

    public final Type[] getUpperBounds() {
        return new Type[]{upperBound};
    }

    public final Type[] getLowerBounds() {
        return lowerBound != null ? new Type[]{lowerBound} : StringUtils.EMPTY_TYPE_ARRAY;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && StringUtils.equals(this, (WildcardType) obj);
    }

    public final int hashCode() {
        // With no lower bound the hash is 1 ^ (31 + upper.hashCode()).
        return (lowerBound != null ? 31 + lowerBound.hashCode() : 1) ^ (31 + upperBound.hashCode());
    }

    public final String toString() {
        if (lowerBound != null) {
            return "? super " + StringUtils.typeToString(lowerBound);
        }
        // No lower bound and an Object upper bound is the plain wildcard "?".
        if (upperBound == Object.class) {
            return "?";
        }
        return "? extends " + StringUtils.typeToString(upperBound);
    }
}
