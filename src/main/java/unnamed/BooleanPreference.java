package unnamed;

/**
 * A named on/off setting of the measurement library, with the store it is read from and the value
 * it has when the store holds none.
 */
public final class BooleanPreference {
    public final String key;
    public final SettingStore store;
    public final boolean defaultValue;

    public BooleanPreference(String key, SettingStore store, boolean defaultValue) {
        this.key = key;
        this.store = store;
        this.defaultValue = defaultValue;
    }
}
