/*
 * Holds a string-typed preference: getValue returns the value given at construction, and
 * conversion from stored text is the identity. The last cached string sits in a volatile field so
 * other threads see each update.
 */
package unnamed;

public final class StringProperty extends PreferenceBase {
    public volatile String cached;
    public final String value;

    public StringProperty(String key, SettingStore store, String value) {
        super(key, store);
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return (Object) this.value;
    }

    @Override
    public final Object fromString(String str) {
        return (Object) str;
    }

    @Override
    public final Object coerce(Object obj) {
        return (String) obj;
    }

    @Override
    public final Object getCached() {
        return (Object) this.cached;
    }

    @Override
    public final void setCached(Object obj) {
        this.cached = (String) obj;
    }
}
