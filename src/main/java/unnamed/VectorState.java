/*
 * Holds the render state of a vector image: a root group tree, base and viewport sizes, a root
 * alpha and a map from names to targets. drawGroup walks the tree recursively, stacking each
 * group's matrix onto its parent's, and turns every path node into a clip or a filled and stroked
 * drawing. The render path, clip path, final matrix, path measure and paints are scratch objects
 * reset or overwritten for each node. The copy constructor builds a new group tree and copies the
 * paths and sizes from another state.
 */
package unnamed;

import android.graphics.Canvas;
import androidx.collection.ArrayMap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import java.util.ArrayList;

public final class VectorState {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    /**
     * Both paints are created lazily and then reused for every later node, so a setting a node
     * leaves unset (such as a null join or cap) carries over from the previous node drawn.
     */
    public Paint strokePaint;
    public Paint fillPaint;
    public Boolean isStateful;
    /**
     * Scratch path: filled from a node's segments, trimmed if needed, then copied with the final
     * matrix into mClipPath.
     */
    public final Path mRenderPath;
    public final Path mClipPath;
    /**
     * Reset to the stacked matrix plus the viewport scale for each path node; shaders also get
     * this matrix.
     */
    public final Matrix mFinalPathMatrix;
    public final VectorGroup mRootGroup;
    public String mRootName;
    public int mRootAlpha = 255;
    public float mBaseWidth = 0.0f;
    public float mBaseHeight = 0.0f;
    public float mViewportWidth = 0.0f;
    public float mViewportHeight = 0.0f;
    /**
     * Name-to-target map; the copy constructor registers the root under its name, and the same map
     * is handed to the copied group tree.
     */
    public final ArrayMap mVGTargetsMap = new ArrayMap(0);
    public PathMeasure pathMeasure = null;

    /**
     * The default values set first are overwritten from the source. The group tree is rebuilt
     * through VectorGroup's copy constructor with this state's map, and the paths are copied with
     * Path's copy constructor.
     */
    public VectorState(VectorState source) {
        Matrix matrix = new Matrix();
        this.mFinalPathMatrix = matrix;
        this.mBaseWidth = 0.0f;
        this.mBaseHeight = 0.0f;
        this.mViewportWidth = 0.0f;
        this.mViewportHeight = 0.0f;
        this.mRootAlpha = 255;
        this.mRootName = null;
        this.isStateful = null;
        this.mRootGroup = new VectorGroup(source.mRootGroup, this.mVGTargetsMap);
        this.mRenderPath = new Path(source.mRenderPath);
        this.mClipPath = new Path(source.mClipPath);
        this.mBaseWidth = source.mBaseWidth;
        this.mBaseHeight = source.mBaseHeight;
        this.mViewportWidth = source.mViewportWidth;
        this.mViewportHeight = source.mViewportHeight;
        this.mRootAlpha = source.mRootAlpha;
        this.mRootName = source.mRootName;
        String rootName = source.mRootName;
        if (rootName != null) {
            // The root is registered only when it has a name.
            this.mVGTargetsMap.put(rootName, this);
        }
        this.isStateful = source.isStateful;
    }

