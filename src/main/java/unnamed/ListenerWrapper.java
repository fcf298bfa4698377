/*
 * Subclass of ProtoBuilder that adds nothing beyond passing its parent to the superclass.
 */
package unnamed;

public final class ListenerWrapper extends ProtoBuilder {
    public ListenerWrapper(BuilderParent builderParent) {
        super(builderParent);
    }
}
