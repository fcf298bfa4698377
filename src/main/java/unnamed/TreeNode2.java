/*
 * Node for a map that keeps its entries both in a binary tree with stored heights (parent, left,
 * right, height) and in a circular doubly linked list (prev, next). The key is fixed at
 * construction, and setValue checks nulls against allowNull. Equality and hashing follow the
 * Map.Entry rules, so a node matches any entry with the same key and value.
 */
package unnamed;

import java.util.Map;

public final class TreeNode2 implements Map.Entry {
    public final boolean allowNull;
    public final Object key;
    public int height;
    public TreeNode2 next;
    public TreeNode2 parent;
    public TreeNode2 left;
    public TreeNode2 right;
    public TreeNode2 prev;
    public Object value;

    /**
     * Header form: there is no key, prev and next point at the node itself to form an empty
     * circular list, and height stays 0.
     */
    public TreeNode2(boolean allowNull) {
        this.key = null;
        this.allowNull = allowNull;
        this.prev = this;
        this.next = this;
    }

    /**
     * Splices the new node between prev and next, both of which are dereferenced and must be
     * non-null; a new node starts as a leaf of height 1.
     */
    public TreeNode2(boolean allowNull, TreeNode2 parent, Object key, TreeNode2 prev, TreeNode2 next) {
        this.parent = parent;
        this.key = key;
        this.allowNull = allowNull;
        this.height = 1;
        this.prev = prev;
        this.next = next;
        next.prev = this;
        prev.next = this;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            Object obj = this.key;
            // Keys and values are compared with null-safe equals, following the Map.Entry equality
            // rule.
            if (obj == null ? entry.getKey() == null : obj.equals(entry.getKey())) {
                obj = this.value;
                if (obj == null) {
                    if (entry.getValue() != null) {
                        return false;
                    }
                } else if (!obj.equals(entry.getValue())) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = this.key == null ? 0 : this.key.hashCode();
        if (this.value != null) {
            i = this.value.hashCode();
        }
        // The hash is the XOR of the key and value hashes with null counted as 0, as Map.Entry
        // requires; a null key with a null value hashes to 0.
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object value) {
        // With allowNull false a null value is refused: the error is reported, and if reportError
        // returns, the old value stays in place and null is returned.
        if (this.allowNull || value != null) {
            Object obj = this.value;
            this.value = value;
            return obj;
        }
        ErrorReporter.reportError("value == null");
        return null;
    }
}
