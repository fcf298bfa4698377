package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import java.io.IOException;

/**
 * Decodes an ImageDecoder source (API 28) into a bitmap resource, scaled to fit the requested size.
 */
public final class BitmapDecoder {
    /** The decoded bitmaps are not pooled: recycling one only recycles the bitmap. */
    public final BitmapPoolAdapter bitmapPool = new BitmapPoolAdapter();

    /**
     * A width or height of zero or less keeps the image's own size; otherwise the image is scaled by
     * the same factor both ways so that it fits within width x height.
     */
    public final Resource decodeSource(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, (decoder, info, src) -> {
            int sourceWidth = info.getSize().getWidth();
            int sourceHeight = info.getSize().getHeight();
            if (width > 0 && height > 0 && sourceWidth > 0 && sourceHeight > 0) {
                float scale = Math.min(width / (float) sourceWidth, height / (float) sourceHeight);
                decoder.setTargetSize(Math.max(1, Math.round(sourceWidth * scale)), Math.max(1, Math.round(sourceHeight * scale)));
            }
        });
        return new BitmapResource(bitmapPool, bitmap);
    }
}
