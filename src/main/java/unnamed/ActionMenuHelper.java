/*
 * Forwards drag-to-open touches from either an action menu item view or an overflow button to the
 * popup that belongs to it. The constructor used fixes mode: 0 for an ActionMenuItemView and 1 for
 * an OverflowButton, and each ForwardingListener2 override switches on it. getPopup finds the
 * current popup through the view's presenter, onForwardingStarted opens the overflow menu or
 * invokes the item, and onForwardingStopped hides the overflow menu.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ActionMenuHelper extends ForwardingListener2 {
    /**
     * 0 selects the action item branch; any other value is treated as the overflow button in
     * getPopup and onForwardingStarted, but onForwardingStopped checks for exactly 1.
     */
    public final int mode;
    public final View view;

    public ActionMenuHelper(OverflowButton button, OverflowButton anchor) {
        // The anchor goes to the base listener, while button is the view whose presenter the
        // overrides read.
        super(anchor);
        this.mode = 1;
        this.view = button;
    }

    public ActionMenuHelper(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.mode = 0;
        this.view = actionMenuItemView;
    }

    @Override // unnamed.ForwardingListener2
    public final DialogHandle getPopup() {
        int mode = this.mode;
        View view = this.view;
        switch (mode) {
            case 0:
                ItemPopupCallback itemPopupCallback = ((ActionMenuItemView) view).y;
                // Null comes back when the item has no popup callback or its presenter has no
                // action-button popup helper, so callers must handle null.
                if (itemPopupCallback != null) {
                    PresenterPopupCallback presenterPopupCallback = (PresenterPopupCallback) itemPopupCallback;
                    PopupHelper popupHelper = presenterPopupCallback.presenter.actionButtonPopup;
                    if (popupHelper != null) {
                        return popupHelper.getPopup();
                    }
                }
                return null;
            default:
                // The overflow button reads the overflow popup helper from its presenter; null if
                // none is set.
                PopupHelper overflowPopup = ((OverflowButton) view).presenter.overflowPopup;
                if (overflowPopup != null) {
                    return overflowPopup.getPopup();
                }
                return null;
        }
    }

    @Override // unnamed.ForwardingListener2
    public boolean onForwardingStopped() {
        int mode = this.mode;
        View view = this.view;
        switch (mode) {
            case 1:
                OverflowMenuController controller = ((OverflowButton) view).presenter;
                // While an open request is still pending, the menu is left as it is and false is
                // returned; otherwise the overflow menu is hidden and true is returned.
                if (controller.pendingOpenRunnable != null) {
                    return false;
                }
                controller.hideOverflowMenu();
                return true;
            default:
                return super.onForwardingStopped();
        }
    }

    @Override // unnamed.ForwardingListener2
    public final boolean onForwardingStarted() {
        int mode = this.mode;
        View view = this.view;
        switch (mode) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) view;
                MenuItemInvoker invoker = actionMenuItemView.w;
                // Forwarding starts only if an invoker exists and accepts the item.
                if (invoker == null || !invoker.invokeItem(actionMenuItemView.t)) {
                    return false;
                }
                // True only if invoking the item leaves a popup that is showing; an item that
                // opens nothing gives false.
                DialogHandle popup = getPopup();
                if (popup != null && popup.isShowing()) {
                    return true;
                }
                return false;
            default:
                ((OverflowButton) view).presenter.showOverflowMenu();
                return true;
        }
    }
}
