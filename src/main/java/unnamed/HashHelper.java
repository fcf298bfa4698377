package unnamed;

/**
 * Hash steps of generated hashCode methods: adds a string's hash to the running hash and multiplies
 * by the factor.
 */
public final class HashHelper {
    public static int mix(String value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }

    public static int hashMix(String value, int hash, int factor) {
        return mix(value, hash, factor);
    }
}