    public final void drawGroup(VectorGroup group, Matrix matrix, Canvas canvas, int width, int height) {
        // Parent matrix is set first and the local matrix pre-concatenated, so points go through
        // the group's own transform before its ancestors'.
        group.mStackedMatrix.set(matrix);
        Matrix stackedMatrix = group.mStackedMatrix;
        stackedMatrix.preConcat(group.mLocalMatrix);
        // A clip applied by a ClipPathNode affects the later children of this group and their
        // descendants, and the matching restore removes it once the group is done.
        canvas.save();
        ArrayList children = group.mChildren;
        for (int index = 0; index < children.size(); index++) {
            FlagCheck child = (FlagCheck) children.get(index);
            if (child instanceof VectorGroup) {
                drawGroup((VectorGroup) child, stackedMatrix, canvas, width, height);
            } else if (child instanceof VectorPathNode) {
                VectorPathNode pathNode = (VectorPathNode) child;
                // Viewport-to-pixel scale on each axis; for example a 24-unit viewport drawn 48
                // pixels wide gives scaleX 2.
                float scaleX = width / this.mViewportWidth;
                float scaleY = height / this.mViewportHeight;
                float minScale = Math.min(scaleX, scaleY);
                Matrix finalMatrix = this.mFinalPathMatrix;
                finalMatrix.set(stackedMatrix);
                finalMatrix.postScale(scaleX, scaleY);
                // Maps the unit vectors (0,1) and (1,0) through the stacked matrix. matrixScale is
                // the absolute cross product divided by the longer mapped length. For scale(2,3)
                // the lengths are 3 and 2 and the cross product is -6, giving 6/3 = 2, the smaller
                // axis scale.
                float[] unitVectors = {0.0f, 1.0f, 1.0f, 0.0f};
                stackedMatrix.mapVectors(unitVectors);
                float scaleA = (float) Math.hypot(unitVectors[0], unitVectors[1]);
                float scaleB = (float) Math.hypot(unitVectors[2], unitVectors[3]);
                float crossProduct = (unitVectors[0] * unitVectors[3]) - (unitVectors[1] * unitVectors[2]);
                float maxScale = Math.max(scaleA, scaleB);
                float matrixScale = maxScale > 0.0f ? Math.abs(crossProduct) / maxScale : 0.0f;
                // A matrix that collapses area gives 0, and the node is skipped entirely with
                // nothing clipped or drawn.
                if (matrixScale != 0.0f) {
                    Path path = this.mRenderPath;
                    path.reset();
                    PathSegment[] segments = pathNode.pathData;
                    // A node without segments leaves the path empty.
                    if (segments != null) {
                        PathSegment.toPath(segments, path);
                    }
                    Path clipPath = this.mClipPath;
                    clipPath.reset();
                    // fillRule 0 means winding and anything else even-odd. The transformed path is
                    // intersected with the canvas clip until the group's restore.
                    if (pathNode instanceof ClipPathNode) {
                        clipPath.setFillType(pathNode.fillRule == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                        clipPath.addPath(path, finalMatrix);
                        canvas.clipPath(clipPath);
                    } else {
                        FullPathNode fullPath = (FullPathNode) pathNode;
                        float trimStart = fullPath.trimPathStart;
                        // Trimming runs unless start is 0 and end is 1. Both ends are shifted by
                        // the offset and wrapped with modulo 1. For example start 0.5, end 0.9 and
                        // offset 0.3 give 0.8 and 0.2, so the piece from 0.8 of the length to the
                        // end and the piece from 0 to 0.2 are both kept.
                        if (!(trimStart == 0.0f) || !(fullPath.trimPathEnd == 1.0f)) {
                            float trimOffset = fullPath.trimPathOffset;
                            float start = (trimStart + trimOffset) % 1.0f;
                            float end = (fullPath.trimPathEnd + trimOffset) % 1.0f;
                            // One PathMeasure is created on first use and reused for every trimmed
                            // node.
                            if (this.pathMeasure == null) {
                                this.pathMeasure = new PathMeasure();
                            }
                            this.pathMeasure.setPath(path, false);
                            float length = this.pathMeasure.getLength();
                            float startDistance = start * length;
                            float endDistance = end * length;
                            path.reset();
                            // A start past the end means the trimmed range wraps around the path's
                            // start, so it is rebuilt from two segments.
                            if (startDistance > endDistance) {
                                this.pathMeasure.getSegment(startDistance, length, path, true);
                                this.pathMeasure.getSegment(0.0f, endDistance, path, true);
                            } else {
                                this.pathMeasure.getSegment(startDistance, endDistance, path, true);
                            }
                            path.rLineTo(0.0f, 0.0f);
                        }
                        // Non-clip nodes also draw from mClipPath, which now holds the path mapped
                        // by the final matrix.
                        clipPath.addPath(path, finalMatrix);
                        DrawableHolder fill = fullPath.fill;
                        // The fill is drawn only when there is a shader or a non-zero color int in
                        // the holder; color 0 with no shader draws no fill.
                        if (((Shader) fill.payload) != null || fill.size != 0) {
                            if (this.fillPaint == null) {
                                Paint paint = new Paint(1);
                                this.fillPaint = paint;
                                paint.setStyle(Paint.Style.FILL);
                            }
                            Paint fillPaint = this.fillPaint;
                            Shader shader = (Shader) fill.payload;
                            if (shader != null) {
                                // The shader gets the final matrix so it follows the same
                                // transform as the path. fillAlpha from 0 to 1 becomes a rounded
                                // paint alpha from 0 to 255.
                                shader.setLocalMatrix(finalMatrix);
                                fillPaint.setShader(shader);
                                fillPaint.setAlpha(Math.round(fullPath.fillAlpha * 255.0f));
                            } else {
                                fillPaint.setShader(null);
                                fillPaint.setAlpha(255);
                                int color = fill.size;
                                float alpha = fullPath.fillAlpha;
                                PorterDuff.Mode mode = VectorDrawableSupport.defaultTintMode;
                                // The color's own alpha is multiplied by fillAlpha and the RGB
                                // bits are kept. For example 0x80FF0000 with fillAlpha 0.5 gives
                                // an alpha byte of 64, so 0x40FF0000.
                                fillPaint.setColor(color & 0xffffff | (int) (Color.alpha(color) * alpha) << 24);
                            }
                            fillPaint.setColorFilter(null);
                            // The fill type is set on the shared transformed path just before
                            // drawing, so each node uses its own rule.
                            clipPath.setFillType(fullPath.fillRule == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                            canvas.drawPath(clipPath, fillPaint);
                        }
                        DrawableHolder stroke = fullPath.stroke;
                        // The stroke follows the same test as the fill: a shader or a non-zero
                        // color int.
                        if (((Shader) stroke.payload) != null || stroke.size != 0) {
                            if (this.strokePaint == null) {
                                Paint paint = new Paint(1);
                                this.strokePaint = paint;
                                paint.setStyle(Paint.Style.STROKE);
                            }
                            Paint strokePaint = this.strokePaint;
                            Paint.Join join = fullPath.strokeLineJoin;
                            if (join != null) {
                                strokePaint.setStrokeJoin(join);
                            }
                            Paint.Cap cap = fullPath.strokeLineCap;
                            if (cap != null) {
                                strokePaint.setStrokeCap(cap);
                            }
                            // The miter limit is set on every stroke, unlike join and cap, which
                            // are set only when non-null.
                            strokePaint.setStrokeMiter(fullPath.strokeMiterlimit);
                            Shader shader = (Shader) stroke.payload;
                            if (shader != null) {
                                shader.setLocalMatrix(finalMatrix);
                                strokePaint.setShader(shader);
                                strokePaint.setAlpha(Math.round(fullPath.strokeAlpha * 255.0f));
                            } else {
                                strokePaint.setShader(null);
                                strokePaint.setAlpha(255);
                                int color = stroke.size;
                                float alpha = fullPath.strokeAlpha;
                                PorterDuff.Mode mode = VectorDrawableSupport.defaultTintMode;
                                // The stroke alpha is folded into the color the same way as the
                                // fill alpha.
                                strokePaint.setColor(color & 0xffffff | (int) (Color.alpha(color) * alpha) << 24);
                            }
                            strokePaint.setColorFilter(null);
                            // The width is scaled by both the viewport and the group matrix; for
                            // example width 1 with minScale 2 and matrixScale 2 gives 4 pixels.
                            strokePaint.setStrokeWidth(fullPath.strokeWidth * (minScale * matrixScale));
                            canvas.drawPath(clipPath, strokePaint);
                        }
                    }
                }
            }
        }
        canvas.restore();
    }

    /**
     * Root alpha as a fraction, for example 255 gives 1.0 and 128 about 0.502.
     */
    public float getAlpha() {
        return getRootAlpha() / 255.0f;
    }

    public int getRootAlpha() {
        return this.mRootAlpha;
    }

    /**
     * The cast truncates, so 0.5 becomes 127; the value is not clamped to the 0 to 255 range.
     */
    public void setAlpha(float alpha) {
        setRootAlpha((int) (alpha * 255.0f));
    }

    public void setRootAlpha(int alpha) {
        this.mRootAlpha = alpha;
    }

    /**
     * An empty state with an empty root group and fresh paths; the viewport sizes stay 0 until
     * they are set.
     */
    public VectorState() {
        Matrix matrix = new Matrix();
        this.mFinalPathMatrix = matrix;
        this.mBaseWidth = 0.0f;
        this.mBaseHeight = 0.0f;
        this.mViewportWidth = 0.0f;
        this.mViewportHeight = 0.0f;
        this.mRootAlpha = 255;
        this.mRootName = null;
        this.isStateful = null;
        this.mRootGroup = new VectorGroup();
        this.mRenderPath = new Path();
        this.mClipPath = new Path();
    }
}
