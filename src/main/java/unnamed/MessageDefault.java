package unnamed;

/**
 * A generated protocol buffer message that the app only holds as a default value (shared state, data store set-up); none of its fields are read.
 */
public final class MessageDefault extends BuilderParent {
    private static final MessageDefault DEFAULT_INSTANCE = new MessageDefault();
    private static final DefaultInstanceParser PARSER = new DefaultInstanceParser(DEFAULT_INSTANCE);

    static {
        BuilderParent.registerDefaultInstance(MessageDefault.class, DEFAULT_INSTANCE);
    }

    public static MessageDefault getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new cn3(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new MessageDefault();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                throw null;
        }
    }
}
