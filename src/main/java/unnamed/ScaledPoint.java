/*
 * A Point2 that also carries a float scale and an int count, both final.
 */
package unnamed;

public final class ScaledPoint extends Point2 {
    public final float scale;
    public final int count;

    public ScaledPoint(final float x, final float y, final float scale, final int count) {
        super(x, y);
        this.scale = scale;
        this.count = count;
    }
}
