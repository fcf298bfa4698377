// Stand-in for the barcode scanner's viewfinder overlay: it keeps the frame's paints and settings and draws nothing.
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

/**
 * Unlike the scanner library's viewfinder, which paints its mask, border and laser, this stub
 * overrides no drawing, so its setters only store values.
 */
public class ScanFrameView extends View {
    public int scannerAlpha;
    public Paint laserPaint;
    public Paint maskPaint;
    public Paint borderPaint;
    public int borderLineLength;
    public boolean laserEnabled;
    public boolean cornerRounded;
    public int cornerRadius;
    public boolean squareViewFinder;
    public int viewFinderOffset;

    public ScanFrameView(Context context) {
        super(context);
    }

    public void setBorderColor(int color) {
        this.borderPaint.setColor(color);
    }

    public void setLaserColor(int color) {
        this.laserPaint.setColor(color);
    }

    public void setLaserEnabled(boolean enabled) {
        this.laserEnabled = enabled;
    }

    public void setBorderStrokeWidth(int width) {
        this.borderPaint.setStrokeWidth(width);
    }

    public void setBorderLineLength(int length) {
        this.borderLineLength = length;
    }

    public void setMaskColor(int color) {
        this.maskPaint.setColor(color);
    }

    public void setBorderCornerRounded(boolean rounded) {
        this.cornerRounded = rounded;
    }

    public void setBorderCornerRadius(int radius) {
        this.cornerRadius = radius;
    }

    public void setSquareViewFinder(boolean square) {
        this.squareViewFinder = square;
    }

    public void setViewFinderOffset(int offset) {
        this.viewFinderOffset = offset;
    }
}
