/*
 * A HashMap index finds a key's node in one lookup, and the order lives only in the prev and next
 * links around the sentinel header. put appends new keys before the header. Overwriting an
 * existing key keeps its position and leaves modCount unchanged. remove unlinks the node and drops
 * it from the index. The entry set walks the nodes through a LinkedNodeIterator and wraps each one
 * in an immutable entry.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * A map that keeps its entries in insertion order (the JSON binder's LinkedTreeMap): the nodes
 * form a circular list through header, and keys are found through an index.
 */
public final class LinkedNodeList extends AbstractMap {
    public static final ListOrdering DEFAULT_ORDERING = new ListOrdering();

    public final boolean allowNullValues;
    /**
     * The sentinel carries no key and is never in the index; when the map is empty, its links
     * point to itself.
     */
    public final LinkedNode header = new LinkedNode(null);
    public final HashMap<Object, LinkedNode> index = new HashMap<>();
    /** Counts structural changes, so iterators can fail fast. */
    public int modCount;

    public LinkedNodeList(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
    }

    /**
     * A missing key and a key stored with a null value both return null here; containsKey tells
     * the two apart.
     */
    @Override
    public Object get(Object key) {
        LinkedNode node = this.index.get(key);
        return node == null ? null : node.value;
    }

    @Override
    public boolean containsKey(Object key) {
        return this.index.containsKey(key);
    }

    @Override
    public Object put(Object key, Object value) {
        // Null keys are refused whether or not null values are allowed.
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        if (value == null && !this.allowNullValues) {
            throw new NullPointerException("value == null");
        }
        // An existing key gets its value replaced in place, with no relinking and no modCount
        // change, so running iterators keep going.
        LinkedNode node = this.index.get(key);
        if (node != null) {
            Object old = node.value;
            node.value = value;
            return old;
        }
        node = new LinkedNode(key);
        node.value = value;
        // Appended before the header, i.e. at the end of the order.
        node.prev = this.header.prev;
        // For example, with header and A in the ring, putting B sets B.prev to A and B.next to
        // header, then A.next and header.prev to B.
        node.next = this.header;
        this.header.prev.next = node;
        this.header.prev = node;
        this.index.put(key, node);
        this.modCount++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        LinkedNode node = this.index.get(key);
        if (node == null) {
            return null;
        }
        // removeNode does not clear node.value, so the old value can still be returned after the
        // node is removed.
        removeNode(node, true);
        return node.value;
    }

    /** Takes the node out of the map; unlink also takes it out of the order. */
    public void removeNode(LinkedNode node, boolean unlink) {
        // With unlink false only the index entry goes, so the caller must already have taken the
        // node out of the ring.
        if (unlink) {
            node.prev.next = node.next;
            node.next.prev = node.prev;
        }
        this.index.remove(node.key);
        this.modCount++;
    }

    @Override
    public void clear() {
        this.index.clear();
        // Resetting the header's links drops every node from the order at once; the old nodes keep
        // their own links.
        this.header.next = this.header;
        this.header.prev = this.header;
        this.modCount++;
    }

    @Override
    public int size() {
        return this.index.size();
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                LinkedNodeIterator nodes = new LinkedNodeIterator(LinkedNodeList.this, 0);
                return new Iterator() {
                    @Override
                    public boolean hasNext() {
                        return nodes.hasNext();
                    }

                    @Override
                    public Object next() {
                        LinkedNode node = nodes.nextNode();
                        // Entries are immutable snapshots, so setValue on them throws
                        // UnsupportedOperationException; changes must go through put.
                        return new AbstractMap.SimpleImmutableEntry(node.key, node.value);
                    }

                    @Override
                    public void remove() {
                        // Removal is handed to the node iterator.
                        nodes.remove();
                    }
                };
            }

            @Override
            public int size() {
                return LinkedNodeList.this.size();
            }
        };
    }
}
