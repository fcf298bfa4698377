/*
 * A message type with a flags int, a label string and a long timestamp. One shared default
 * instance is registered with BuilderParent when the class loads. dynamicMethod answers numbered
 * requests from the base class by shifting the number down by one and picking a case: a byte
 * constant, a schema object, a fresh instance, a builder, the default instance, or a parser
 * created lazily and shared.
 */
package unnamed;

public final class VersionedTextMessage extends BuilderParent {
    private static final VersionedTextMessage defaultInstance;
    private static volatile DefaultInstanceParser parser;
    private int flags_;
    private String label_ = "";
    private long timestamp_;

    public final String getLabel() {
        return this.label_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    static {
        // Registering here, during class initialisation, puts the default instance in place before
        // any code can look it up through BuilderParent.
        VersionedTextMessage versionedTextMessage = new VersionedTextMessage();
        defaultInstance = versionedTextMessage;
        BuilderParent.registerDefaultInstance(VersionedTextMessage.class, versionedTextMessage);
    }

    public static VersionedTextMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Shifting by one maps i = 7 to case 6, the parser. i = 2 maps to case 1, which is not
        // listed and so reaches default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return new cn3(defaultInstance, "", objArr);
            case 3:
                return new VersionedTextMessage();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile field publishes a fully built parser, and
                // the second check under the class lock keeps racing threads to one instance.
                DefaultInstanceParser result = parser;
                if (result == null) {
                    synchronized (VersionedTextMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultInstanceParser(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                // throw null throws a NullPointerException for any request number without a case.
                throw null;
        }
    }
}
