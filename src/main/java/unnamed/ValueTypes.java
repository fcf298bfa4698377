package unnamed;

/**
 * The kinds of a stored value, numbered from 1 (boolean, string, long, double) as
 * JsonTokens.valueType gives them; values of different kinds sort by kind.
 */
public final class ValueTypes {
    public static int ordinal(int type) {
        return type - 1;
    }

    public static int compare(int type, int otherType) {
        return Integer.compare(ordinal(type), ordinal(otherType));
    }
}
