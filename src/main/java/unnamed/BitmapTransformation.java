/*
 * Base for Glide bitmap transformations. transform checks the requested size and fills in the
 * source bitmap's own width or height wherever Integer.MIN_VALUE was passed. It then hands the
 * work to the subclass's transformBitmap and wraps the result as a resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public abstract class BitmapTransformation implements Transformation {

    public abstract Bitmap transformBitmap(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2);

    @Override
    public final Resource transform(Context context, Resource resource, int i, int i2) {
        // When this check fails, the method skips all work and throws an IllegalArgumentException
        // naming both requested sizes.
        if (MainThreadHandler.isValidDimensions(i, i2)) {
            BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
            Bitmap bitmap = (Bitmap) resource.get();
            // Integer.MIN_VALUE stands for the original size
            if (i == Integer.MIN_VALUE) {
                i = bitmap.getWidth();
            }
            if (i2 == Integer.MIN_VALUE) {
                i2 = bitmap.getHeight();
            }
            Bitmap transformBitmap = transformBitmap(bitmapPool, bitmap, i, i2);
            // If the subclass returned the same bitmap, the incoming resource is reused as is;
            // otherwise the new bitmap is wrapped together with the pool.
            return bitmap.equals(transformBitmap) ? resource : BitmapResource.createIfNotNull(bitmapPool, transformBitmap);
        }
        StringBuilder stringBuilder = new StringBuilder("Cannot apply transformation on width: ");
        stringBuilder.append(i);
        stringBuilder.append(" or height: ");
        stringBuilder.append(i2);
        stringBuilder.append(" less than or equal to zero and not Target.SIZE_ORIGINAL");
        throw new IllegalArgumentException(stringBuilder.toString());
    }
}
