package unnamed;

/**
 * The full protobuf runtime's extension registry class, when that runtime is present; null with
 * only the lite runtime.
 */
public final class RegistryLoader {
    public static final Class registryClass = findRegistryClass();

    private static Class findRegistryClass() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
