/*
 * Holds the paints and paths for drawing a text label with a white outline. The constructor sets
 * up the fill and stroke paints, copies the stroke paint into the outline paint, and then
 * measureText derives the label height from a sample string.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

public final class LabelPaintStyle {
    public final Paint textPaint = new Paint();
    public final Paint strokePaint = new Paint();
    public final Path textPath = new Path();
    public final Paint outlinePaint = new Paint();
    public final Path outlinePath = new Path();
    /**
     * These defaults are replaced in the constructor: strokeWidth becomes twice the argument and
     * halfStrokeWidth becomes half of it.
     */
    public float strokeWidth = 2.0F;
    public float halfStrokeWidth = 0.5F;
    /**
     * Stored doubled by the constructor and used as the outline paint's stroke width in
     * measureText.
     */
    public float textScale = 3.0F;
    public int unusedCode;
    public boolean mirrored = true;
    public boolean highlighted;
    public float textHeight;
    public float textOffset;
    public ContourHelper shadowParams = new ContourHelper(null, null, 18, false);

    /**
     * Can be called again after textPaint's size or typeface changes, since it copies both into
     * the outline paint first.
     */
    public final void measureText() {
        Paint textPaint = this.textPaint;
        float textSize = textPaint.getTextSize();
        // When mirrored, bounds are measured with the outline paint, whose wider stroke is used
        // for the measurement.
        Paint activePaint = this.mirrored ? this.outlinePaint : this.textPaint;
        Paint measuringPaint = this.outlinePaint;
        measuringPaint.setTextSize(textSize);
        measuringPaint.setTypeface(textPaint.getTypeface());
        measuringPaint.setStrokeWidth(this.textScale);
        Rect bounds = new Rect();
        // Measures all 15 characters of a sample with digits and unit letters, so the height fits
        // any of them.
        activePaint.getTextBounds("1234567890kmift", 0, 15, bounds);
        float height = (float)bounds.height();
        this.textHeight = height;
        // textOffset is one and a half heights, e.g. a bounds height of 20 gives 30.
        this.textOffset = height / (float)2 + height;
    }

    public LabelPaintStyle(int textColor, float textSize, float strokeWidth, float textScale, boolean mirrored, boolean enableOutline) {
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(textColor);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTextSize(textSize);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setColor(textColor);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(strokeWidth);
        // set copies every setting of the stroke paint; setARGB then turns only its color to
        // opaque white.
        this.outlinePaint.set(this.strokePaint);
        this.outlinePaint.setARGB(255, 255, 255, 255);
        this.strokeWidth = strokeWidth * (float)2;
        this.halfStrokeWidth = strokeWidth / 2.0F;
        this.textScale = textScale * 2.0F;
        this.mirrored = mirrored;
        this.highlighted = enableOutline;
        // Must run last, because it reads the text size and typeface set above.
        this.measureText();
    }
}
