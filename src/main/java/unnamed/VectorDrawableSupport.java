package unnamed;

import android.graphics.PorterDuff;

/**
 * Defaults of the vector drawables: the tint mode used when none is given.
 */
public final class VectorDrawableSupport {
    public static final PorterDuff.Mode defaultTintMode = PorterDuff.Mode.SRC_IN;
}
