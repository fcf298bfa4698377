/*
 * Holds a WorkConstraintController and a ChildJobNode, both fixed in the constructor; neither is
 * checked for null.
 */
package unnamed;

public final class ResultPair {

    public final WorkConstraintController first;

    public final ChildJobNode second;

    public ResultPair(WorkConstraintController workSpec, ChildJobNode tags) {
        this.first = workSpec;
        this.second = tags;
    }

}
