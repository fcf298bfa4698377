package unnamed;

import java.util.ArrayList;

/**
 * A group of transitions run together: it starts once when its first child starts and ends when
 * pendingCount children have finished. runningTransitions holds the children still running.
 */
public class ManagedTransition extends Transition2 {
    public final ArrayList runningTransitions = new ArrayList();
    public boolean started;
    public int pendingCount;

    public final boolean isRunning() {
        return !this.runningTransitions.isEmpty();
    }
}
