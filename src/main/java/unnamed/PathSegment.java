/*
 * Stores one SVG-style path command letter with its numeric arguments and turns arrays of such
 * segments into Android Path drawing calls. toPath walks the segments in order. It carries a
 * six-slot array from one segment to the next, holding the current point, the last control point
 * and the subpath start. It also keeps the previous command letter, so smooth curves know whether
 * to reflect a control point. Elliptical arc commands go to arcToCubics, which finds the arc
 * centre in a normalized space and adds cubic Bezier pieces to the same Path.
 */
package unnamed;

import android.graphics.Path;

public final class PathSegment {
    public char command;
    /**
     * Numeric arguments in file order; toPath consumes them in groups whose size depends on the
     * command, so one segment can hold several repetitions of its letter.
     */
    public final float[] values;

    public PathSegment(char command, float[] values) {
        this.command = command;
        this.values = values;
    }

    /**
     * Takes the same command letter and the array returned by CameraHelper.copyOf over all of s's
     * values; a null s.values throws here because its length is read.
     */
    public PathSegment(final PathSegment s) {
        this.command = s.command;
        this.values = CameraHelper.copyOf(s.values, s.values.length);
    }

    // Approximates an elliptical arc from (x1, y1) to (x2, y2) with cubic Bezier segments.
    public static void arcToCubics(Path p, float x1, float y1, final float x2, final float y2, final float radiusx, final float radiusy, final float angle, final boolean largeArc, final boolean sweep) {
        final double angleradians = Math.toRadians(angle);
        final double cosine = Math.cos(angleradians);
        final double sine = Math.sin(angleradians);
        // Both end points are rotated by -angle and divided by the radii, so the ellipse becomes a
        // unit circle and (x3, y3), (x4, y4) are the end points in that space.
        final double x3 = (x1 * cosine + y1 * sine) / radiusx;
        final double y3 = (x1 * -sine + y1 * cosine) / radiusy;
        final double x4 = (x2 * cosine + y2 * sine) / radiusx;
        final double y4 = (x2 * -sine + y2 * cosine) / radiusy;
        final double diffX = x3 - x4;
        final double diffY = y3 - y4;
        final double originX = (x3 + x4) / 2.0;
        final double originY = (y3 + y4) / 2.0;
        // distanceSquared is the squared chord length in unit-circle space.
        final double distanceSquared = diffX * diffX + diffY * diffY;

        // Equal end points give a zero chord, and the method returns without adding anything to
        // the path.
        if (distanceSquared == 0.0) {
            return;
        }

        // disc is the squared ratio of the centre's distance from the chord midpoint to the chord
        // length; it is negative when the chord is longer than the diameter 2. Example: a chord of
        // length 1 gives disc = 0.75.
        final double disc = 1.0 / distanceSquared - 0.25;

        if (disc < 0.0) {
            // Radii too small to reach the end point: scale them up and retry.
            final float adjust = (float)(Math.sqrt(distanceSquared) / 1.99999);
            PathSegment.arcToCubics(p, x1, y1, x2, y2, adjust * radiusx, adjust * radiusy, angle, largeArc, sweep);
        } else {
            final double root = Math.sqrt(disc);
            // The offset is the chord vector scaled by root; its perpendicular (-offsetY, offsetX)
            // has length sqrt(1 - chord²/4) and leads from the midpoint to the centre.
            final double offsetX = diffX * root;
            final double offsetY = diffY * root;
            // When largeArc equals sweep the centre lies at midpoint plus (-offsetY, offsetX),
            // otherwise on the opposite side, which picks one of the two circles through both
            // points.
            final double centerX = (largeArc == sweep) ? originX - offsetY : originX + offsetY;
            final double centerY = (largeArc == sweep) ? originY + offsetX : originY - offsetX;
            // Start and end angles are measured around the centre in unit-circle space, each
            // between -π and π as atan2 returns them.
            double startAngle = Math.atan2(y3 - centerY, x3 - centerX);
            double endAngle = Math.atan2(y4 - centerY, x4 - centerX);
            double sweepAngle = endAngle - startAngle;

            // The test reads sweep != (sweepAngle >= 0); when the raw difference runs against the
            // sweep flag it is moved by one full turn, so with sweep true a raw -π/2 becomes 3π/2.
            // A zero difference counts as non-negative.
            if (sweep != sweepAngle >= 0) {
                if (sweepAngle > 0) {
                    sweepAngle -= Math.PI * 2.0;
                } else {
                    sweepAngle += Math.PI * 2.0;
                }
            }

            // The centre is scaled back by the radii and then rotated by angle, giving (tempx1,
            // tempy1) in the caller's coordinates.
            final double procarx1 = centerX * radiusx;
            final double procary1 = centerY * radiusy;
            final double tempx1 = procarx1 * cosine - procary1 * sine;
            final double tempy1 = procarx1 * sine + procary1 * cosine;
            // One cubic per started eighth of a turn: a sweep of π/2 gives 2 segments and slightly
            // more than π/2 gives 3; a zero sweep gives 0 segments and the loop draws nothing.
            final int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / Math.PI));
            final double cosphi = Math.cos(angleradians);
            final double sinphi = Math.sin(angleradians);
            final double cosx1 = Math.cos(startAngle);
            final double sinx1 = Math.sin(startAngle);
            // (dTx, dTy) is the derivative of the rotated, scaled ellipse at the start angle, the
            // tangent used for the first control point.
            final double dTx = -radiusx * cosphi * sinx1 - radiusy * sinphi * cosx1;
            final double dTy = -radiusx * sinphi * sinx1 + radiusy * cosphi * cosx1;
            // theta is the signed angle each segment covers.
            final double theta = sweepAngle / segments;
            double pro_dTX = dTx;
            double pro_dTY = dTy;
            // The first segment starts from the caller's start point rather than a point
            // recomputed on the ellipse.
            double currentX = x1;
            double currentY = y1;

