/*
 * Sequence that hands each iterator() call a new SplittingIterator over its input and limiter; a
 * null input fails at construction through getClass().
 */
package unnamed;

import java.util.Iterator;

public final class SplittingSequence implements SequenceSource {
    public final CharSequence input;
    public final Limiter limiter;

    public SplittingSequence(CharSequence input, Limiter limiter) {
        input.getClass();
        this.input = input;
        this.limiter = limiter;
    }

    @Override
    public final Iterator iterator() {
        return new SplittingIterator(this);
    }
}
