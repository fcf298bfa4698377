package unnamed;

import android.content.Context;

/**
 * Changes a loaded resource to the given size (see BitmapTransformation).
 */
public interface Transformation {
    Resource transform(Context context, Resource resource, int width, int height);
}
