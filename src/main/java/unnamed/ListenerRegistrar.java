/*
 * Adds or removes one gd2 listener in the HashSet p of the ip2 obtained for the application
 * context. It also starts or stops that ip2's fp2 monitor o, so the monitor runs only while the
 * set is non-empty, with flag n recording whether it is running. c registers, b unregisters and a
 * does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;

public final class ListenerRegistrar implements yx {
    public final Context appContext;
    public final gd2 listener;

    public ListenerRegistrar(Context context, gd2 listener) {
        // Keeping the application context means this object holds no reference to a shorter-lived
        // context passed in.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public void a() {
    }

    // Unregisters the listener and stops monitoring once no listeners remain.
    @Override
    public void b() {
        final ip2 receiver = ip2.b(this.appContext);
        final gd2 listener = this.listener;
        // Locking the ip2 instance makes the remove, the emptiness check and the stop one step
        // relative to c on the same instance.
        synchronized (receiver) {
            ((HashSet) receiver.p).remove(listener);
            if (receiver.n && ((HashSet) receiver.p).isEmpty()) {
                ((fp2) receiver.o).b();
                receiver.n = false;
            }
        }
    }

    // Registers the listener and starts monitoring if it is not running yet.
    @Override
    public void c() {
        final ip2 receiver = ip2.b(this.appContext);
        final gd2 listener = this.listener;
        synchronized (receiver) {
            ((HashSet) receiver.p).add(listener);
            if (!receiver.n && !((HashSet) receiver.p).isEmpty()) {
                // n takes the result of a(), so if starting reports false, the next c call tries
                // to start it again.
                receiver.n = ((fp2) receiver.o).a();
            }
        }
    }
}
