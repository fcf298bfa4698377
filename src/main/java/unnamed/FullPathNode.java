package unnamed;

import android.graphics.Paint;

/**
 * A drawn path of a vector drawable: its fill and stroke (a shader in payload, or a color in
 * size), their alphas, the stroke's width, caps and joins, and the trimmed part of the path
 * (start and end as fractions of its length, shifted by the offset).
 */
public final class FullPathNode extends VectorPathNode {
    public DrawableHolder fill;
    public DrawableHolder stroke;
    public float fillAlpha = 1.0f;
    public float strokeAlpha = 1.0f;
    public float strokeWidth = 0.0f;
    public float strokeMiterlimit = 4.0f;
    public float trimPathStart = 0.0f;
    public float trimPathEnd = 1.0f;
    public float trimPathOffset = 0.0f;
    public Paint.Cap strokeLineCap = Paint.Cap.BUTT;
    public Paint.Join strokeLineJoin = Paint.Join.MITER;

    public FullPathNode() {
    }

    public FullPathNode(FullPathNode copy) {
        super(copy);
        this.fill = copy.fill;
        this.stroke = copy.stroke;
        this.fillAlpha = copy.fillAlpha;
        this.strokeAlpha = copy.strokeAlpha;
        this.strokeWidth = copy.strokeWidth;
        this.strokeMiterlimit = copy.strokeMiterlimit;
        this.trimPathStart = copy.trimPathStart;
        this.trimPathEnd = copy.trimPathEnd;
        this.trimPathOffset = copy.trimPathOffset;
        this.strokeLineCap = copy.strokeLineCap;
        this.strokeLineJoin = copy.strokeLineJoin;
    }
}
