package unnamed;

/**
 * A key and its value, for building a map.
 */
public final class ValuePair extends Pair2 {

    public ValuePair(Object key, Object value) {
        super(key, value);
    }
}
