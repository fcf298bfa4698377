/*
 * Passes an IBinder, a string and an int unchanged to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BinderProxyBase implements BinderBinding {
    public BinderProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
