package unnamed;

/**
 * Capability that derives a load's priority from its Options.
 */
public interface RequestPrioritizer extends Capability {
    int priorityOf(Options options);
}
