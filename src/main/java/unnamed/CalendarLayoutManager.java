/*
 * Linear layout manager whose L0 scrolls by giving a PositionSmoothScroller the target position
 * and handing it to M0, and whose O0 fills a two-slot array with the width or height of
 * calendar.t0. The separate orientation field, not the one passed to the superclass, chooses width
 * or height.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CalendarLayoutManager extends LinearLayoutManager
{
    public final com.google.android.material.datepicker.l calendar;
    public final int orientation;
    
    public CalendarLayoutManager(final com.google.android.material.datepicker.l calendar, final int n, final int n2) {
        super(n);
        this.calendar = calendar;
        // Stored apart from the superclass orientation n; in this class only O0 reads it.
        this.orientation = n2;
    }

    @Override
    public final void L0(final RecyclerView recyclerView, final int targetPosition) {
        final el1 positionSmoothScroller = new PositionSmoothScroller(recyclerView.getContext());
        positionSmoothScroller.targetPosition = targetPosition;
        M0(positionSmoothScroller);
    }

    @Override
    public final void O0(final fb2 state, final int[] array) {
        View view = this.calendar.t0;
        // Orientation 0 puts the width in both slots and any other value puts the height; the
        // array needs at least two elements. For example, a t0 320 pixels wide with orientation 0
        // gives {320, 320}.
        if (this.orientation == 0) {
            array[0] = view.getWidth();
            array[1] = this.calendar.t0.getWidth();
        }
        else {
            array[0] = view.getHeight();
            array[1] = this.calendar.t0.getHeight();
        }
    }
}
