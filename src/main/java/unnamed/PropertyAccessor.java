package unnamed;

/**
 * A reference to one property of a class: its name, its getter's signature and its owner; get reads
 * it from an instance.
 */
public abstract class PropertyAccessor {
    public final String name;
    public final String signature;
    public final Class owner;

    public PropertyAccessor(String name, String signature, Class owner) {
        this.name = name;
        this.signature = signature;
        this.owner = owner;
    }

    public abstract Object get(Object receiver);
}
