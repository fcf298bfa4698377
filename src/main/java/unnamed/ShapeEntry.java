package unnamed;

import android.graphics.Paint;

import java.util.Stack;

/**
 * A shape kept by the drawing view: the shape, the paint it is drawn with and its points.
 */
public final class ShapeEntry {
    public final ShapeBase shape;
    public final Paint paint;
    public final Stack<CurvePoint> points;

    public ShapeEntry(ShapeBase shape, Paint paint, Stack<CurvePoint> points) {
        this.shape = shape;
        this.paint = paint;
        this.points = points;
    }
}
