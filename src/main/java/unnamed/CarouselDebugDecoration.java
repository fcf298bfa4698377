/*
 * Draws debug keyline strokes over a RecyclerView laid out by a CarouselLayoutManager. The
 * constructor sets up one shared Paint, and each onDraw pass reads the stroke width from a
 * dimension resource and sets the colour before each line. For every entry in debugItems, a
 * vertical line is drawn across the parent's top-to-bottom extent when the carousel is horizontal,
 * and a horizontal line across its left-to-right extent otherwise.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.meltedor.appofficer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint;
    public final List debugItems;

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        // The list is wrapped as unmodifiable, so add or remove calls on it throw and its contents
        // stay as built here.
        this.debugItems = Collections.unmodifiableList(new ArrayList());
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        // The width is read again on every draw, so it follows the current resources rather than
        // the 5-pixel width set in the constructor.
        float f = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        Paint paint = this.paint;
        paint.setStrokeWidth(f);
        Iterator iterator = this.debugItems.iterator();
        while (iterator.hasNext()) {
            CarouselItem carouselItem = (CarouselItem) iterator.next();
            // magenta blended toward blue by a fraction of zero
            float inverse = 1.0F - 0.0F;
            // Each channel is a linear mix, start * (1 - f) + end * f. With f = 0, alpha 255 gives
            // 255 * 1 + 255 * 0 = 255, and blue gives 255 * 1 + 255 * 0 = 255.
            float alpha = Color.alpha(-65281) * inverse + Color.alpha(-16776961) * 0.0F;
            float red = Color.red(-65281) * inverse + Color.red(-16776961) * 0.0F;
            float green = Color.green(-65281) * inverse + Color.green(-16776961) * 0.0F;
            float blue = Color.blue(-65281) * inverse + Color.blue(-16776961) * 0.0F;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // The layout manager is cast on every use, so the RecyclerView must hold a
            // CarouselLayoutManager or a ClassCastException is thrown.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                float top = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentTop();
                float bottom = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentBottom();
                canvas.drawLine(0.0f, top, 0.0f, bottom, paint);
                continue;
            }
            // In the vertical case the line runs across the width at y = 0, using the parent's
            // padded left and right bounds from the orientation helper.
            float left = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentLeft();
            float right = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentRight();
            canvas.drawLine(left, 0.0f, right, 0.0f, paint);
        }
    }
}
