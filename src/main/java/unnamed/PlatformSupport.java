package unnamed;

import java.nio.Buffer;

/**
 * What the runtime offers for fast byte access: sun.misc.Unsafe, and direct buffers whose
 * address field can be read through it.
 */
public final class PlatformSupport {
    public static final boolean unsafeAvailable = UnsafeHelper.unsafe != null;
    public static final boolean directAccessAvailable = unsafeAvailable && hasAddressField();

    private static boolean hasAddressField() {
        try {
            return Buffer.class.getDeclaredField("address").getType() == long.class;
        } catch (Throwable e) {
            return false;
        }
    }
}
