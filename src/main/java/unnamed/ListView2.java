package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * The list of a drop-down popup: it takes the touches forwarded from the view that opened the
 * popup (drag to an item and lift to pick it), and can hide its selection while the user types.
 */
public class ListView2 extends ListView {
    // Set while a hover change waits to refresh the drawable state (TaskDispatcher4 kind 10).
    public Runnable hoverRunnable;
    public boolean listSelectionHidden;
    public View pressedView;

    public ListView2(Context context) {
        super(context, null, android.R.attr.dropDownListViewStyle);
        setCacheColorHint(0);
    }

    public final void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }

    @Override
    public boolean isInTouchMode() {
        return listSelectionHidden || super.isInTouchMode();
    }

    @Override
    protected void drawableStateChanged() {
        if (hoverRunnable != null) {
            return;
        }
        super.drawableStateChanged();
    }

    /**
     * A touch forwarded in this list's coordinates: presses the item under the pointer and clicks
     * it when the pointer is lifted there. False once the gesture ended or left the pointer.
     */
    public boolean onForwardedEvent(MotionEvent event, int activePointerId) {
        boolean handled = true;
        boolean clearPressed = false;
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
                handled = false;
                break;
            case MotionEvent.ACTION_UP:
                handled = false;
                // fall through: an up over an item presses and clicks it
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                if (index < 0) {
                    handled = false;
                    break;
                }
                int position = pointToPosition((int) event.getX(index), (int) event.getY(index));
                if (position == INVALID_POSITION) {
                    clearPressed = true;
                    break;
                }
                View child = getChildAt(position - getFirstVisiblePosition());
                setPressedItem(child, position);
                handled = true;
                if (action == MotionEvent.ACTION_UP) {
                    performItemClick(child, position, getItemIdAtPosition(position));
                }
                break;
            }
        }
        if (!handled || clearPressed) {
            clearPressedItem();
        }
        return handled;
    }

    public final void setPressedItem(View child, int position) {
        clearPressedItem();
        listSelectionHidden = false;
        setPressed(true);
        setSelection(position);
        if (child != null) {
            child.setPressed(true);
        }
        pressedView = child;
    }

    public final void clearPressedItem() {
        setPressed(false);
        if (pressedView != null) {
            pressedView.setPressed(false);
            pressedView = null;
        }
    }
}
