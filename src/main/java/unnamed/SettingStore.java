package unnamed;

/**
 * Holds a registered listener (value) and the key it is registered under (n); preferences are
 * read through it.
 */
public final class SettingStore {
    public volatile Object value;
    public volatile Object n;
}
