package unnamed;

import java.util.function.Predicate;

/**
 * A Predicate whose answer is the given function's Boolean result for the element.
 */
public final class MatchPredicate implements Predicate {
    public final UnaryFunction function;

    public MatchPredicate(UnaryFunction function) {
        this.function = function;
    }

    @Override
    public boolean test(Object element) {
        return (Boolean) function.invoke(element);
    }
}
