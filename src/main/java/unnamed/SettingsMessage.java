/*
 * Holds a settings message's fields with their defaults and answers the BuilderParent framework's
 * requests through dynamicMethod. The static initializer builds one default instance and registers
 * it under this class. dynamicMethod returns that instance, fresh instances, builders bound to it,
 * or a parser created on first use.
 */
package unnamed;

public final class SettingsMessage extends BuilderParent {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile DefaultInstanceParser PARSER;
    private int bitField0;
    private VersionedTextMessage config;
    private boolean enabled;
    private ByteSequence sourceBytes = ByteSequence.EMPTY;
    private String name = "";
    private SlicedList items = EmptyLists.EMPTY_LIST;
    /**
     * Starts as the same list object as items.
     */
    private SlicedList extras = items;
    private SlicedList options = EmptyLists.EMPTY_LIST;
    private PolicySettings policy;
    private boolean secure;
    private boolean strict;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        // Registration runs during class initialization, so it is done before any outside call to
        // getDefaultInstance returns.
        BuilderParent.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches the message's schema, builder, instance and parser requests.
    @Override // unnamed.BuilderParent
    public final Object dynamicMethod(int i) {
        // Codes are shifted by one: i = 1 gives the byte 1, 3 a cn3 built from DEFAULT_INSTANCE
        // and objA, 4 a new instance, 5 a builder, 6 the default instance and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objA = {"", "", "", "", "", "", "", ValueVerifier.INSTANCE, "", "", "", ""};
                SettingsMessage settingsMessage = DEFAULT_INSTANCE;
                return new cn3(settingsMessage, "", objA);
            case 3:
                return new SettingsMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                DefaultInstanceParser parser = PARSER;
                // PARSER is volatile and is read again inside the lock, so threads that race here
                // end up sharing one parser.
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other code, including i = 2, reaches throw null, which raises a
                // NullPointerException.
                throw null;
        }
    }
}
