/*
 * Holds a non-null string; equality is decided by Checks2.equalsValue on the two strings, and
 * hashing and text come straight from the string.
 */
package unnamed;

/** Wrapper for a string. */
public final class TextKey  {
    public final String value;

    public TextKey(String str) {
        // Rejecting null here lets hashCode and toString use value without checks.
        if (str == null) {
            NullPointerException error = new NullPointerException();
            throw error;
        }
        value = str;
    }

    @Override
    public final boolean equals(Object anObject) {
        if (anObject instanceof TextKey) {
            boolean same = Checks2.equalsValue(value, ((TextKey) anObject).value);
            return same;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String result = value;
        return result;
    }
}
