/*
 * A message type that BuilderParent reaches through dynamicMethod: a shared default instance
 * registered when the class loads, and a parser built on that instance.
 */
package unnamed;

/**
 * The policy message nested in SettingsMessage.
 */
public final class PolicySettings extends BuilderParent {
    private static final PolicySettings DEFAULT_INSTANCE = new PolicySettings();
    private static final DefaultInstanceParser PARSER = new DefaultInstanceParser(DEFAULT_INSTANCE);

    static {
        // Runs when the class initialises, so BuilderParent can look up the default instance by
        // class before any other call.
        BuilderParent.registerDefaultInstance(PolicySettings.class, DEFAULT_INSTANCE);
    }

    public static PolicySettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch is shifted by one, so method 1 answers byte 1, 3 a cn3 over the default
        // instance, 4 a new instance, 5 a builder, 6 the default instance and 7 the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new cn3(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PolicySettings();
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
