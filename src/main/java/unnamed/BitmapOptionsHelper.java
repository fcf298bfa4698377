package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Checks on decode options (API 26 and later).
 */
public final class BitmapOptionsHelper {

    public static boolean usesHardwareConfig(BitmapFactory.Options options) {
        return options.inPreferredConfig == Bitmap.Config.HARDWARE;
    }
}
