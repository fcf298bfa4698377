/*
 * Abstract holder of a LinkedHashMap whose equality, hash code and string form all come from that
 * map alone, so two instances of different subclasses with equal entries compare equal.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class CreationExtras {
    public static final p30 Companion = new p30();
    public final LinkedHashMap a = new LinkedHashMap();

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CreationExtras) {
            return Intrinsics.areEqual(this.a, ((CreationExtras) obj).a);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.a + ')';
    }
}
