/*
 * Adapts one of three source types into a resource, chosen by the type code: 0 takes a File, 1
 * takes a Bitmap, and any other value takes a Drawable. handles casts the source to the expected
 * type and reports true, and decode wraps the source without using the requested width, height or
 * options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class ResourceTypeAdapter implements ResourceDecoder {
    public final int type;

    public ResourceTypeAdapter(int type) {
        this.type = type;
    }

    @Override
    public final boolean handles(Object o, Options options) {
        switch (this.type) {
            case 0:
                // A source of the wrong type throws ClassCastException here instead of returning
                // false.
                File source = (File) o;
                return true;
            case 1:
                Bitmap source2 = (Bitmap) o;
                return true;
            default:
                Drawable source3 = (Drawable) o;
                return true;
        }
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        switch (this.type) {
            case 0:
                File file = (File) source;
                return new ImageResource(file);
            case 1:
                return new ImageResource(3, (Bitmap) source);
            default:
                Drawable drawable = (Drawable) source;
                // A null drawable produces a null resource instead of a wrapper.
                return drawable != null ? new DrawableResource(drawable, 1) : null;
        }
    }
}
