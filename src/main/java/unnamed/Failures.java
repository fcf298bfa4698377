package unnamed;

import java.util.Iterator;

/**
 * Throws for states that must not happen.
 */
public final class Failures {

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    // An element where none of the expected type can be: the caller throws what this returns.
    public static ClassCastException unexpected(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }
}
