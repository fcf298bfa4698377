package unnamed;

import android.graphics.Bitmap;

/**
 * Text forms of bitmap pool keys.
 */
public final class BitmapKeyStrings {
    /** "[size](config)", e.g. "[4096](ARGB_8888)". */
    public static String describe(int size, Bitmap.Config config) {
        return "[" + size + "](" + config + ")";
    }
}
