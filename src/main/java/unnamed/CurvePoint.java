package unnamed;

/**
 * One point of a freehand path drawn in the image editor.
 */
public final class CurvePoint {
    public final float x;
    public final float y;

    public CurvePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
