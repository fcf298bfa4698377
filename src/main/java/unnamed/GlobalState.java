package unnamed;

import android.widget.Toast;

/**
 * Process-wide state: the one toast that repeated notices reuse, the shared settings object, and
 * the hash spreading of the immutable sets.
 */
public final class GlobalState {
    public static Toast toast;
    public static Object settings;

    /**
     * Spreads the bits of a hash code so that tables indexed by its low bits fill evenly.
     */
    public static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
