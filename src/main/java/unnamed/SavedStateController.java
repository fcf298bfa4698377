/*
 * Keeps saved-state bookkeeping for an owner's lifecycle. performAttach may succeed once, and only
 * while the owner's lifecycle is still INITIALIZED. It then attaches the state registry and
 * registers a StateListener on that lifecycle.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateController {

    public final DataSourceProvider owner;

    public final StateRegistry lifecycleOwner;

    public final RegistryLock components = new RegistryLock(21);

    /**
     * LinkedHashMap keeps its entries in insertion order.
     */
    public final LinkedHashMap restorers = new LinkedHashMap();

    public boolean attached;

    public boolean restored;

    public Bundle restoredState;

    public boolean needsRestore = true;

    public SavedStateController(DataSourceProvider owner2, StateRegistry lifecycleOwner2) {
        this.owner = owner2;
        this.lifecycleOwner = lifecycleOwner2;
    }

    public final void performAttach() {
        // Outside INITIALIZED, or on a second call, CollectionFactory.throwIllegalState is called
        // with a message. attached is set only after both the attach and the observer registration
        // have finished.
        if (owner.getLifecycle().state == LifecycleState.INITIALIZED) {
            if (!attached) {
                lifecycleOwner.attach();
                owner.getLifecycle().addObserver(new StateListener(this));
                attached = true;
                return;
            }
            CollectionFactory.throwIllegalState("SavedStateRegistry was already attached.");
            return;
        }
        CollectionFactory.throwIllegalState("Restarter must be created only during owner's initialization stage");
    }

}
