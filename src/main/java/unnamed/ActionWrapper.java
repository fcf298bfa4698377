/*
 * Adapts one de0 into a Listener whose behaviour is picked by selector. Selector 0 reports
 * priority 4 and runs the host's runPriorityFour; any other value reports priority 5 and runs
 * runPriorityFive.
 */
package unnamed;

public final class ActionWrapper implements Listener {
    public final int selector;
    public final de0 delegate;

    /**
     * Both switch branches do the same check, and a null delegate makes throw null raise a
     * NullPointerException, so delegate is never null after construction.
     */
    public ActionWrapper(de0 delegate, int selector) {
        this.selector = selector;
        switch (selector) {
            case 1:
                if (delegate != null) {
                    this.delegate = delegate;
                    return;
                }
                throw null;
            default:
                if (delegate != null) {
                    this.delegate = delegate;
                    return;
                }
                throw null;
        }
    }

    @Override
    public final int getPriority() {
        switch (this.selector) {
            case 0:
                return 4;
            default:
                return 5;
        }
    }

    @Override
    public final void execute() {
        switch (this.selector) {
            case 0:
                this.delegate.host.runPriorityFour();
                return;
            default:
                this.delegate.host.runPriorityFive();
                return;
        }
    }
}
