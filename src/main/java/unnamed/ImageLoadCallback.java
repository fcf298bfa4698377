package unnamed;

import android.graphics.Bitmap;

/**
 * Callback for one image load. onError carries no cause, so failures cannot be told apart.
 */
public interface ImageLoadCallback {
    void onSuccess(BitmapPool bitmapPool, Bitmap bitmap);
    void onError();
}
