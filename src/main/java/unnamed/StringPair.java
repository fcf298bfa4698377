/*
 * Immutable pair of two strings with a shared static Companion instance.
 */
package unnamed;

public final class StringPair {
    public static final StringPairCompanion Companion = new StringPairCompanion();
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
