/*
 * Returns the second byte array when its contents equal the stored reference, and the reference
 * itself otherwise.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class ByteArrayReconciler implements BiFunction {

    public final byte[] reference;

    public ByteArrayReconciler(byte[] b) {
        this.reference = b;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return Arrays.equals((byte[]) obj2, reference)
                ? (byte[]) obj2
                : reference;
    }
}
