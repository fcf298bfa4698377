package unnamed;

import android.content.Context;

import java.security.MessageDigest;

/**
 * Changes a loaded image resource to fit a target size; its identity goes into the disk cache key.
 */
public interface ImageTransformation {
    ImageResource transform(Context context, ImageResource resource, int width, int height);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