            for (int i = 0; i < segments; ++i) {
                final double endTheta = startAngle + theta;
                final double costheta1 = Math.cos(endTheta);
                final double sintheta1 = Math.sin(endTheta);
                final double procarx = radiusx * cosphi * costheta1;
                // (tempx3, tempy3) is the ellipse point at endTheta in caller coordinates: scaled
                // cosine and sine rotated by angle, plus the centre.
                final double tempx3 = procarx + tempx1 - radiusy * sinphi * sintheta1;
                final double tempy3 = radiusy * cosphi * sintheta1 + (radiusx * sinphi * costheta1 + tempy1);
                // (dTx2, dTy2) is the tangent at endTheta, used for this segment's second control
                // point and as the first tangent of the next segment.
                final double dTx2 = -radiusx * cosphi * sintheta1 - radiusy * sinphi * costheta1;
                final double dTy2 = -radiusx * sinphi * sintheta1 + radiusy * cosphi * costheta1;
                // deltaTheta always equals theta, since startAngle advances by theta on each pass.
                final double deltaTheta = endTheta - startAngle;
                final double t = Math.tan(deltaTheta * 0.5);
                final double sinEndTheta = Math.sin(deltaTheta);
                final double hypotenuse = Math.sqrt(4.0 + 3.0 * t * t);
                // x1stroke sets how far the control points sit along the tangents: sin(theta) *
                // (sqrt(4 + 3 tan²(theta/2)) - 1) / 3; for theta = π/4 it is about 0.265.
                final double x1stroke = (hypotenuse - 1.0) * sinEndTheta / 3.0;
                final double tempx4 = tempx3 - x1stroke * dTx2;
                final double tempy4 = tempy3 - x1stroke * dTy2;
                p.rLineTo(0, 0);
                // The first control point steps from the current point along the start tangent,
                // the second steps back from the end point along the end tangent, and the curve
                // ends on the ellipse point.
                p.cubicTo((float)(pro_dTX * x1stroke + currentX), (float)(pro_dTY * x1stroke + currentY), (float) tempx4, (float) tempy4, (float) tempx3, (float) tempy3);
                // The end of this segment becomes the start of the next, with its point and
                // tangent carried over.
                startAngle = endTheta;
                pro_dTX = dTx2;
                pro_dTY = dTy2;
                currentX = tempx3;
                currentY = tempy3;
            }
        }
    }

    // Replays the parsed path commands onto the given Path.
    public static void toPath(final PathSegment[] data, final Path p) {
        int k;
        // Between segments, saved holds the current point (0, 1), the last control point (2, 3)
        // and the start of the current subpath (4, 5); all start at 0.
        final float[] saved = new float[6];
        // pathCommand is the previous command letter, checked by S, s, T and t to decide whether
        // to reflect the last control point; it starts as 'm', so a leading smooth curve does not
        // reflect.
        char pathCommand = 'm';

        for (final PathSegment seg : data) {
            final char cmd = seg.command;
            final float[] values = seg.values;
            // Locals are loaded from saved here and written back after the segment, so each
            // command in data sees the state left by the one before.
            float x1 = saved[0];
            float y1 = saved[1];
            float x2 = saved[2];
            float y2 = saved[3];
            float x3 = saved[4];
            float y3 = saved[5];

            switch (cmd) {
                case 'A':
                case 'a': {
                    // k is how many values one repetition consumes: an arc takes two radii, a
                    // rotation, two flags and the end point.
                    k = 7;
                    break;
                }

                case 'C':
                case 'c': {
                    // A cubic takes two control points and an end point.
                    k = 6;
                    break;
                }

                case 'S':
                case 's':
                case 'Q':
                case 'q': {
                    // Smooth cubics and quadratics take one control point and an end point.
                    k = 4;
                    break;
                }

                case 'V':
                case 'v':
                case 'H':
                case 'h': {
                    // Horizontal and vertical lines take one coordinate.
                    k = 1;
                    break;
                }

                // Closing draws back to the subpath start, moves there, and makes it both the
                // current point and the last control point.
                case 'z':
                case 'Z': {
                    p.close();
                    p.moveTo(x3, y3);

                    x1 = x3;
                    y1 = y3;
                    x2 = x1;
                    y2 = y1;
                }

                // The close case has no break and continues into this branch, so it uses k = 2
                // like M, m, L, l, T and t; letters with no case below still step through their
                // values without drawing.
                default: {
                    k = 2;
                    break;
                }
            }

            // Values are taken k at a time, and each group repeats the command; for example, L
            // with four values draws two lines.
            for (int i = 0; i < values.length; i += k) {
                switch (cmd) {
                    case 'A': {
                        // values[i + 3] and values[i + 4] are the large-arc and sweep flags, true
                        // for any non-zero value; after the arc, the current point and the control
                        // point both move to the end point.
                        PathSegment.arcToCubics(p, x1, y1, values[i + 5], values[i + 6], values[i], values[i + 1], values[i + 2], values[i + 3] != 0.0f, values[i + 4] != 0.0f);

                        x1 = values[i + 5];
                        y1 = values[i + 6];
                        x2 = x1;
                        y2 = y1;
                        break;
                    }

                    case 'a': {
                        PathSegment.arcToCubics(p, x1, y1, x1 + values[i + 5], y1 + values[i + 6], values[i], values[i + 1], values[i + 2], values[i + 3] != 0f, values[i + 4] != 0f);

                        x1 += values[i + 5];
                        y1 += values[i + 6];
                        x2 = x1;
                        y2 = y1;
                        break;
                    }

                    case 'S': {
                        float reflectX = x1;
                        float reflectY = y1;

                        // Only a preceding cubic gives a control point to mirror; otherwise the
                        // first control point is the current point.
                        if (pathCommand == 's' || pathCommand == 'c' || pathCommand == 'S' || pathCommand == 'C') {
                            // Mirroring through the current point: current (10, 0) with last
                            // control (6, 0) gives (14, 0).
                            reflectX = 2.0f * reflectX - x2;
                            reflectY = 2.0f * reflectY - y2;
                        }

                        p.cubicTo(reflectX, reflectY, values[i], values[i + 1], values[i + 2], values[i + 3]);

                        x2 = values[i];
                        y2 = values[i + 1];
                        x1 = values[i + 2];
                        y1 = values[i + 3];
                        break;
                    }

                    case 's': {
                        float reflectX = 0.0f;
                        float reflectY = 0.0f;

                        // For the relative form the mirrored control point is an offset from the
                        // current point, current minus last control, and 0 when there is nothing
                        // to mirror.
                        if (pathCommand == 's' || pathCommand == 'c' || pathCommand == 'S' || pathCommand == 'C') {
                            reflectX = x1 - x2;
                            reflectY = y1 - y2;
                        }

                        p.rCubicTo(reflectX, reflectY, values[i], values[i + 1], values[i + 2], values[i + 3]);

                        // Stored points stay absolute by adding the current point before it
                        // advances.
                        x2 = x1 + values[i];
                        y2 = y1 + values[i + 1];
                        x1 += values[i + 2];
                        y1 += values[i + 3];
                        break;
                    }

                    case 'c': {
                        p.rCubicTo(values[i], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5]);

                        x2 = x1 + values[i + 2];
                        y2 = y1 + values[i + 3];
                        x1 += values[i + 4];
                        y1 += values[i + 5];
                        break;
                    }

                    case 'C': {
                        p.cubicTo(values[i], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5]);

                        x1 = values[i + 4];
                        y1 = values[i + 5];
                        x2 = values[i + 2];
                        y2 = values[i + 3];
                        break;
                    }

                    case 'T': {
                        float reflectX = x1;
                        float reflectY = y1;

                        if (pathCommand == 't' || pathCommand == 'q' || pathCommand == 'T' || pathCommand == 'Q') {
                            reflectX = 2.0f * reflectX - x2;
                            reflectY = 2.0f * reflectY - y2;
                        }

                        p.quadTo(reflectX, reflectY, values[i], values[i + 1]);

                        // The reflected point is kept as the last control point so a following T
                        // can mirror it again.
                        x2 = reflectX;
                        y2 = reflectY;
                        x1 = values[i];
                        y1 = values[i + 1];
                        break;
                    }

                    case 't': {
                        float reflectX = 0.0f;
                        float reflectY = 0.0f;

                        if (pathCommand == 't' || pathCommand == 'q' || pathCommand == 'T' || pathCommand == 'Q') {
                            reflectX = x1 - x2;
                            reflectY = y1 - y2;
                        }

                        p.rQuadTo(reflectX, reflectY, values[i], values[i + 1]);

                        // Computed before x1 and y1 advance, so the stored control point is
                        // absolute.
                        x2 = x1 + reflectX;
                        y2 = y1 + reflectY;
                        x1 += values[i];
                        y1 += values[i + 1];
                        break;
                    }

                    case 'Q': {
                        p.quadTo(values[i], values[i + 1], values[i + 2], values[i + 3]);

                        x2 = values[i];
                        y2 = values[i + 1];
                        x1 = values[i + 2];
                        y1 = values[i + 3];
                        break;
                    }

                    case 'q': {
                        p.rQuadTo(values[i], values[i + 1], values[i + 2], values[i + 3]);

                        x2 = x1 + values[i];
                        y2 = y1 + values[i + 1];
                        x1 += values[i + 2];
                        y1 += values[i + 3];
                        break;
                    }

                    case 'v': {
                        p.rLineTo(0.0f, values[i]);

                        y1 += values[i];
                        break;
                    }

                    case 'V': {
                        p.lineTo(x1, values[i]);

                        y1 = values[i];
                        break;
                    }

                    case 'M': {
                        x1 = values[i];
                        y1 = values[i + 1];

                        // Only the first pair moves and sets the subpath start; later pairs in the
                        // same segment are drawn as lines.
                        if (i > 0) {
                            p.lineTo(x1, y1);
                        } else {
                            p.moveTo(x1, y1);

                            x3 = x1;
                            y3 = y1;
                        }

                        break;
                    }

                    case 'm': {
                        x1 += values[i];
                        y1 += values[i + 1];

                        // As with M, extra pairs become relative lines, and the subpath start is
                        // recorded after the offset is added.
                        if (i > 0) {
                            p.rLineTo(values[i], values[i + 1]);
                        } else {
                            p.rMoveTo(values[i], values[i + 1]);

                            x3 = x1;
                            y3 = y1;
                        }

                        break;
                    }

                    case 'L': {
                        p.lineTo(values[i], values[i + 1]);

                        x1 = values[i];
                        y1 = values[i + 1];
                        break;
                    }

                    case 'l': {
                        p.rLineTo(values[i], values[i + 1]);

                        x1 += values[i];
                        y1 += values[i + 1];
                        break;
                    }

                    case 'H': {
                        p.lineTo(values[i], y1);

                        x1 = values[i];
                        break;
                    }

                    case 'h': {
                        p.rLineTo(values[i], 0.0f);

                        x1 += values[i];
                        break;
                    }
                }

                // Updated per repetition, so within a segment of repeated S or T groups each curve
                // treats the one before it as its predecessor.
                pathCommand = cmd;
            }

            saved[0] = x1;
            saved[1] = y1;
            saved[2] = x2;
            saved[3] = y2;
            saved[4] = x3;
            saved[5] = y3;

            // Also set here so that a segment with no values still counts as the previous command.
            pathCommand = seg.command;
        }
    }
}
