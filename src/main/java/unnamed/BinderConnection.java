/*
 * Combines BinderProxyBase, built from a binder, descriptor and kind, with RemoteService.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection extends BinderProxyBase implements RemoteService {
   public BinderConnection(IBinder binder, String descriptor, int kind) {
      super(binder, descriptor, kind);
   }
}
