/*
 * Immutable pair of two objects of any type, either of which may be null, with value-based
 * equality, hashing and text form.
 */
package unnamed;

import java.util.Objects;

public final class Pair3 {
    public final Object first;
    public final Object second;

    public Pair3(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        // Null and non-Pair3 arguments are unequal; elements are compared with Objects.equals, so
        // two null elements match.
        if (!(other instanceof Pair3)) {
            return false;
        } else {
            Pair3 pair = (Pair3) other;
            return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
        }
    }

    @Override
    public final int hashCode() {
        Object value = this.first;
        // The hash is the XOR of both element hashes, with null counted as 0. Swapped pairs hash
        // alike, and equal elements cancel: ("x", "x") hashes to 0.
        int hash = value == null ? 0 : value.hashCode();
        value = this.second;
        return hash ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The result has the form "Pair{first second}", with null elements written as "null".
        StringBuilder builder = new StringBuilder("Pair{");
        builder.append(this.first);
        builder.append(" ");
        builder.append(this.second);
        builder.append("}");
        return builder.toString();
    }
}
