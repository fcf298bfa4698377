/*
 * Declares operations for getting a bitmap of a given width, height and config, handing bitmaps
 * back with putBitmap, and freeing memory wholesale or by a trim level; implementations choose how
 * reuse works.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract interface BitmapRecycler {

    public abstract void clearMemory();

    public abstract Bitmap getBitmap(int width, int height, Bitmap.Config conf);

    public abstract void putBitmap(Bitmap b);

    public abstract Bitmap getDirtyBitmap(int width, int height, Bitmap.Config conf);

    public abstract void trimMemory(int trimMemoryLevel);

}
