// Stand-in for the PDF creator library's TouchImageViewFling: an image view that can be pinch-zoomed, panned and flung; the app's MultiTouchListener and MultiGestureListener drive it.
package com.tejpratapsingh.pdfcreator.custom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import unnamed.FlingRunnable;
import unnamed.ImageZoomState;
import unnamed.MultiGestureListener;
import unnamed.MultiTouchListener;

public class TouchImageViewFling extends ImageView {
    // Current zoom, smallest zoom and the zoom a double tap goes to.
    public float p = 1.0f;
    public float u = 1.0f;
    public float t = 3.0f;
    // The view's width and height.
    public float E;
    public float F;
    // Size of the image fitted to the view at zoom 1.
    public float fitWidth;
    public float fitHeight;
    public final Matrix q = new Matrix();
    public ImageZoomState s = ImageZoomState.NONE;
    public FlingRunnable z;
    public final ScaleGestureDetector M;
    public final GestureDetector N;
    // The app's own double-tap and touch listeners, told after the view's.
    public GestureDetector.OnDoubleTapListener O;
    public View.OnTouchListener P;

    public TouchImageViewFling(Context context) {
        this(context, null);
    }

    public TouchImageViewFling(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setScaleType(ScaleType.MATRIX);
        M = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                c(TouchImageViewFling.this, ImageZoomState.ZOOM);
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                c(TouchImageViewFling.this, ImageZoomState.NONE);
            }
        });
        N = new GestureDetector(context, new MultiGestureListener(8, this));
        super.setOnTouchListener(new MultiTouchListener(this));
    }

    public static void c(TouchImageViewFling view, ImageZoomState state) {
        view.s = state;
    }

    // Width of the image as now drawn.
    public static float d(TouchImageViewFling view) {
        return view.fitWidth * view.p;
    }

    // Height of the image as now drawn.
    public static float e(TouchImageViewFling view) {
        return view.fitHeight * view.p;
    }

    // Zooms about a point, keeping the zoom within u and t.
    public final void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(u, Math.min(t, p * factor));
        factor = target / p;
        p = target;
        q.postScale(factor, factor, focusX, focusY);
        i();
        setImageMatrix(q);
    }

    // Keeps the image on screen: an image smaller than the view stays inside it, a larger one covers it.
    public final void i() {
        float[] values = new float[9];
        q.getValues(values);
        float fixX = fixTranslation(values[Matrix.MTRANS_X], E, d(this));
        float fixY = fixTranslation(values[Matrix.MTRANS_Y], F, e(this));
        if (fixX != 0.0f || fixY != 0.0f) {
            q.postTranslate(fixX, fixY);
        }
    }

    private static float fixTranslation(float translation, float viewSize, float contentSize) {
        float min = contentSize <= viewSize ? 0.0f : viewSize - contentSize;
        float max = contentSize <= viewSize ? viewSize - contentSize : 0.0f;
        if (translation < min) {
            return min - translation;
        }
        return translation > max ? max - translation : 0.0f;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        P = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImageToView();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        E = width;
        F = height;
        fitImageToView();
    }

    // Shows the whole image centred, at zoom 1.
    private void fitImageToView() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0 || E == 0.0f || F == 0.0f) {
            return;
        }
        float scale = Math.min(E / drawable.getIntrinsicWidth(), F / drawable.getIntrinsicHeight());
        fitWidth = drawable.getIntrinsicWidth() * scale;
        fitHeight = drawable.getIntrinsicHeight() * scale;
        p = 1.0f;
        q.setScale(scale, scale);
        q.postTranslate((E - fitWidth) / 2.0f, (F - fitHeight) / 2.0f);
        setImageMatrix(q);
    }
}
