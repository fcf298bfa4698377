package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;

/**
 * The outline of one corner or edge of a material shape. f holds its operations (arcs as
 * ShadowState, line ends as PointF), g the pieces that draw its shadow. (b, c) is where the
 * outline has got to and d the angle its shadow has turned to.
 */
public final class qn2 {
    public final ArrayList f = new ArrayList();
    public final ArrayList g = new ArrayList();
    public float b;
    public float c;
    public float d;

    /** Starts the outline again at (0, startY) with its shadow at shadowStartAngle. */
    public final void d(float startY, float shadowStartAngle, float shadowSweepAngle) {
        this.b = 0.0f;
        this.c = startY;
        this.d = shadowStartAngle;
        this.f.clear();
        this.g.clear();
    }

    /** A straight line from the current point to (x, y), with the shadow along it. */
    public final void c(float x, float y) {
        this.f.add(new PointF(x, y));
        LineShadow shadow = new LineShadow(this.b, this.c, x, y);
        float shadowAngle = shadow.angle() + 270.0f;
        a(shadowAngle);
        this.g.add(shadow);
        this.d = shadowAngle;
        this.b = x;
        this.c = y;
    }

    /**
     * Turns the shadow to nextShadowAngle with a shadow arc at the current point, when the turn
     * is at most 180 degrees.
     */
    public final void a(float nextShadowAngle) {
        if (this.d == nextShadowAngle) {
            return;
        }
        float sweep = ((nextShadowAngle - this.d) + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }
        ShadowState arc = new ShadowState(this.b, this.c, this.b, this.c);
        arc.startAngle = this.d;
        arc.sweepAngle = sweep;
        this.g.add(new RadialShadowDrawer(arc));
        this.d = nextShadowAngle;
    }

    /** The shadow along a straight piece of the outline: a gradient strip on its outer side. */
    public static final class LineShadow extends ShadowDrawer {
        public final float startX;
        public final float startY;
        public final float x;
        public final float y;

        public LineShadow(float startX, float startY, float x, float y) {
            this.startX = startX;
            this.startY = startY;
            this.x = x;
            this.y = y;
        }

        public final float angle() {
            return (float) Math.toDegrees(Math.atan((this.y - this.startY) / (this.x - this.startX)));
        }

        @Override
        public final void drawShadow(Matrix matrix, ShadowParams params, int shadowSize, Canvas canvas) {
            RectF bounds = new RectF(0.0f, 0.0f, (float) Math.hypot(this.y - this.startY, this.x - this.startX), 0.0f);
            Matrix edge = new Matrix(matrix);
            edge.preTranslate(this.startX, this.startY);
            edge.preRotate(angle());
            bounds.bottom += shadowSize;
            bounds.offset(0.0f, -shadowSize);
            int[] colors = {params.colorEnd, params.colorMiddle, params.colorStart};
            params.paint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom,
                    colors, new float[] {0.0f, 0.5f, 1.0f}, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(edge);
            canvas.drawRect(bounds, params.paint);
            canvas.restore();
        }
    }
}
