package unnamed;

/**
 * The kind of a serializable type (class, object, enum, list...), which decides how it is written.
 */
public class DescriptorKind {
    public final String name;

    public DescriptorKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
