// Stand-in for the PDF creator library's ZoomLayout: a frame whose first child can be pinch-zoomed and panned; the app's MultiTouchListener does the panning.
package com.tejpratapsingh.pdfcreator.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import unnamed.MultiTouchListener;

public class ZoomLayout extends FrameLayout {
    public static final float MIN_ZOOM = 1.0f;
    public static final float MAX_ZOOM = 4.0f;

    // Touch mode: 1 none, 2 drag, 3 zoom.
    public int b = 1;
    // Current scale.
    public float n = 1.0f;
    // Where the drag started, less the translation it started from.
    public float p;
    public float q;
    // Current translation.
    public float r;
    public float s;
    // Translation at the end of the last drag.
    public float t;
    public float u;

    public ZoomLayout(Context context) {
        this(context, null);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScaleGestureDetector detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                if (!Float.isNaN(factor) && factor > 0.0f) {
                    n = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, n * factor));
                }
                return true;
            }
        });
        setOnTouchListener(new MultiTouchListener(this, 2, detector));
    }
}
