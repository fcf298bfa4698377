/*
 * Abstract base with one shared static SchedulerState. Subclasses apply an input to a target and
 * report their size and key set.
 */
package unnamed;

import java.util.Set;

public abstract class SchedulerBase {
    public static final SchedulerState STATE = new SchedulerState();

    public abstract void apply(ApplyTarget target, ApplyInput input);

    public abstract int size();

    public abstract Set keys();
}
