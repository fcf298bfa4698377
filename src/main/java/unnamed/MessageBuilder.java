package unnamed;

public final class MessageBuilder extends ProtoBuilder {
    public MessageBuilder(vl3 builderParent) {
        super(builderParent);
    }
}
