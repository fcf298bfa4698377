/*
 * Holds a key, two stops at height y spanning min to max, and colour steps; equality and hashing
 * use only the key.
 */
package unnamed;

public final class GradientSpec {
    public final int key;
    public final Point2[] stops;
    public final int[] steps;

    public GradientSpec(final int colorKey, final int min, final int max, final int y, final int[] colorSteps) {
        key = colorKey;
        float level = y;
        stops = new Point2[] {
                new Point2(min, level), new Point2(max, level)
        };
        steps = colorSteps;
    }

    @Override
    public boolean equals(final Object other) {
        // Specs with equal keys are equal whatever their stops or steps, which matches hashCode.
        if (!(other instanceof GradientSpec)) {
            return false;
        }
        GradientSpec o = (GradientSpec) other;
        return key == o.key;
    }

    @Override
    public int hashCode() {
        return key;
    }
}
