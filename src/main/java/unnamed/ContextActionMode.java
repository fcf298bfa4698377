/*
 * Implements an action mode owned by an ActionBarDelegate. Title, subtitle and custom-view calls
 * go to the owner's contextView, and events from this mode's own ActionModeMenu come back through
 * onMenuInvalidate and onActionItemClicked. The mode counts as live only while owner.activeMode
 * points to it, so finish and invalidate return early otherwise. finish passes the callback on for
 * destruction, or parks it on the owner when the owner is deferred, then nulls it so later menu
 * events do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ContextActionMode extends ActionModeBase implements ActionModeApi {
    public final Context context;
    public final ActionModeMenu menu;
    /**
     * Set in the constructor and nulled by finish; onMenuInvalidate and onActionItemClicked test
     * it for null before using it.
     */
    public SubscriptionOptions callback;
    /**
     * Weak, so getCustomView can return null once the view is collected, as well as before
     * setCustomView is called.
     */
    public WeakReference customViewRef;
    public final ActionBarDelegate owner;

    public ContextActionMode(ActionBarDelegate owner, Context context, SubscriptionOptions subscriptionOptions) {
        this.owner = owner;
        this.context = context;
        this.callback = subscriptionOptions;
        ActionModeMenu actionModeMenu = new ActionModeMenu(context);
        actionModeMenu.flags = 1;
        this.menu = actionModeMenu;
        // Routes the menu's invalidate and item-click events back to this mode.
        this.menu.menuCallback = this;
    }

    @Override
    public final void finish() {
        ActionBarDelegate actionBarDelegate = this.owner;
        if (actionBarDelegate.activeMode != this) {
            return;
        }
        // When the owner is deferred, onDestroyActionMode is not called here; the mode and its
        // callback are stored in pendingMode and pendingCallback for the owner to handle later.
        if (actionBarDelegate.isDeferred) { actionBarDelegate.pendingMode = this; actionBarDelegate.pendingCallback = this.callback; } else { this.callback.onDestroyActionMode(this); }
        // Cleared before the UI teardown, so any menu event raised during it finds no callback and
        // is ignored.
        this.callback = null;
        actionBarDelegate.animateToMode(false);
        ActionBarContextView actionBarContextView = actionBarDelegate.contextView;
        actionBarContextView.closeMode();
        // Restores the owner's hideOnContentScroll setting on the overlay layout; activeMode is
        // cleared last, so a second finish call then returns at the guard.
        actionBarDelegate.overlayLayout.setHideOnContentScrollEnabled(actionBarDelegate.hideOnContentScroll);
        actionBarDelegate.activeMode = null;
    }

    @Override
    public final View getCustomView() {
        Reference reference = this.customViewRef;
        if (reference != null) {
            return (View) reference.get();
        }
        return null;
    }

    @Override
    public final ActionModeMenu getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new ActionModeMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        ActionBarDelegate actionBarDelegate = this.owner;
        if (actionBarDelegate.activeMode != this) {
            return;
        }
        ActionModeMenu actionModeMenu = this.menu;
        // endUpdate sits in finally, so the menu leaves update mode even when onCreateActionMode
        // throws.
        actionModeMenu.beginUpdate();
        try {
            this.callback.onCreateActionMode(this, actionModeMenu);
        } finally {
            actionModeMenu.endUpdate();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.owner.contextView.E;
    }

    @Override
    public final void setCustomView(View view) {
        this.owner.contextView.setCustomView(view);
        // The context view holds the view itself; this mode keeps only a weak reference for
        // getCustomView.
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int i) {
        // Resolves the string through the owner's context resources, not this mode's context
        // field.
        setSubtitle(this.owner.context.getResources().getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.owner.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.owner.context.getResources().getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.owner.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptionalHint(boolean optional) {
        this.titleOptional = optional;
        this.owner.contextView.setTitleOptional(optional);
    }

    @Override
    public final void onMenuInvalidate(ActionModeMenu actionModeMenu) {
        // A null callback means the mode has finished, so the refresh is skipped.
        if (this.callback != null) {
            invalidate();
            ActionMenuPresenter actionMenuPresenter = this.owner.contextView.p;
            if (actionMenuPresenter != null) {
                actionMenuPresenter.l();
            }
        }
    }

    @Override
    public final boolean onActionItemClicked(ActionModeMenu actionModeMenu, MenuItem menuItem) {
        SubscriptionOptions subscriptionOptions = this.callback;
        if (subscriptionOptions != null) {
            // Returns false once finish has nulled the callback; otherwise the callback's handler
            // is cast to MultiRoleHolder and decides whether the click was handled.
            return ((MultiRoleHolder) subscriptionOptions.handler).dispatchItemClicked(this, menuItem);
        }
        return false;
    }
}
