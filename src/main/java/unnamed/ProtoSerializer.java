/*
 * Value holder for a default message and an extension registry, with equals, hashCode and toString
 * built from both fields. The constructor rejects a null registry, but it stores whatever default
 * value it is given.
 */
package unnamed;

public final class ProtoSerializer {
    public final MessageDefault defaultValue;
    public final ExtensionRegistryLite extensionRegistry;

    public ProtoSerializer(MessageDefault defaultValue, ExtensionRegistryLite extensionRegistry) {
        this.defaultValue = defaultValue;
        if (extensionRegistry == null) {
            ErrorReporter.fail("Null extensionRegistryLite");
            // If fail returns, throw null raises a NullPointerException, so the final registry
            // field is never assigned null.
            throw null;
        }
        this.extensionRegistry = extensionRegistry;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Instances of another class are never equal, even if they hold the same two values.
        if (obj instanceof ProtoSerializer) {
            ProtoSerializer that = (ProtoSerializer) obj;
            return (this.defaultValue.equals(that.defaultValue))
                    && (this.extensionRegistry.equals(that.extensionRegistry));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes by multiplying and XOR-ing: ((1 * 1000003) ^ hash(defaultValue)) *
        // 1000003 ^ hash(extensionRegistry), so swapping the two hashes usually changes the
        // result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= defaultValue.hashCode();
        h$ *= 1000003;
        h$ ^= extensionRegistry.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "ProtoSerializer{"
                + "defaultValue=" + defaultValue
                + ", "
                + "extensionRegistryLite=" + extensionRegistry
                + "}";
    }

}
