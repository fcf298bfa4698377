/*
 * Gesture listener that starts a drag on the RecyclerView child under a long press, using the
 * owner's active pointer to record where the drag begins.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class LongPressDragListener extends GestureDetector.SimpleOnGestureListener {

    public final DragController owner;
    public boolean longPressEnabled = true;

    public LongPressDragListener(DragController owner) {
        super();
        this.owner = owner;
    }

    /**
     * Returning true consumes every down event.
     */
    @Override
    public final boolean onDown(MotionEvent e) { return true; }

    @Override
    public final void onLongPress(MotionEvent e) {
        if (!this.longPressEnabled) return;
        View child = this.owner.findChildView(e);
        if (child != null) {
            BaseViewHolder vh = this.owner.recyclerView.findViewHolder(child);
            // A drag starts only when the value from shiftFlagsRight for the current layout
            // direction has a bit inside the mask 16711680, and only for the owner's active
            // pointer.
            if (vh != null && (MultiModeHandler.shiftFlagsRight(196611, owner.recyclerView.getLayoutDirection()) & 16711680) != 0) {
                int pid = e.getPointerId(0);
                if (pid == this.owner.activePointerId) {
                    float x = e.getX(e.findPointerIndex(this.owner.activePointerId));
                    float y = e.getY(e.findPointerIndex(this.owner.activePointerId));
                    // The press point becomes the new origin and both offsets are zeroed before
                    // startDrag, so the drag is measured from where the long press happened.
                    this.owner.downX = x; this.owner.downY = y;
                    this.owner.dragDx = 0.0f; this.owner.dragDy = 0.0f;
                    this.owner.startDrag(vh, 2);
                }
            }
        }
    }
}
