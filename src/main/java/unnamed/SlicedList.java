/*
 * Random-access list that adds a slice operation taking one int argument.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface SlicedList<T> extends List<T>, RandomAccess {
    SlicedList<T> slice(int i);
}
