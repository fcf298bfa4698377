/*
 * Immutable float point with exact value equality and Euclidean distance. It also reorders three
 * points in place into a fixed corner order.
 */
package unnamed;

public class Point2 {
    public final float x;
    public final float y;

    public Point2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Computes in float. For example, (0,0) to (3,4) gives sqrt(16 + 9) = 5.
     */
    public static float distance(Point2 p1, Point2 p2) {
        float dx = p1.x - p2.x;
        float dy = p1.y - p2.y;
        return (float) Math.sqrt((dy * dy) + (dx * dx));
    }

    /**
     * Reads and rewrites only indices 0 to 2. The point opposite the longest side becomes topLeft,
     * and ties go to the earlier branch. For example, (0,0), (0,1), (1,0): the side between
     * entries 1 and 2 is longest, so the array becomes (0,1), (0,0), (1,0).
     */
    public static void orderTriangleVertices(Point2[] points) {
        Point2 topLeft;
        Point2 bottomLeft;
        Point2 bottomRight;
        float distanceBC = distance(points[0], points[1]);
        float distanceAC = distance(points[1], points[2]);
        float distanceAB = distance(points[0], points[2]);

        if (distanceAC >= distanceBC && distanceAC >= distanceAB) {
            topLeft = points[0];
            bottomLeft = points[1];
            bottomRight = points[2];
        } else if (distanceAB >= distanceAC && distanceAB >= distanceBC) {
            topLeft = points[1];
            bottomLeft = points[0];
            bottomRight = points[2];
        } else {
            topLeft = points[2];
            bottomLeft = points[0];
            bottomRight = points[1];
        }
        // Swapping on a negative cross product of the edges from topLeft ensures the result never
        // has a negative value for this expression.
        if (((bottomRight.x - topLeft.x) * (bottomLeft.y - topLeft.y)) - ((bottomRight.y - topLeft.y) * (bottomLeft.x - topLeft.x)) < 0.0f) {
            Point2 temp = bottomLeft;
            bottomLeft = bottomRight;
            bottomRight = temp;
        }
        points[0] = bottomLeft;
        points[1] = topLeft;
        points[2] = bottomRight;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Point2) {
            Point2 point = (Point2) other;
            if (this.x == point.x && this.y == point.y) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (Float.floatToIntBits(this.x) * 31) + Float.floatToIntBits(this.y);
    }

    /**
     * For example, x 1.5 and y 2 print as (1.5,2.0), with no space.
     */
    @Override
    public final String toString() {
        return "(" + this.x + "," + this.y + ")";
    }
}
