/*
 * A ProtoBuilder subclass that only forwards its parent.
 */
package unnamed;

public final class MessageBuilder extends ProtoBuilder {
    public MessageBuilder(BuilderParent builderParent) {
        super(builderParent);
    }
}
