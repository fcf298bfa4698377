/*
 * Single gesture listener whose behavior is chosen by kind, with target cast to a different type
 * for each kind. Kinds 0, 1, 4, 6 and 9 wrap a GestureTouchListener whose owner is a row holder: a
 * long press drags the row's button and a single tap toggles the row's TogglePanel. Kinds 3 and 7
 * only toggle. Kind 2 drives item clicks and long clicks on a GraphView by hit-testing its
 * children, kind 5 selects a photo-editor view on tap, and kind 8 forwards double taps, flings,
 * long presses and confirmed taps to a TouchImageViewFling. A kind with no case in a method falls
 * back to the SimpleOnGestureListener default.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.OverScroller;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.station.treeView.GraphView;
import com.tejpratapsingh.pdfcreator.custom.TouchImageViewFling;

public final class MultiGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Selects the branch in every override. It must agree with the runtime type of target, or the
     * casts throw ClassCastException.
     */
    public final int kind;
    /**
     * A GestureTouchListener, GraphView, PhotoTouchListener or TouchImageViewFling, depending on
     * kind.
     */
    public final Object target;

    public MultiGestureListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.kind) {
            case 8:
                TouchImageViewFling touchImageViewFling = (TouchImageViewFling) this.target;
                boolean onDoubleTap = touchImageViewFling.O != null ? touchImageViewFling.O.onDoubleTap(motionEvent) : false;
                if (touchImageViewFling.s == ImageZoomState.NONE) {
                    // The target passed to DoubleTapZoomRunnable is t, or u when p already equals
                    // t, together with the tap's x and y.
                    float f = touchImageViewFling.p;
                    float f2 = touchImageViewFling.t;
                    // Zoom back out when already at the double-tap scale
                    if (f == f2) {
                        f2 = touchImageViewFling.u;
                    }
                    // postOnAnimation runs the runnable on the next animation frame rather than
                    // inside this callback.
                    touchImageViewFling.postOnAnimation(new DoubleTapZoomRunnable(touchImageViewFling, f2, motionEvent.getX(), motionEvent.getY(), false));
                    return true;
                }
                return onDoubleTap;
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        switch (this.kind) {
            case 8:
                TouchImageViewFling touchImageViewFling = (TouchImageViewFling) this.target;
                // Without O, the event is left unconsumed.
                if (touchImageViewFling.O != null) {
                    return touchImageViewFling.O.onDoubleTapEvent(motionEvent);
                }
                return false;
            default:
                return super.onDoubleTapEvent(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onDown(MotionEvent motionEvent) {
        switch (this.kind) {
            case 2:
                motionEvent.getClass();
                return true;
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.kind) {
            case 8:
                TouchImageViewFling touchImageViewFling = (TouchImageViewFling) this.target;
                FlingRunnable flingRunnable = touchImageViewFling.z;
                if (flingRunnable != null && flingRunnable.scroller != null) {
                    TouchImageViewFling.c(flingRunnable.imageView, ImageZoomState.NONE);
                    ((OverScroller) flingRunnable.scroller.overScroller).forceFinished(true);
                }
                // Velocities, in pixels per second, are truncated to int, so 1234.9 becomes 1234.
                // Storing the runnable in z lets the next fling stop it.
                FlingRunnable flingRunnable2 = new FlingRunnable(touchImageViewFling, (int) f, (int) f2);
                touchImageViewFling.z = flingRunnable2;
                touchImageViewFling.postOnAnimation(flingRunnable2);
                // Returns the superclass result, false, even though the fling was handled.
                return super.onFling(motionEvent, motionEvent2, f, f2);
            default:
                return super.onFling(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public void onLongPress(MotionEvent motionEvent) {
        // Drag kinds build an empty plain-text ClipData and a shadow from the row's button, and
        // pass the button itself as the drag's local state.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ClipData newPlainText = ClipData.newPlainText("", "");
                // Casting owner to CheckInViewHolder assumes kind 0 listeners are attached only to
                // those rows; the other drag kinds assume their own holder types.
                View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(((CheckInViewHolder) ((GestureTouchListener) obj).owner).button);
                // API 24 and later go through ExecutorUtils.startDragAndDrop; older versions use
                // View.startDrag with flags 0.
                if (Build.VERSION.SDK_INT >= 24) {
                    Button button = ((CheckInViewHolder) ((GestureTouchListener) obj).owner).button;
                    ExecutorUtils.startDragAndDrop(button, newPlainText, dragShadowBuilder, button);
                    return;
                } else {
                    View view = ((CheckInViewHolder) ((GestureTouchListener) obj).owner).button;
                    // On older versions the boolean returned by startDrag is ignored.
                    view.startDrag(newPlainText, dragShadowBuilder, view, 0);
                    return;
                }
            case 1:
                ClipData newPlainText2 = ClipData.newPlainText("", "");
                View.DragShadowBuilder dragShadowBuilder2 = new View.DragShadowBuilder(((TouchItemHolder) ((GestureTouchListener) obj).owner).dragButton);
                if (Build.VERSION.SDK_INT >= 24) {
                    Button button2 = ((TouchItemHolder) ((GestureTouchListener) obj).owner).dragButton;
                    ExecutorUtils.startDragAndDrop(button2, newPlainText2, dragShadowBuilder2, button2);
                    return;
                } else {
                    View view2 = ((TouchItemHolder) ((GestureTouchListener) obj).owner).dragButton;
                    view2.startDrag(newPlainText2, dragShadowBuilder2, view2, 0);
                    return;
                }
            case 2:
                motionEvent.getClass();
                GraphView graphView = (GraphView) obj;
                // Coordinates are truncated to whole pixels before hit-testing.
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                GraphViewCompanion companion = GraphView.Companion;
                // findChildIndexAt returns -1 when no child lies under the point, and then nothing
                // happens; the long-click listener receives id -1.
                int index = graphView.findChildIndexAt(x, y);
                if (index != -1) {
                    View childAt = graphView.getChildAt(index);
                    // Throws NullPointerException when the graph has no adapter.
                    graphView.graphAdapter.getClass();
                    AdapterView.OnItemLongClickListener onItemLongClickListener = graphView.getOnItemLongClickListener();
                    if (onItemLongClickListener != null) {
                        onItemLongClickListener.onItemLongClick(graphView, childAt, index, -1L);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ClipData newPlainText3 = ClipData.newPlainText("", "");
                View.DragShadowBuilder dragShadowBuilder3 = new View.DragShadowBuilder(((GatherItemHolder) ((GestureTouchListener) obj).owner).itemButton);
                if (Build.VERSION.SDK_INT >= 24) {
                    Button button3 = ((GatherItemHolder) ((GestureTouchListener) obj).owner).itemButton;
                    ExecutorUtils.startDragAndDrop(button3, newPlainText3, dragShadowBuilder3, button3);
                    return;
                } else {
                    View view3 = ((GatherItemHolder) ((GestureTouchListener) obj).owner).itemButton;
                    view3.startDrag(newPlainText3, dragShadowBuilder3, view3, 0);
                    return;
                }
            case 5:
                motionEvent.getClass();
                // Kind 5 runs the default long press, then only null-checks the view stored in the
                // listener's slot3.
                super.onLongPress(motionEvent);
                ChoiceListener choiceListener = ((PhotoTouchListener) obj).choiceListener;
                if (choiceListener != null) {
                    ((View) ((ActionDispatcher) choiceListener.config).slot3).getClass();
                    return;
                }
                return;
            case 6:
                ClipData newPlainText4 = ClipData.newPlainText("", "");
                View.DragShadowBuilder dragShadowBuilder4 = new View.DragShadowBuilder(((CheckInViewHolder2) ((GestureTouchListener) obj).owner).checkInButton);
                if (Build.VERSION.SDK_INT >= 24) {
                    Button button4 = ((CheckInViewHolder2) ((GestureTouchListener) obj).owner).checkInButton;
                    ExecutorUtils.startDragAndDrop(button4, newPlainText4, dragShadowBuilder4, button4);
                    return;
                } else {
                    View view4 = ((CheckInViewHolder2) ((GestureTouchListener) obj).owner).checkInButton;
                    view4.startDrag(newPlainText4, dragShadowBuilder4, view4, 0);
                    return;
                }
            case 8:
                ((TouchImageViewFling) obj).performLongClick();
                return;
            case 9:
                ClipData newPlainText5 = ClipData.newPlainText("", "");
                View.DragShadowBuilder dragShadowBuilder5 = new View.DragShadowBuilder(((GestureRowHolder) ((GestureTouchListener) obj).owner).dragButton);
                if (Build.VERSION.SDK_INT >= 24) {
                    Button button5 = ((GestureRowHolder) ((GestureTouchListener) obj).owner).dragButton;
                    ExecutorUtils.startDragAndDrop(button5, newPlainText5, dragShadowBuilder5, button5);
                    return;
                } else {
                    View view5 = ((GestureRowHolder) ((GestureTouchListener) obj).owner).dragButton;
                    view5.startDrag(newPlainText5, dragShadowBuilder5, view5, 0);
                    return;
                }
            default:
                // Kinds 3 and 7 and any other kind use the default, which does nothing.
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // Kind 8 lets O handle confirmed single taps when O is set; otherwise it performs a normal
        // click on the view.
        switch (this.kind) {
            case 8:
                TouchImageViewFling touchImageViewFling = (TouchImageViewFling) this.target;
                if (touchImageViewFling.O != null) {
                    return touchImageViewFling.O.onSingleTapConfirmed(motionEvent);
                }
                return touchImageViewFling.performClick();
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                TogglePanel panel = ((CheckInViewHolder) ((GestureTouchListener) obj).owner).menu;
                // A hidden panel is shown with false and a visible one hidden with true. Kinds 1,
                // 3, 4, 6, 7 and 9 repeat this pattern with each holder's own panel field.
                if (!panel.visible) {
                    panel.show(false);
                    return true;
                }
                panel.hide(true);
                return true;
            case 1:
                TogglePanel panel2 = ((TouchItemHolder) ((GestureTouchListener) obj).owner).panel;
                if (!panel2.visible) {
                    panel2.show(false);
                    return true;
                }
                panel2.hide(true);
                return true;
            case 2:
                motionEvent.getClass();
                GraphView graphView = (GraphView) obj;
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                GraphViewCompanion companion = GraphView.Companion;
                int index = graphView.findChildIndexAt(x, y);
                if (index != -1) {
                    View childAt = graphView.getChildAt(index);
                    graphView.graphAdapter.getClass();
                    // Dispatched as an AdapterView item click with id -1; taps outside every child
                    // still return true.
                    graphView.performItemClick(childAt, index, -1L);
                    return true;
                }
                return true;
            case 3:
                TogglePanel panel3 = ((SwipeItemHolder) ((GestureTouchListener) obj).owner).panel;
                if (!panel3.visible) {
                    panel3.show(false);
                    return true;
                }
                panel3.hide(true);
                return true;
            case 4:
                TogglePanel panel4 = ((GatherItemHolder) ((GestureTouchListener) obj).owner).menu;
                if (!panel4.visible) {
                    panel4.show(false);
                    return true;
                }
                panel4.hide(true);
                return true;
            case 5:
                motionEvent.getClass();
                ChoiceListener choiceListener = ((PhotoTouchListener) obj).choiceListener;
                if (choiceListener != null) {
                    // choiceListener.value must be a SubscriptionOptions, and its config an
                    // ActionDispatcher whose slot3 holds the tapped view.
                    SubscriptionOptions subscriptionOptions = (SubscriptionOptions) choiceListener.value;
                    // Clears the current selection, then marks this view: frmBorder gets the
                    // rounded border background and tag TRUE, and the close and edit icons become
                    // visible (0 is View.VISIBLE). Each child is skipped if the layout lacks it.
                    subscriptionOptions.clearSelection();
                    View view = (View) ((ActionDispatcher) choiceListener.config).slot3;
                    View findViewById = view.findViewById(R.id.frmBorder);
                    View findViewById2 = view.findViewById(R.id.imgPhotoEditorClose);
                    View findViewById3 = view.findViewById(R.id.imgPhotoEditorEdit);
                    if (findViewById != null) {
                        findViewById.setBackgroundResource(R.drawable.rounded_border_tv);
                        findViewById.setTag(Boolean.TRUE);
                    }
                    if (findViewById2 != null) {
                        findViewById2.setVisibility(0);
                    }
                    if (findViewById3 != null) {
                        findViewById3.setVisibility(0);
                    }
                    ((ViewSelection) choiceListener.target).selectedView = view;
                }
                return true;
            case 6:
                TogglePanel panel5 = ((CheckInViewHolder2) ((GestureTouchListener) obj).owner).header;
                if (!panel5.visible) {
                    panel5.show(false);
                    return true;
                }
                panel5.hide(true);
                return true;
            case 7:
                TogglePanel panel6 = ((RescueViewHolder) ((GestureTouchListener) obj).owner).itemModel;
                if (!panel6.visible) {
                    panel6.show(false);
                    return true;
                }
                panel6.hide(true);
                return true;
            case 9:
                TogglePanel panel7 = ((GestureRowHolder) ((GestureTouchListener) obj).owner).panel;
                if (!panel7.visible) {
                    panel7.show(false);
                    return true;
                }
                panel7.hide(true);
                return true;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }
}
