/*
 * Every drawing call, alpha and color filter change, bounds change and size query is forwarded
 * unchanged to the wrapped platform drawable. Each of them therefore needs vector to be set first,
 * or it throws NullPointerException.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

/**
 * A vector drawable that hands its drawing to the platform VectorDrawable it wraps (vector, set by
 * VectorConstantState).
 */
public final class VectorDrawableImpl extends Drawable {
    public VectorDrawable vector;

    @Override
    public final void draw(Canvas canvas) {
        this.vector.draw(canvas);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.vector.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.vector.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return this.vector.getOpacity();
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        // Keeps the wrapped drawable's bounds equal to this one's, so it draws into the same
        // rectangle this drawable was given.
        this.vector.setBounds(bounds);
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.vector.getIntrinsicWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.vector.getIntrinsicHeight();
    }
}
