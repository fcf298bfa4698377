/*
 * Adapts four kinds of image payload to one resource interface, with each method switching on the
 * kind fixed at construction. The typed constructors set the kind from the argument type and
 * reject null. The two-argument constructor accepts any kind and value without checks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * Wraps one image value. Kind 0 is an AnimatedImageDrawable, 1 a byte array, 2 a File, and
 * anything else a Bitmap. getSize() gives a byte-size estimate and recycle() releases resources.
 */
public final class ImageResource implements Resource {
    public final int kind;
    public final Object data;

    /**
     * Nothing is checked here: the caller must pair the kind with a value of the matching type, or
     * every method throws ClassCastException.
     */
    public ImageResource(int i, Object value) {
        this.kind = i;
        this.data = value;
    }

    public ImageResource(byte[] data) {
        this.kind = 1;
        Flows.requireNotNull((Object) data, "Argument must not be null");
        this.data = data;
    }

    public ImageResource(File data) {
        this.kind = 2;
        Flows.requireNotNull((Object) data, "Argument must not be null");
        this.data = data;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                int intrinsicWidth = ((AnimatedImageDrawable) this.data).getIntrinsicWidth();
                int pixels = ((AnimatedImageDrawable) this.data).getIntrinsicHeight() * intrinsicWidth;
                // Width times height times the per-pixel byte count for ARGB_8888, then doubled; a
                // 100 by 50 drawable gives 5000 pixels before those factors.
                return MainThreadHandler.getBytesPerPixel(Bitmap.Config.ARGB_8888) * pixels * 2;
            case 1:
                return ((byte[]) this.data).length;
            case 2:
                // A file counts as 1 whatever its length on disk.
                return 1;
            default:
                Bitmap bitmap = (Bitmap) this.data;
                return MainThreadHandler.getBitmapByteCount(bitmap);
        }
    }

    @Override
    public final void recycle() {
        // Only kind 0 has anything to release: the animation is stopped and its callbacks cleared;
        // other kinds return at once.
        switch (this.kind) {
            case 0:
                ((AnimatedImageDrawable) this.data).stop();
                ((AnimatedImageDrawable) this.data).clearAnimationCallbacks();
                return;
            default:
                return;
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return Drawable.class;
            case 1:
                return byte[].class;
            case 2:
                // Returns the value's runtime class, which may be a File subclass rather than File
                // itself.
                return ((File) this.data).getClass();
            default:
                return Bitmap.class;
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (AnimatedImageDrawable) this.data;
            case 1:
                return (byte[]) this.data;
            case 2:
                return (File) this.data;
            default:
                return (Bitmap) this.data;
        }
    }
}
