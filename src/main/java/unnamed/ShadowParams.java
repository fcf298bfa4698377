package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * The paints and colors a shape's shadow is drawn with: a black shadow fading from alpha 0x44 at
 * the shape's edge through 0x14 to nothing. COLORS and POSITIONS are the gradient's stops, filled
 * in by each drawing.
 */
public final class ShadowParams {
    public static final int[] COLORS = new int[4];
    public static final float[] POSITIONS = {0.0f, 0.0f, 0.5f, 1.0f};

    public final Paint paint = new Paint(Paint.DITHER_FLAG);
    public final Paint edgePaint = new Paint();
    public final Path path = new Path();
    public final int colorStart = Color.argb(0x44, 0, 0, 0);
    public final int colorMiddle = Color.argb(0x14, 0, 0, 0);
    public final int colorEnd = Color.argb(0, 0, 0, 0);

    public ShadowParams() {
        this.paint.setStyle(Paint.Style.FILL);
        this.edgePaint.setColor(Color.TRANSPARENT);
    }
}
