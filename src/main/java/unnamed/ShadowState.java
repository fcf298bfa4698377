package unnamed;

/**
 * An arc of a shape's outline: the bounds of its oval, where it starts and how far it sweeps
 * (degrees; a negative sweep is concave).
 */
public final class ShadowState {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ShadowState(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
