/*
 * Pinch and drag both edit one shared Matrix. The scale listener multiplies it around the gesture
 * focus, the move branch adds translations, and each change is applied with setImageMatrix. On the
 * first touch after a new image, the fitted matrix is copied in and the view switches to MATRIX
 * scaling, so zooming starts from what the user already sees.
 */
package com.zallalio.util;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image view of the photo screens that the user can zoom with two fingers and drag with one. A
 * new image starts fitted to the view.
 */
public class MyZoomImageView extends ImageView {

    /**
     * Collects every zoom and pan across gestures. It is reseeded from the fitted matrix only when
     * the scale type isn't MATRIX.
     */
    public final Matrix imageMatrix = new Matrix();
    public final ScaleGestureDetector scaleDetector;
    /**
     * The last pointer position, updated on down and on each move, so every move pans by the
     * change since the previous event.
     */
    public float lastX, lastY;

    public MyZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous scale event, so posting it each time
                // compounds: two events of 1.1 give 1.21 about the focus point.
                imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // A new image is shown fitted again; zooming switches to the matrix from the fitted state.
        setScaleType(ScaleType.FIT_CENTER);
        super.setImageDrawable(drawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no drawable there is nothing to transform, so the default touch handling applies.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        if (getScaleType() != ScaleType.MATRIX) {
            imageMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(imageMatrix);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning is skipped while pinching or with more than one finger, but lastX and
                // lastY still update, so the next one-finger move doesn't jump.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(imageMatrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        // Consuming the event keeps the rest of the gesture coming to this view.
        return true;
    }
}
