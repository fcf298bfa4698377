package unnamed;

import java.util.ArrayList;

/**
 * A node of a circular doubly linked list. A new node links to itself; a list uses one node as its
 * head. The grouped map of MultiTaskHolder keeps a key's values in values, a plain list keeps one
 * value.
 */
public final class LinkedNode {
    public final Object key;
    public Object value;
    public ArrayList values;
    public LinkedNode prev;
    public LinkedNode next;

    public LinkedNode(Object key) {
        this.key = key;
        this.prev = this;
        this.next = this;
    }
}
