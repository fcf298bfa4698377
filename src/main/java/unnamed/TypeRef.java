package unnamed;

/**
 * A class as the Kotlin code compares classes: a primitive type and its wrapper (int and Integer)
 * are the same type.
 */
public final class TypeRef {
    public final Class objectType;

    public TypeRef(Class objectType) {
        this.objectType = objectType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeRef && this.objectType.equals(((TypeRef) other).objectType);
    }

    @Override
    public int hashCode() {
        return this.objectType.hashCode();
    }

    @Override
    public String toString() {
        return "class " + this.objectType.getName();
    }
}
