/*
 * Walks a chain of LinkedEntry nodes from next through last, moving with step in the chosen
 * direction. onResult is told of an entry leaving the chain and moves next or last off it. That
 * way the walk neither returns the removed entry nor runs past the end.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends Callback5 implements Iterator {
    /**
     * 0 walks via previous links; any other value walks via next links.
     */
    public final int direction;
    public LinkedEntry last;
    public LinkedEntry next;

    public NodeIterator(LinkedEntry next, LinkedEntry last, int direction) {
        this.direction = direction;
        this.last = last;
        this.next = next;
    }

    @Override
    public final void onResult(LinkedEntry entry) {
        LinkedEntry prev;
        // Removing the only node left in range ends the walk.
        if (last == entry && entry == next) {
            next = null;
            last = null;
        }

        if (last == entry) {
            switch (direction) {
                case 0:
                    prev = last.next;
                    break;
                default:
                    prev = last.previous;
                    break;
            }

            // The end retreats one node toward the cursor, the opposite way to step.
            last = prev;
        }

        if (next == entry) {
            // A removed cursor advances, unless it already sits at the end.
            next = next != last && last != null ? step(next) : null;
        }
    }

    public final LinkedEntry step(LinkedEntry entry) {
        switch (direction) {
            case 0:
                return entry.previous;
            default:
                return entry.next;
        }
    }

    @Override
    public final boolean hasNext() {
        return next != null;
    }

    @Override
    public final Object next() {
        LinkedEntry node = next;
        // Example with direction 1 and chain A, B, C: with next A and last C, the calls return A,
        // B, then C, after which next becomes null.
        next = next != last && last != null ? step(node) : null;
        return node;
    }
}
