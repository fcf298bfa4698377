/*
 * Passes strings that are not empty after trim; a null throws NullPointerException and a
 * non-string throws ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

public final class NonBlankPredicate implements Predicate {

    @Override
    public final boolean test(Object value) {
        return !((String) value).trim().isEmpty();
    }
}
