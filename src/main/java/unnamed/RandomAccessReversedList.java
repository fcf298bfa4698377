package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * Reversed view of a random-access list; it keeps the RandomAccess marker (JsonParser.reverse).
 */
public class RandomAccessReversedList extends ReverseList implements RandomAccess {
    public RandomAccessReversedList(List delegate) {
        super(delegate);
    }
}
