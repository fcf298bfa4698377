/*
 * Forwards a boolean state change to each StateListener in the owner's listener set, and only on
 * the main thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ListenerNotifier implements StateListener {
    public final ListenerOwner owner;

    public ListenerNotifier(ListenerOwner listenerOwner) {
        this.owner = listenerOwner;
    }

    @Override // unnamed.StateListener
    public final void notifyListeners(boolean z) {
        MainThreadHandler.assertOnMainThread();
        ListenerOwner listenerOwner = this.owner;
        ArrayList arrayList;
        // The set is copied under the owner's lock and walked outside it, so callbacks may change
        // the set, never run with the lock held, and come in HashSet order.
        synchronized (listenerOwner) {
            arrayList = new ArrayList((HashSet) listenerOwner.listeners);
        }
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((StateListener) obj).notifyListeners(z);
        }
    }
}
