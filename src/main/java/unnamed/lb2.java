/*
 * Gives the RecyclerView held in d accessibility hooks that pass node setup, actions and events on
 * to a layout manager, except while d has pending adapter updates. Field e is built once with this
 * instance at construction.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class lb2 extends y1 {
    public final RecyclerView d;
    public final kb2 e;

    public lb2(RecyclerView recyclerView) {
        d = recyclerView;
        e = new kb2(this);
    }

    @Override
    public final void d(View host, l2 info) {
        // Initializes the node through the wrapped platform delegate.
        a.onInitializeAccessibilityNodeInfo(host, info.a);
        // The layout manager is consulted only while d.hasPendingAdapterUpdates() is false and a layout manager is
        // attached. Otherwise the node keeps only the platform setup.
        if (!d.hasPendingAdapterUpdates() && d.getLayoutManager() != null) {
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = d.getLayoutManager();
            // The arguments come from fields o and t0 of the RecyclerView stored in the layout
            // manager's b_2, not from d.
            RecyclerView attached = layoutManager.b_2;
            layoutManager.e0(attached.o, attached.t0, info);
        }
    }

    @Override
    public final boolean g(View host, int action, Bundle args) {
        // The layout manager is asked through s0 only when super.g returns false, and it also
        // needs no pending updates and an attached manager.
        if (super.g(host, action, args)) {
            return true;
        }
        if (!d.hasPendingAdapterUpdates() && d.getLayoutManager() != null) {
            return d.getLayoutManager().s0(action, args);
        }
        return false;
    }

    @Override
    public final void c(View host, AccessibilityEvent event) {
        super.c(host, event);
        // The event goes to the host's own layout manager, and only when the host is a
        // RecyclerView and d has no pending adapter updates.
        if (host instanceof RecyclerView && !d.hasPendingAdapterUpdates()) {
            RecyclerView rv = (RecyclerView) host;
            if (rv.getLayoutManager() != null) {
                rv.getLayoutManager().onInitializeAccessibilityEvent(event);
            }
        }
    }
}
