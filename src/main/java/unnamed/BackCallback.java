/*
 * Routes a platform back-invocation to a target chosen by the mode given at construction: modes 0,
 * 1 and 2 cast the target to a specific type and call its back handler, and any other mode runs it
 * as a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {

    public final Object target;

    public final int mode;

    public BackCallback(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onBackInvoked() {
        // A target whose type doesn't match the mode fails with ClassCastException only when back
        // is invoked, not at construction.
        switch (this.mode) {
            case 0:
                ((CompatDelegate) this.target).handleBackPressed();
                break;
            case 1:
                ((ViewHost) this.target).navigateBack();
                break;
            case 2:
                ((LazyValueSupplier) this.target).dispatchBack();
                break;
            default:
                ((Runnable) this.target).run();
                break;
        }
    }
}
