/*
 * Final BinderProxyBase subclass that only forwards its three constructor arguments.
 */
package unnamed;

import android.os.IBinder;

public  final   class BinderProxy2 extends BinderProxyBase {
    public BinderProxy2(IBinder iBinder, String str,int code) {
        super(iBinder, str,code);
    }


}
