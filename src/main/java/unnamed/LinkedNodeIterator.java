/*
 * Fail-fast iterator over a LinkedNodeList's ring. It walks from the node after the sentinel
 * header back round to the header, and on each step compares the list's modCount with its own
 * copy. next returns the node's value when kind is 1 and the node itself otherwise. remove unlinks
 * the last node returned and copies the new modCount, so iteration can go on after a removal.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class LinkedNodeIterator implements Iterator {

    public final int kind;

    public final LinkedNodeList list;

    public LinkedNode next;
    public LinkedNode lastReturned;

    public int expectedModCount;

    public LinkedNodeIterator(LinkedNodeList t, int which) {
        this.kind = which;
        list = t;
        next = t.header.next;
        lastReturned = null;
        expectedModCount = t.modCount;
    }

    @Override
    public final boolean hasNext() {
        return next != list.header;
    }

    public final Object nextElement() {
        return nextNode();
    }

    public final LinkedNode nextNode() {
        LinkedNode e = next;
        // Reaching the header means the walk is over: ErrorReporter is told and null is returned,
        // and this happens before the modCount check.
        if (e == list.header) {
            ErrorReporter.noSuchElement();
            return null;
        }
        if (list.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        next = e.next;
        lastReturned = e;
        return e;
    }

    @Override
    public final void remove() {
        LinkedNode p = lastReturned;
        if (p == null) {
            throw new IllegalStateException();
        }
        list.removeNode(p, true);
        // Clearing lastReturned makes a second remove without an intervening next throw
        // IllegalStateException.
        lastReturned = null;
        expectedModCount = list.modCount;
    }

    @Override
    public Object next() {
        switch (kind) {
            case 1:
                return nextNode().value;
            default:
                return nextElement();
        }
    }

}
