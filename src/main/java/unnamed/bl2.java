package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * A sequence over an iterator: it yields that iterator's elements.
 */
public final class bl2 implements Sequence {
    public final Iterator iterator;

    public bl2(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return this.iterator;
    }
}
