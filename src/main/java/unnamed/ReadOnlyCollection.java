package unnamed;

import java.util.AbstractList;

/**
 * A read-only list: subclasses give its size and elements; its iterators refuse changes.
 */
public abstract class ReadOnlyCollection extends AbstractList {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
