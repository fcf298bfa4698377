/*
 * Identifies a type together with a qualifier class. Equality and hash use both classes, of()
 * pairs a type with DefaultQualifier, and toString omits that default qualifier.
 */
package unnamed;

public final class TypeKey
{
    public final Class outerType;
    public final Class targetType;

    public TypeKey(Class outerType, Class targetType) {
        this.outerType = outerType;
        this.targetType = targetType;
    }

    public static TypeKey of(Class cls) {
        return new TypeKey(DefaultQualifier.class, cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TypeKey other = (TypeKey)obj;
        return targetType.equals(other.targetType) && outerType.equals(other.outerType);
    }

    @Override
    public final int hashCode() {
        // The hash is targetType's hash times 31 plus outerType's, consistent with equals, which
        // compares both.
        return (targetType.hashCode() * 31) + outerType.hashCode();
    }

    @Override
    public final String toString() {
        Class cls = targetType;
        Class cls2 = outerType;
        if (cls2 == DefaultQualifier.class) {
            return cls.getName();
        }
        // A non-default qualifier prints as "@", its name and a space before the type name, e.g.
        // "@a.Q b.T".
        return "@" + cls2.getName() + " " + cls.getName();
    }
}
