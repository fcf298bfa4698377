/*
 * Lets a DelegatedAppCompatDialog be used as a KeyEventListener by passing each key event to its
 * superDispatchKeyEvent and returning that call's result.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventListener {
    public final DelegatedAppCompatDialog appCompatDialog;

    public KeyEventForwarder(DelegatedAppCompatDialog appCompatDialog) {
        this.appCompatDialog = appCompatDialog;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        return appCompatDialog.superDispatchKeyEvent(event);
    }
}
