/*
 * Forwards lifecycle events from one LifecycleTracker to a set of subscribers. It registers itself
 * with the tracker when constructed, and passes each start, stop or destroy event to every
 * subscriber in the list that SnapshotUtil.snapshot returns for the set. onLoadFailed adds a
 * subscriber and at once tells it the current state; onResourceReady removes one. On destroy it
 * unregisters itself from the owner's lifecycle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class LifecycleBoundObservers implements ListenerLifecycle, LifecycleObserverHolder {
    public final HashSet observers = new HashSet();
    public final LifecycleTracker lifecycle;

    public LifecycleBoundObservers(LifecycleTracker lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public final void onResourceReady(LifecycleSubscriber lifecycleListener) {
        this.observers.remove(lifecycleListener);
    }

    @Override
    public final void onLoadFailed(LifecycleSubscriber lifecycleListener) {
        // The set ignores duplicates, but the subscriber is still told the current state again on
        // each call.
        this.observers.add(lifecycleListener);
        LifecycleState state = this.lifecycle.state;
        if (state == LifecycleState.DESTROYED) {
            lifecycleListener.onDestroy();
        } else if (state.compareTo(LifecycleState.STARTED) >= 0) {
            lifecycleListener.onStart();
        } else {
            lifecycleListener.onStop();
        }
    }

    @OnLifecycle(LifecycleEvent.ON_DESTROY)
    public void onDestroy(LifecycleHost owner) {
        // The loop runs over the returned list, with its size read once, not over the HashSet
        // itself.
        ArrayList list = SnapshotUtil.snapshot(this.observers);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((LifecycleSubscriber) list.get(i)).onDestroy();
        }
        // Unregistering comes after the loop, so every subscriber gets onDestroy first and this
        // holder gets no later events.
        owner.getLifecycle().removeObserver(this);
    }

    @OnLifecycle(LifecycleEvent.ON_START)
    public void onStart(LifecycleHost owner) {
        ArrayList list = SnapshotUtil.snapshot(this.observers);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((LifecycleSubscriber) list.get(i)).onStart();
        }
    }

    @OnLifecycle(LifecycleEvent.ON_STOP)
    public void onStop(LifecycleHost owner) {
        ArrayList list = SnapshotUtil.snapshot(this.observers);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((LifecycleSubscriber) list.get(i)).onStop();
        }
    }
}
