/*
 * A preference holding a long, with the value cached in a volatile field so reads on other threads
 * see the latest set value; the PreferenceBase hooks box and unbox it and parse it from a string.
 */
package unnamed;

public final class LongPreference extends PreferenceBase {
    public volatile long cachedValue;
    public final long defaultValue;

    public LongPreference(String name, SettingStore settingStore, long defaultValue) {
        super(name, settingStore);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object castValue(Object obj) {
        // The cast throws ClassCastException for any non-Long value, e.g. an Integer.
        return (Long) obj;
    }

    @Override
    public final Object getCachedValue() {
        return Long.valueOf(this.cachedValue);
    }

    @Override
    public final Object getDefaultValue() {
        return Long.valueOf(this.defaultValue);
    }

    @Override
    public final Object parseValue(String str) {
        // Long.parseLong throws NumberFormatException for text that is not a decimal long, e.g.
        // "abc" or "".
        return Long.valueOf(Long.parseLong(str));
    }

    @Override
    public final void setCachedValue(Object obj) {
        // A null argument throws NullPointerException on unboxing, so the cache never holds a
        // null.
        this.cachedValue = ((Long) obj).longValue();
    }
}
