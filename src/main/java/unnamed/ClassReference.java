package unnamed;

/**
 * Stands for a Java class where reflection is not available; equal when the classes are equal.
 */
public final class ClassReference implements Provider {
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    /** The Java class it stands for. */
    @Override
    public final Object get() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ClassReference && this.jClass.equals(((ClassReference) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
