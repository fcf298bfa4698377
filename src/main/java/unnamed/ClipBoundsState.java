package unnamed;

import android.graphics.RectF;

/**
 * Drawing state of a shape with a cut-out: the shape's state plus the bounds left undrawn.
 */
public final class ClipBoundsState extends TintedDrawableState {
    public final RectF clipBounds;

    /** A copy of other; its cut-out bounds are copied too, so changing one leaves the other. */
    public ClipBoundsState(ClipBoundsState other) {
        super(other);
        this.clipBounds = new RectF(other.clipBounds);
    }
}
