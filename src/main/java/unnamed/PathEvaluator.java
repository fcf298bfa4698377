/*
 * Interpolates animated path data: given two arrays of path segments with matching shape, it
 * blends each numeric value linearly by the animation fraction and writes the result into an array
 * kept between calls.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class PathEvaluator implements TypeEvaluator {

    public PathSegment[] pathPoints;

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        PathSegment[] startPoints = (PathSegment[]) startValue;
        PathSegment[] endPoints = (PathSegment[]) endValue;
        if (!CameraHelper.canMorph(startPoints, endPoints)) {
            ErrorReporter.report("Can't interpolate between two incompatible pathData");
            return null;
        }
        // The output buffer is reused across frames and replaced by a deep copy of the start
        // points only when it cannot morph with them, such as on the first call or when the
        // segment shape changes; callers get the same array object back on each later frame.
        if (!CameraHelper.canMorph(this.pathPoints, startPoints)) {
            this.pathPoints = CameraHelper.deepCopy(startPoints);
        }

        int i = 0;
        while (i < startPoints.length) {
            PathSegment result = this.pathPoints[i];
            PathSegment startParams = startPoints[i];
            PathSegment endParams = endPoints[i];
            result.command = startParams.command;
            int i2 = 0;
            while (i2 < startParams.values.length) {
                // Linear blend, e.g. fraction 0.25 with start 10 and end 30 gives 0.75*10 +
                // 0.25*30 = 15; the command letter always comes from the start segment.
                float startPart = (1.0F - fraction) * startParams.values[i2];
                result.values[i2] = endParams.values[i2] * fraction + startPart;
                i2 += 1;
            }
            i += 1;
        }
        return this.pathPoints;
    }
}
