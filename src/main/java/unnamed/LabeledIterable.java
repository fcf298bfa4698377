/*
 * An Iterable that builds a new rq2 iterator for each call from source, source's e field cast to
 * sh1, and text. toString lists the elements of a fresh iterator inside square brackets.
 */
package unnamed;

import java.util.Iterator;

public final class LabeledIterable implements Iterable {
    public final wk source;
    public final String text;

    public LabeledIterable(wk source, String text) {
        this.source = source;
        this.text = text;
    }

    /**
     * The cast throws ClassCastException when source.e is not an sh1, and getClass throws when it
     * is null.
     */
    @Override // java.lang.Iterable
    public final Iterator iterator() {
        wk source = this.source;
        sh1 factory = (sh1) source.e;
        factory.getClass();
        return new rq2(factory, source, text);
    }

    /**
     * nd0 is built with the ", " separator and writes the elements between the two brackets, so an
     * empty iteration gives "[]".
     */
    @Override
    public final String toString() {
        nd0 f = new nd0(", ");
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        f.a(sb, iterator());
        sb.append(']');
        return sb.toString();
    }
}
