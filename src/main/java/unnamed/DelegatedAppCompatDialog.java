/*
 * Dialog that passes content, title, view lookup, action bar and lifecycle work to a DelegateImpl,
 * keeping it in step with the dialog's own callbacks. getDelegate creates that delegate on first
 * use. The constructor triggers that creation, stores the theme id on the delegate and runs its
 * onCreate. Each content change calls ensureDecor before reaching the delegate, and findViewById
 * searches the window only after ensureSubDecor. Key events go through
 * BaseClientFactory.forwardKeyEvent with a KeyEventForwarder built on this dialog.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltedor.appofficer.R;

public class DelegatedAppCompatDialog extends ThemedDialog implements DialogCallback {
    public DelegateImpl delegate;
    public final KeyEventForwarder keyDispatcher;

    public DelegatedAppCompatDialog(Context context, int themeResId) {
        super(context, resolveThemeResId(context, themeResId));
        this.keyDispatcher = new KeyEventForwarder(this);
        ViewDelegate delegate2 = getDelegate();
        // The superclass already received the resolved id; the delegate gets the same value, so an
        // argument of 0 becomes the dialogTheme attribute here as well.
        if (themeResId == 0) {
            themeResId = resolveThemeResId(context, themeResId);
        }
        ((DelegateImpl) delegate2).themeResId = themeResId;
        delegate2.onCreate();
    }

    // A theme id of 0 falls back to the dialogTheme attribute of the context's theme.
    private static int resolveThemeResId(Context context, int themeResId) {
        if (themeResId == 0) {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, value, true);
            return value.resourceId;
        }
        return themeResId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        DelegateImpl shadowParams = (DelegateImpl) getDelegate();
        LayoutInflater inflater = LayoutInflater.from(shadowParams.context);
        // A LayoutInflater accepts a factory only once and throws if another is set, so the
        // delegate is installed only when none is present.
        if (inflater.getFactory() == null) {
            inflater.setFactory2(shadowParams);
        } else {
            inflater.getFactory2();
        }
        super.onCreate(savedInstanceState);
        getDelegate().onCreate();
    }

    @Override
    public final void onStop() {
        super.onStop();
        DelegateImpl delegateImpl = (DelegateImpl) getDelegate();
        // initActionBar makes sure actionBar is resolved before it is read; when one exists it is
        // marked hidden and any running animation is cancelled.
        delegateImpl.initActionBar();
        ActionBarImpl actionBar = delegateImpl.actionBar;
        if (actionBar != null) {
            actionBar.isShowing = false;
            ViewAnimatorSet animator = actionBar.currentAnimator;
            if (animator != null) {
                animator.cancel();
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        ensureDecor();
        getDelegate().setThemeResource(layoutResID);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        getDelegate().setTitle(title);
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams params) {
        ensureDecor();
        DelegateImpl delegateImpl = (DelegateImpl) getDelegate();
        // The sub-decor must exist before its android.R.id.content container is looked up; after
        // the view is added, bypassOnContentChanged is called on the delegate's window callback
        // with the window's current callback.
        delegateImpl.ensureSubDecor();
        ((ViewGroup) delegateImpl.subDecor.findViewById(android.R.id.content)).addView(view, params);
        delegateImpl.windowCallback.bypassOnContentChanged(delegateImpl.window.getCallback());
    }

    public final ViewDelegate getDelegate() {
        // Created on the first call, with this dialog passed as both of the last two arguments;
        // later calls return the same instance.
        if (this.delegate == null) {
            ScopeGuard scopeGuard = ViewDelegate.sharedPool;
            this.delegate = new DelegateImpl(getContext(), getWindow(), this, this);
        }
        return this.delegate;
    }

    @Override // android.app.Dialog
    public final void dismiss() {
        super.dismiss();
        // super.dismiss runs first, then the delegate's onDestroy.
        getDelegate().onDestroy();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        return BaseClientFactory.forwardKeyEvent(this.keyDispatcher, decorView, this, event);
    }

    // Default dialog key handling, used by the key forwarder.
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final <T extends View> T findViewById(int id) {
        DelegateImpl recyclerViewAccessibilityDelegate = (DelegateImpl) getDelegate();
        recyclerViewAccessibilityDelegate.ensureSubDecor();
        // Searches the window only after ensureSubDecor, so views placed through the delegate's
        // content methods can be found.
        return (T) recyclerViewAccessibilityDelegate.window.findViewById(id);
    }

    @Override
    public final void invalidateOptionsMenu() {
        DelegateImpl delegateImpl = (DelegateImpl) getDelegate();
        // Does nothing until an action bar exists; then panel 0 has its menu invalidated.
        if (delegateImpl.actionBar != null) {
            delegateImpl.initActionBar();
            delegateImpl.actionBar.getClass();
            delegateImpl.invalidatePanelMenu(0);
        }
    }

    @Override
    public void setContentView(View view) {
        ensureDecor();
        getDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        ensureDecor();
        getDelegate().setContentViewWithParams(view, params);
    }

    @Override // android.app.Dialog
    public final void setTitle(int titleId) {
        super.setTitle(titleId);
        getDelegate().setTitle(getContext().getString(titleId));
    }
}
