/*
 * Binder proxy that hands its remote binder, interface token and size limit unchanged to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSessionProxy extends BinderProxyBase {
    public BinderSessionProxy(IBinder remote, String interfaceToken, int maxSize) {
        super(remote, interfaceToken, maxSize);
    }
}
