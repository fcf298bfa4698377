/*
 * Callback pair for an image load: success with pool and bitmap, or error.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface ImageLoadCallback {
    void onSuccess(BitmapPool bitmapPool, Bitmap bitmap);
    void onError();
}
