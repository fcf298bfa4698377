package unnamed;

/**
 * Kotlin reflection without its full library: a class is described by a plain ClassReference.
 */
public final class ReflectionFactory {
    public static final ReflectionFactory factory = new ReflectionFactory();

    public static Provider createClass(Class type) {
        return new ClassReference(type);
    }
}
