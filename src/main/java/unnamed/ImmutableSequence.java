package unnamed;

import java.util.List;

/**
 * An immutable list that can give its elements in reverse order as another immutable list.
 */
public interface ImmutableSequence extends List {
    List reverse();
}
