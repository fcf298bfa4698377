package unnamed;

/**
 * A named image-loading option with its default value. An option whose value takes part in the
 * cache key feeds its key bytes and value to the digest through its updater.
 */
public final class Option {
    // The updater of options that stay out of the cache key: it feeds nothing to the digest.
    public static final DigestUpdater e = (keyBytes, value, messageDigest) -> {
    };

    public final String key;
    public final Object defaultValue;
    public final DigestUpdater updater;
    // The key in the cache key's charset, made on first use by Options.updateDigest.
    public volatile byte[] keyBytes;

    public Option(String key, Object defaultValue, DigestUpdater updater) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    /** An option that stays out of the cache key. */
    public static Option a(Object defaultValue, String key) {
        return new Option(key, defaultValue, e);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Option && key.equals(((Option) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
