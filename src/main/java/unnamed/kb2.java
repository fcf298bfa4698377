/*
 * Accessibility delegate for RecyclerView items. Each callback looks up the view in itemDelegates,
 * and when a y1 is registered for it, hands the whole call to that delegate. Otherwise it falls
 * back either to the superclass or to the matching method on the inherited field a. Node info and
 * actions also depend on the RecyclerView held by host: while adapter updates are pending or there
 * is no layout manager, they skip the layout manager and the item delegates.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

/**
 * Accessibility delegate for the items of a RecyclerView. A delegate registered for a view
 * in {@link #itemDelegates} takes precedence over the default handling.
 */
public final class kb2 extends y1 {

    public final RecyclerViewAccessibilityDelegate2 host;
    /**
     * Weak keys mean an entry disappears once its view is no longer strongly referenced elsewhere,
     * so discarded views need no explicit removal.
     */
    public final WeakHashMap itemDelegates = new WeakHashMap();

    public kb2(RecyclerViewAccessibilityDelegate2 recyclerView) {
        this.host = recyclerView;
    }

    @Override
    public final boolean a(View host, AccessibilityEvent event) {
        // The fallbacks differ: this method, f and the node-info path call a directly, while b, c,
        // e, g, h and i call super.
        y1 itemDelegate = (y1) itemDelegates.get(host);
        return itemDelegate != null ? itemDelegate.a(host, event)
                : a.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public final ActionHandlerWrapper b(View host) {
        y1 itemDelegate = (y1) itemDelegates.get(host);
        return itemDelegate != null ? itemDelegate.b(host)
                : super.b(host);
    }

    @Override
    public final void c(View host, AccessibilityEvent event) {
        y1 itemDelegate = (y1) itemDelegates.get(host);
        if (itemDelegate != null) {
            itemDelegate.c(host, event);
        } else {
            super.c(host, event);
        }
    }

    @Override
    public final void d(View host, l2 info) {
        AccessibilityNodeInfo nodeInfo = info.a;
        RecyclerView recyclerView = this.host.recyclerView;
        RecyclerView ownerView = this.host.recyclerView;
        // Only when no adapter updates are pending and a layout manager exists does the layout
        // manager's g0 fill in the item's info first. The item delegate, or a, then runs on the
        // same info object.
        if (!recyclerView.hasPendingAdapterUpdates() && ownerView.getLayoutManager() != null) {
            ownerView.getLayoutManager().g0(host, info);
            y1 itemDelegate = (y1) this.itemDelegates.get(host);
            if (itemDelegate != null) {
                itemDelegate.d(host, info);
            } else {
                a.onInitializeAccessibilityNodeInfo(host, nodeInfo);
            }

        } else {
            // With pending updates or no layout manager, only a's node info is applied and any
            // item delegate is skipped.
            a.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        }
    }

    @Override
    public final void e(View host, AccessibilityEvent event) {
        y1 itemDelegate = (y1) this.itemDelegates.get(host);
        if (itemDelegate != null) {
            itemDelegate.e(host, event);
        } else {
            super.e(host, event);
        }
    }

    @Override
    public final boolean f(ViewGroup group, View child, AccessibilityEvent event) {
        // The delegate is looked up by the parent group, not by the child that raised the event.
        y1 itemDelegate = (y1) this.itemDelegates.get(group);
        return itemDelegate != null ? itemDelegate.f(group, child, event)
                : a.onRequestSendAccessibilityEvent(group, child, event);
    }

    @Override
    public final boolean g(View view, int i, Bundle bundle) {
        RecyclerView recyclerView = host.recyclerView;
        RecyclerView ownerView = host.recyclerView;
        if (!recyclerView.hasPendingAdapterUpdates() && ownerView.getLayoutManager() != null) {
            y1 itemDelegate = (y1) this.itemDelegates.get(view);
            if (itemDelegate != null) {
                // A registered delegate that returns false does not fall through to super. Its
                // answer alone decides, and the method then returns false.
                if (itemDelegate.g(view, i, bundle)) {
                    return true;
                }
            } else if (super.g(view, i, bundle)) {
                return true;
            }

            cb2 recycler = ownerView.getLayoutManager().b_2.o;
            return false;
        } else {
            // When the RecyclerView is not ready, actions go straight to super and item delegates
            // are not consulted.
            return super.g(view, i, bundle);
        }
    }

    @Override
    public final void h(View host, int instance) {
        y1 itemDelegate = (y1) this.itemDelegates.get(host);
        if (itemDelegate != null) {
            itemDelegate.h(host, instance);
        } else {
            super.h(host, instance);
        }
    }

    @Override
    public final void i(View host, AccessibilityEvent event) {
        y1 itemDelegate = (y1) this.itemDelegates.get(host);
        if (itemDelegate != null) {
            itemDelegate.i(host, event);
        } else {
            super.i(host, event);
        }
    }
}
