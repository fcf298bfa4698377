/*
 * Reacts to transition events in one of three modes. Mode 1, the no-argument default, tracks a
 * ManagedTransition group: the first start starts the group once, and each finish lowers
 * pendingCount and ends the group at zero. Mode 2 runs the stored transition's animators when the
 * watched one finishes. Mode 0 handles cancellation.
 */
package unnamed;

public final class StateTransitionListener extends TransitionListenerBase {
    public final int mode;
    public Transition2 transition;

    /**
     * transition stays null here, so it must be assigned before any mode 1 event arrives.
     */
    public StateTransitionListener() {
        this.mode = 1;
    }

    public StateTransitionListener(Transition2 transition, int mode) {
        this.mode = mode;
        this.transition = transition;
    }

    @Override
    public void onStarted(Transition2 transition2) {
        switch (this.mode) {
            case 1:
                ManagedTransition group = (ManagedTransition) this.transition;
                // The started flag keeps repeated onStarted calls from restarting the group.
                if (!group.started) {
                    group.start();
                    group.started = true;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onFinished(Transition2 transition2) {
        switch (this.mode) {
            case 1:
                ManagedTransition group = (ManagedTransition) this.transition;
                // Example: with pendingCount 2, the first finish leaves 1, and the second reaches
                // 0 and ends the group.
                int remaining = group.pendingCount - 1;
                group.pendingCount = remaining;
                if (remaining == 0) {
                    group.started = false;
                    group.end();
                }
                // Removing itself means each watched transition counts only one finish.
                transition2.removeListener(this);
                return;
            case 2:
                this.transition.runAnimators();
                transition2.removeListener(this);
                return;
            default:
                return;
        }
    }

    @Override
    public void onCancelled(Transition2 transition2) {
        switch (this.mode) {
            case 0:
                ManagedTransition group = (ManagedTransition) this.transition;
                group.runningTransitions.remove(transition2);
                // Cancel and then end events go out only once no transitions are left running.
                if (!group.isRunning()) {
                    group.notifyListeners(group, Log2.CANCEL_EVENT, false);
                    group.ended = true;
                    group.notifyListeners(group, Log2.END_EVENT, false);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
