/*
 * Handler.Callback that shows and hides a bar view in mode 0; any other mode forwards message 1 to
 * a MessageReceiver. In mode 0, what 0 attaches the record's view to its parent and starts showing
 * it, and what 1 hides it, with an animation when allowed. Any other what returns false. Messages
 * carry the jj record in obj, and hide messages carry a value in arg1 that is handed to the
 * animation listener.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar$Behavior;

import java.util.List;

public final class SnackbarHandlerCallback implements Handler.Callback {
    public final int mode;

    public SnackbarHandlerCallback(final int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean handleMessage(final Message message) {
        switch (this.mode) {
            case 0: {
                final int what = message.what;
                // Show: the view is added to its parent only if it is not already attached.
                if (what == 0) {
                    final jj record = (jj) message.obj;
                    final SnackbarView view = record.i;
                    if (view.getParent() == null) {
                        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // In a coordinator layout, the view gets a fresh behavior whose handler
                        // targets record.s and whose callback is an ActionHandler for the record.
                        if (layoutParams instanceof CoordinatorLayoutParams) {
                            final CoordinatorLayoutParams coordinatorLayoutParams = (CoordinatorLayoutParams) layoutParams;
                            final BaseTransientBottomBar$Behavior b = new BaseTransientBottomBar$Behavior();
                            final DispatchingHandler i = b.i;
                            i.getClass();
                            i.target = record.s;
                            b.b = new ActionHandler(9, record);
                            final SheetBehavior behavior = coordinatorLayoutParams.behavior;
                            // When the same behavior is already set, nothing is detached or
                            // reassigned; otherwise the old behavior is detached before being
                            // replaced.
                            if (behavior != b) {
                                if (behavior != null) {
                                    behavior.onDetachedFromLayout();
                                }
                                coordinatorLayoutParams.behavior = b;
                                coordinatorLayoutParams.behaviorResolved = true;
                            }
                            // 80 is Gravity.BOTTOM, so the view dodges inset edges at the bottom
                            // of the layout.
                            coordinatorLayoutParams.dodgeInsetEdges = 80;
                        }
                        final ViewGroup parentView = record.g;
                        view.addingView = true;
                        parentView.addView(view);
                        view.addingView = false;
                        record.e();
                        // 4 is View.INVISIBLE, so the freshly added view takes part in layout
                        // without being drawn.
                        view.setVisibility(4);
                    }
                    // d runs now only if the view has already been laid out; otherwise flag q is
                    // set instead.
                    if (view.isLaidOut()) {
                        record.d();
                    } else {
                        record.q = true;
                    }
                    return true;
                }
                // Apart from 0, only what 1 is handled; returning false lets the Handler process
                // other messages itself.
                if (what != 1) {
                    return false;
                }
                final jj record = (jj) message.obj;
                final int arg1 = message.arg1;
                final SnackbarView view = record.i;
                final AccessibilityManager accessibilityManager = record.r;
                // Animate only when no accessibility service is enabled and the view is visible
                attachedValSwitch:
                {
                    // The animation is skipped when the list of enabled spoken-feedback services
                    // (type 1, FEEDBACK_SPOKEN) is null or non-empty.
                    if (accessibilityManager != null) {
                        final List enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(1);
                        if (enabledAccessibilityServiceList == null || !enabledAccessibilityServiceList.isEmpty()) {
                            break attachedValSwitch;
                        }
                    }
                    // 0 is View.VISIBLE; a view that is invisible or gone skips straight to b.
                    if (view.getVisibility() == 0) {
                        if (view.getAnimationMode() == 1) {
                            // Animation mode 1 runs a float animator from 1 to 0, using
                            // interpolator d and duration b.
                            final ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
                            ofFloat.setInterpolator(record.d);
                            ofFloat.addUpdateListener(new AnimationUpdateListener(record, 0));
                            ofFloat.setDuration(record.b);
                            ofFloat.addListener(new AnimationListenerAdapter(record, arg1, 0));
                            ofFloat.start();
                            return true;
                        }
                        final ValueAnimator valueAnimator = new ValueAnimator();
                        // Otherwise an int animator runs from 0 to the view height plus its bottom
                        // margin. Example: height 120 and margin 16 give values 0 to 136.
                        int n = view.getHeight();
                        final ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        int bottomMargin2;
                        if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                            bottomMargin2 = ((ViewGroup.MarginLayoutParams)layoutParams2).bottomMargin;
                        }
                        else {
                            bottomMargin2=0;
                        }
                        n += bottomMargin2;
                        valueAnimator.setIntValues(new int[]{0, n});
                        valueAnimator.setInterpolator(record.e);
                        valueAnimator.setDuration(record.c);
                        valueAnimator.addListener(new AnimationListenerAdapter(record, arg1, 2));
                        valueAnimator.addUpdateListener(new AnimationUpdateListener(record, 3));
                        valueAnimator.start();
                        return true;
                    }
                }
                // When no animation runs, b is called directly.
                record.b();
                return true;
            }
            default: {
                // Non-zero modes handle only what 1, by calling onMessage on the MessageReceiver
                // in obj.
                if (message.what == 1) {
                    ((MessageReceiver) message.obj).onMessage();
                    return true;
                }
                return false;
            }
        }
    }
}
