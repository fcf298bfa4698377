/*
 * Adapts an iterator of strings into one that yields a new StringHolder on each next call. hasNext
 * passes straight through to the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;

public final class WrappingIterator implements Iterator {

    public final Iterator delegate;

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // An element that is not a String makes this cast throw ClassCastException.
        String token = (String) this.delegate.next();
        return new StringHolder(token);
    }

    public WrappingIterator(Iterator delegate) {
        this.delegate = delegate;
    }
}
