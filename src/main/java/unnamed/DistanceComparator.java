/*
 * Orders ScaledPoint objects for sorting, with the rule picked by comparisonStrategy and distances
 * measured against targetScale. Strategy 0 ranks by count and breaks ties by scale distance, and
 * any other value ranks by scale distance alone.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class DistanceComparator implements Serializable, Comparator {
    public final int comparisonStrategy;
    public final float targetScale;

    public DistanceComparator(int mode, float scale) {
        this.comparisonStrategy = mode;
        this.targetScale = scale;
    }

    @Override
    public final int compare(Object first, Object second) {
        float diff1;
        // Both branches cast their arguments to ScaledPoint, so any other element type throws
        // ClassCastException.
        switch (comparisonStrategy) {
            case 0:
                // Higher count first, then closer to the target scale first
                ScaledPoint pointA = (ScaledPoint) first;
                ScaledPoint pointB = (ScaledPoint) second;
                if (pointB.count == pointA.count) {
                    float delta1 = Math.abs(pointB.scale - targetScale);
                    float delta2 = Math.abs(pointA.scale - targetScale);
                    int res = 1;
                    // The distance of second is tested against that of first, so 1 means second is
                    // closer and first sorts after it.
                    if (!(delta1 < delta2)) {
                        if (delta1 == delta2) {
                            res = 0;
                        } else {
                            res = -1;
                        }
                    }
                    return res;
                } else {
                    // A positive result when second has the larger count puts first after it, so
                    // counts come out highest first.
                    return pointB.count - pointA.count;
                }

            default:
                // Farther from the target scale first
                pointA = (ScaledPoint) first;
                ScaledPoint scaledPoint = (ScaledPoint) second;
                float otherScale = scaledPoint.scale;
                diff1 = Math.abs(targetScale - otherScale);
                float pointDelta = Math.abs(targetScale - pointA.scale);
                int res = 1;
                // Example with target 1.0, first at 2.0 and second at 1.5: diff1 is 0.5 and
                // pointDelta is 1.0, so -1 puts first ahead.
                if (diff1 < pointDelta) {
                    res = -1;
                } else if (diff1 == pointDelta) {
                    res = 0;
                }
                return res;
        }
    }
}
