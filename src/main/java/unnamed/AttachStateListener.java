/*
 * Forwards view attach and detach events to one of several owners, chosen by kind, so that the
 * listeners those owners hold are registered only while the view is in a window. On attach, kind 1
 * re-adds the layout's touch exploration listener, kind 2 requests insets once, and any unmatched
 * kind adds the watcher's global layout listener. On detach, kinds 0 and 5 remove their popup's
 * global layout listener and then this listener. Kinds 1, 3 and 4 remove touch exploration
 * listeners, and unmatched kinds remove the global layout listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import java.util.WeakHashMap;

/**
 * Attach-state listener shared by several owners; {@code kind} selects which owner {@code target} is.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * 0 is a CascadingMenuPopup, 1 an EndIconLayout, 2 a View needing insets, 3 and 4 the scroll
     * behaviours, 5 a SingleMenuPopup, and any other value a LayoutWatcher.
     */
    public final int kind;
    /**
     * Cast to the class that matches kind on every event, so a kind and target that do not match
     * fail with ClassCastException only when an event arrives.
     */
    public final Object target;

    public AttachStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void unusedHookA(View view) {
    }

    private final void unusedHookB(View view) {
    }

    private final void unusedHookC(View view) {
    }

    private final void unusedHookD(View view) {
    }

    private final void unusedHookE(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Kinds 0, 3, 4 and 5 do nothing on attach.
        switch(this.kind) {
            case 0:
                break;
            case 1: {
                EndIconLayout layout = (EndIconLayout)this.target;
                AccessibilityManager accessibilityManager = layout.accessibilityManager;
                // Registers only if the listener and the manager both exist and the layout is
                // still attached when the event is handled.
                if (layout.touchExplorationListener != null && accessibilityManager != null && layout.isAttachedToWindow()) {
                    accessibilityManager.addTouchExplorationStateChangeListener(layout.touchExplorationListener);
                }
                break;
            }
            case 2: {
                View targetView = (View)this.target;
                // Removing itself first makes the inset request happen on the first attach only.
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap cache = n63.viewMap;
                InsetsHelper.requestApplyInsets(targetView);
                return;
            }
            default:
                // Registers on the attached view's tree observer, the same one detach removes
                // from, then falls through to the shared return.
                v.getViewTreeObserver().addOnGlobalLayoutListener(((LayoutWatcher)this.target).globalLayoutListener);
            case 3:
            case 4:
            case 5:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch(this.kind) {
            case 0: {
                CascadingMenuPopup popup = (CascadingMenuPopup)this.target;
                ViewTreeObserver observer = popup.treeObserver;
                if (observer != null) {
                    // A dead ViewTreeObserver throws IllegalStateException when used, so the
                    // view's current observer is fetched before the listener is removed.
                    if (!observer.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }

                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                }

                // Unregisters itself, so the popup is handled on one detach only.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 1: {
                EndIconLayout layout = (EndIconLayout)this.target;
                AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener = layout.touchExplorationListener;
                // The layout's listener field is kept, so the next attach can register it again.
                if (touchExplorationStateChangeListener != null) {
                    AccessibilityManager accessibilityManager = layout.accessibilityManager;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
                    }
                }
                return;
            }
            case 2:
                break;
            case 3: {
                HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior)this.target;
                TouchExplorationListener listener = behavior.h;
                // Unlike kind 1, the behaviour's stored listener is cleared after removal, so it
                // is not removed a second time.
                if (listener != null) {
                    AccessibilityManager accessibilityManager = behavior.g;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(listener);
                        behavior.h = null;
                    }
                }
                break;
            }
            case 4: {
                // Same steps as kind 3, for HideViewOnScrollBehavior.
                HideViewOnScrollBehavior behavior = (HideViewOnScrollBehavior)this.target;
                AccessibilityManager.TouchExplorationStateChangeListener listener = behavior.c;
                if (listener != null) {
                    AccessibilityManager accessibilityManager = behavior.b;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(listener);
                        behavior.c = null;
                    }
                }
                return;
            }
            case 5: {
                // Same steps as kind 0, for SingleMenuPopup.
                SingleMenuPopup popup = (SingleMenuPopup)this.target;
                ViewTreeObserver observer = popup.treeObserver;
                if (observer != null) {
                    if (!observer.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }

                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                }

                view.removeOnAttachStateChangeListener(this);
                return;
            }
            default:
                view.getViewTreeObserver().removeOnGlobalLayoutListener(((LayoutWatcher)this.target).globalLayoutListener);
                return;
        }

    }
}
