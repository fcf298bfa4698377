/*
 * Each run measures progress by elapsed time rather than by counting frames, so a slow frame skips
 * ahead instead of making the animation longer. The run reposts itself until progress reaches 1,
 * then passes ImageZoomState.NONE where the constructor passed ZOOM.
 */
package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;

import com.tejpratapsingh.pdfcreator.custom.TouchImageViewFling;

/**
 * Double-tap zoom of a zoomable image: brings its scale to the target over 500 ms, one step per
 * animation frame, about the tapped point.
 */
public final class DoubleTapZoomRunnable implements Runnable {
    private static final long DURATION = 500L;
    public final TouchImageViewFling imageView;
    public final float startScale;
    public final float targetScale;
    public final float focusX;
    public final float focusY;
    public final long startTime;
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    public DoubleTapZoomRunnable(TouchImageViewFling imageView, float targetScale, float focusX, float focusY, boolean stretchImageToSuper) {
        this.imageView = imageView;
        this.startScale = imageView.p;
        this.targetScale = targetScale;
        this.focusX = focusX;
        this.focusY = focusY;
        this.startTime = System.currentTimeMillis();
        TouchImageViewFling.c(imageView, ImageZoomState.ZOOM);
    }

    @Override
    public void run() {
        // Example: 250 ms in gives t = 0.5, which the interpolator maps to 0.5, so a zoom from
        // scale 1 toward 3 reads 2.
        float t = Math.min(1f, (System.currentTimeMillis() - startTime) / (float) DURATION);
        float scale = startScale + (targetScale - startScale) * interpolator.getInterpolation(t);
        imageView.zoomBy(scale / imageView.p, focusX, focusY);
        // The last frame uses t = 1, so the scale lands exactly on targetScale.
        if (t < 1f) {
            imageView.postOnAnimation(this);
        } else {
            TouchImageViewFling.c(imageView, ImageZoomState.NONE);
        }
    }
}
