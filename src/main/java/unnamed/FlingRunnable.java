package unnamed;

import android.graphics.Matrix;
import android.widget.OverScroller;

import com.tejpratapsingh.pdfcreator.custom.TouchImageViewFling;

/**
 * Fling of a zoomable image: scrolls the image matrix with the fling's velocity, one step per
 * animation frame, within the bounds that keep the image covering the view. Stopping it sets
 * scroller's overScroller finished.
 */
public final class FlingRunnable implements Runnable {
    public final TouchImageViewFling imageView;
    public ScrollerHolder scroller;
    public int currX;
    public int currY;

    /** The scroller driving the fling. */
    public static final class ScrollerHolder {
        public final OverScroller overScroller;

        public ScrollerHolder(OverScroller overScroller) {
            this.overScroller = overScroller;
        }
    }

    public FlingRunnable(TouchImageViewFling imageView, int velocityX, int velocityY) {
        this.imageView = imageView;
        TouchImageViewFling.c(imageView, ImageZoomState.FLING);
        this.scroller = new ScrollerHolder(new OverScroller(imageView.getContext()));
        float[] values = new float[9];
        imageView.q.getValues(values);
        int startX = (int) values[Matrix.MTRANS_X];
        int startY = (int) values[Matrix.MTRANS_Y];
        float imageWidth = TouchImageViewFling.d(imageView);
        float imageHeight = TouchImageViewFling.e(imageView);
        int minX, maxX, minY, maxY;
        // An axis where the image is larger than the view can move until an edge meets the view's
        // edge; otherwise it stays where it is.
        if (imageWidth > imageView.E) {
            minX = (int) (imageView.E - imageWidth);
            maxX = 0;
        } else {
            minX = maxX = startX;
        }
        if (imageHeight > imageView.F) {
            minY = (int) (imageView.F - imageHeight);
            maxY = 0;
        } else {
            minY = maxY = startY;
        }
        scroller.overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        this.currX = startX;
        this.currY = startY;
    }

    @Override
    public void run() {
        if (scroller == null) {
            return;
        }
        OverScroller overScroller = scroller.overScroller;
        if (overScroller.isFinished()) {
            scroller = null;
            return;
        }
        if (overScroller.computeScrollOffset()) {
            int newX = overScroller.getCurrX();
            int newY = overScroller.getCurrY();
            imageView.q.postTranslate(newX - currX, newY - currY);
            imageView.i();
            imageView.setImageMatrix(imageView.q);
            currX = newX;
            currY = newY;
            imageView.postOnAnimation(this);
        } else {
            TouchImageViewFling.c(imageView, ImageZoomState.NONE);
            scroller = null;
        }
    }
}
