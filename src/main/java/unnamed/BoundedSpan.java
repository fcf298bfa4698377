/*
 * Keeps the base span range plus its source gradient spec and a mutable depth.
 */
package unnamed;

public final class BoundedSpan extends SpanBase {
    public int depth;
    public final GradientSpec source;

    public BoundedSpan(int i, int i2, GradientSpec gradientSpec) {
        super(i, i2);
        this.source = gradientSpec;
    }
}
