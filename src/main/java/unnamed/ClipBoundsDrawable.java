/*
 * Draws the inherited shape with a rectangle cut out of it. The excluded rectangle lives in a
 * ClipBoundsState, and an empty rectangle means the shape is drawn whole. mutate replaces that
 * state with a new ClipBoundsState built from the current one and returns this same drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class ClipBoundsDrawable
        extends TintedShapeDrawable {
    public static final int KIND = 0;
    public ClipBoundsState state;

    public ClipBoundsDrawable(TintedDrawableState c2) {
        super(c2);
    }

    public final void setClipRect(float f, float f2, float f3, float f4) {
        RectF rectF = this.state.clipBounds;
        // An unchanged rectangle returns early, so no redraw is requested through invalidateSelf.
        if (f == rectF.left && f2 == rectF.top && f3 == rectF.right && f4 == rectF.bottom) {
            return;
        }
        rectF.set(f, f2, f3, f4);
        this.invalidateSelf();
    }

    @Override
    public final void drawShape(Canvas canvas) {
        boolean bl = this.state.clipBounds.isEmpty();
        if (bl) {
            super.drawShape(canvas);
            return;
        }
        // save and restore bracket the clip, so the excluded area does not affect later drawing on
        // the same canvas. API 26 and newer clip through the clipOutRect helper; older levels use
        // a DIFFERENCE clip.
        canvas.save();
        int n = Build.VERSION.SDK_INT;
        ClipBoundsState object = this.state;
        if (n >= 26) {
            AndroidCompat.clipOutRect(canvas, object.clipBounds);
        } else {
            canvas.clipRect(object.clipBounds, Region.Op.DIFFERENCE);
        }
        super.drawShape(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        ClipBoundsState clipBoundsState = new ClipBoundsState(this.state);
        this.state = clipBoundsState;
        return this;
    }
}
