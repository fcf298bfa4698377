package unnamed;

/**
 * The name and version of one library in use, written as "name/version".
 */
public final class NameVersionPair {
    public final String name;
    public final String version;

    public NameVersionPair(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
