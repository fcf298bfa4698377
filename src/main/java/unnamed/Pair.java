/*
 * Immutable serializable pair whose equality, hash code and text form cover both components, with
 * null allowed in either.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean firstEqual;
        boolean secondEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        // Intrinsics.areEqual treats two nulls as equal; second is compared only when first
        // matches.
        firstEqual = Intrinsics.areEqual(this.first, pair.first);
        if (!firstEqual) {
            return false;
        }
        secondEqual = Intrinsics.areEqual(this.second, pair.second);
        return secondEqual;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        // A null component counts as 0; for example hashes 2 and 5 give 2 * 31 + 5 = 67.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Renders as "(a, b)", with null components printed as "null".
        return "(" + this.first + ", " + this.second + ')';
    }
}
