/*
 * Immutable record that stores the ApiCallback owner, index and ResultListener given to its
 * constructor, with no further logic.
 */
package unnamed;

public final class ResultEntry {
    public final ApiCallback owner;
    public final int index;
    public final ResultListener listener;

    public ResultEntry(final ApiCallback owner, final int index, final ResultListener listener) {
        this.owner = owner;
        this.index = index;
        this.listener = listener;
    }
}
