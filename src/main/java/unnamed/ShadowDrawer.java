package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * One piece of a shape's outline that draws its own shadow (for example RadialShadowDrawer for an
 * arc).
 */
public abstract class ShadowDrawer {
    public abstract void drawShadow(Matrix matrix, ShadowParams params, int shadowSize, Canvas canvas);
}
