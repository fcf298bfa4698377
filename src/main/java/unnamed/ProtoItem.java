/*
 * Holds the one default ProtoItem, registered with BuilderParent when the class loads, and answers
 * each known dynamicMethod code with a value built from it: a flag byte, a new instance, a
 * builder, the default or its parser.
 */
package unnamed;

/**
 * The message type of ProtoMessage's repeated items field.
 */
public final class ProtoItem extends BuilderParent {
    private static final ProtoItem DEFAULT_INSTANCE = new ProtoItem();
    private static final DefaultInstanceParser PARSER = new DefaultInstanceParser(DEFAULT_INSTANCE);

    static {
        BuilderParent.registerDefaultInstance(ProtoItem.class, DEFAULT_INSTANCE);
    }

    public static ProtoItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Cases are keyed by method - 1, so ProtoBuilder's dynamicMethod(4) lands on case 3 and
        // gets a fresh, empty ProtoItem.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new cn3(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ProtoItem();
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
