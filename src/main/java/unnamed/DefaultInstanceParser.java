package unnamed;

/**
 * The parser a generated protocol buffer message hands out (dynamicMethod 7): it makes messages of
 * the type of the default instance it holds.
 */
public final class DefaultInstanceParser {
    public final BuilderParent defaultInstance;

    public DefaultInstanceParser(BuilderParent defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
