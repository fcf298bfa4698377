package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A decoded drawable handed to an image target; the drawable is not owned, so recycling releases
 * nothing. Each get() returns a new drawable from the shared constant state when there is one.
 */
public final class DrawableResource implements Resource {
    public final Drawable drawable;
    public final int kind;

    public DrawableResource(Drawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public final Class getResourceClass() {
        return this.drawable.getClass();
    }

    @Override
    public final Object get() {
        Drawable.ConstantState state = this.drawable.getConstantState();
        return state == null ? this.drawable : state.newDrawable();
    }

    @Override
    public final int getSize() {
        // Four bytes per pixel, at least 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public final void recycle() {
        // The drawable belongs to whoever supplied it, so nothing is released here.
    }
}
