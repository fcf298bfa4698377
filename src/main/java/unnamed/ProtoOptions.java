/*
 * ProtoOptions keeps one default instance, registers it with BuilderParent when the class loads
 * and hands it out from getDefaultInstance; dynamicMethod maps codes 1 and 3 to 7 to a flag byte,
 * a new instance, a builder, the default or the parser.
 */
package unnamed;

/**
 * The options message nested in ProtoMessage; ProtoMessage hands out its default instance when none is set.
 */
public final class ProtoOptions extends BuilderParent {
    /**
     * This must stay above PARSER, since static fields initialise in order and the parser is built
     * from this instance.
     */
    private static final ProtoOptions DEFAULT_INSTANCE = new ProtoOptions();
    private static final DefaultInstanceParser PARSER = new DefaultInstanceParser(DEFAULT_INSTANCE);

    static {
        BuilderParent.registerDefaultInstance(ProtoOptions.class, DEFAULT_INSTANCE);
    }

    public static ProtoOptions getDefaultInstance() {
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
                return new ProtoOptions();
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
