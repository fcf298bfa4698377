/*
 * Runs one step for a pending operation of an EffectsController: kind 0 applies the operation's
 * final state to its fragment's root view in the controller's container, and other kinds remove
 * the operation from the pending and running lists.
 */
package unnamed;

import android.view.View;

public final class RowUpdateTask implements Runnable {
    public final int kind;
    public final EffectsController owner;
    public final PendingOperation item;

    public RowUpdateTask(EffectsController owner, PendingOperation item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        switch(this.kind) {
            case 0:
                // Skips the state change if the operation was already removed, for example by a
                // task of another kind.
                if (this.owner.pendingOperations.contains(this.item)) {
                    int finalState = this.item.finalState;
                    View view = this.item.fragment.rootView;
                    JsonUtils.applyState(finalState, view, this.owner.container);
                }
                return;
            default:
                this.owner.pendingOperations.remove(this.item);
                this.owner.runningOperations.remove(this.item);
                return;
        }

    }
}
