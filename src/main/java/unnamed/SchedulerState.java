package unnamed;

/**
 * The state shared by every SchedulerBase (SchedulerBase.STATE).
 */
public final class SchedulerState {
}
