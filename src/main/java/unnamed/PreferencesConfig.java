package unnamed;

/**
 * The settings of a preferences data store: its name, which names its file.
 */
public final class PreferencesConfig {
    public final String name;

    public PreferencesConfig(String name) {
        this.name = name;
    }
}
