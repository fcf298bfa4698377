// Stand-in for MapScaleView: a plain view that works out the map's scale from the camera's zoom and latitude and draws it as a bar with its length.
package com.github.pengrad.mapscaleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MapScaleView extends View {
    // Ground metres per screen pixel at zoom 0 on the equator, for 256-pixel map tiles.
    public static final double EQUATOR_METERS_PER_PIXEL = 156543.03392;

    public float zoom = -1.0f;
    public double latitude;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapScaleView(Context context) {
        this(context, null);
    }

    public MapScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(3.0f * context.getResources().getDisplayMetrics().density);
        paint.setTextSize(12.0f * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void update(float zoom, double latitude) {
        this.zoom = zoom;
        this.latitude = latitude;
        invalidate();
    }

    public final void a(float zoom, double latitude) {
        update(zoom, latitude);
    }

    // Metres one screen pixel covers at the current zoom and latitude.
    public final double metersPerPixel() {
        float density = getResources().getDisplayMetrics().density;
        return EQUATOR_METERS_PER_PIXEL * Math.cos(Math.toRadians(latitude)) / Math.pow(2.0, zoom) / density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (zoom < 0.0f || getWidth() == 0) {
            return;
        }
        // The longest round distance (1, 2 or 5 times a power of ten) that fits in the view.
        double maxMeters = metersPerPixel() * getWidth();
        double step = Math.pow(10.0, Math.floor(Math.log10(maxMeters)));
        double meters = maxMeters >= 5 * step ? 5 * step : maxMeters >= 2 * step ? 2 * step : step;
        float length = (float) (meters / metersPerPixel());
        String label = meters >= 1000.0 ? (long) (meters / 1000.0) + " km" : (long) meters + " m";
        float y = getHeight() - paint.getStrokeWidth();
        canvas.drawLine(0.0f, y, length, y, paint);
        canvas.drawText(label, 0.0f, y - paint.getStrokeWidth() * 2.0f, paint);
    }
}
