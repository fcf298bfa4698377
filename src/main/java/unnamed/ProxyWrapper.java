/*
 * A ProtoBuilder subclass that only forwards its BuilderParent to the superclass.
 */
package unnamed;

public final class ProxyWrapper extends ProtoBuilder {
    public ProxyWrapper(BuilderParent builderParent) {
        super(builderParent);
    }
}
