package unnamed;

import android.graphics.Bitmap;

/**
 * How an edited image is written out: the compression format and its quality (0-100).
 */
public final class CompressOptions {
    public Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
    public int quality = 100;
}
