package unnamed;

/**
 * A named setting of the measurement library, read from a SettingStore. Subclasses name the same
 * steps differently: each of the methods below hands on to its other names, so a subclass
 * overrides one name of each step it needs.
 */
public abstract class PreferenceBase {
    public final String key;
    public final SettingStore store;

    public PreferenceBase(String key, SettingStore store) {
        this.key = key;
        this.store = store;
    }

    /** The value used while the store holds none. */
    public Object defaultValue() {
        return getDefaultValue();
    }

    public Object getDefaultValue() {
        return defaultValue();
    }

    /** Reads a value from its stored text. */
    public Object parse(String text) {
        return fromString(text);
    }

    public Object fromString(String text) {
        return parseValue(text);
    }

    public Object parseValue(String text) {
        return parse(text);
    }

    /** Casts a value to this setting's type. */
    public Object coerce(Object value) {
        return castValue(value);
    }

    public Object castValue(Object value) {
        return coerce(value);
    }

    /** The value last read. */
    public Object getValue() {
        return getCached();
    }

    public Object getCached() {
        return getCachedValue();
    }

    public Object getCachedValue() {
        return getValue();
    }

    /** Keeps a value read from the store. */
    public void setValue(Object value) {
        setCached(value);
    }

    public void setCached(Object value) {
        setCachedValue(value);
    }

    public void setCachedValue(Object value) {
        setValue(value);
    }
}
