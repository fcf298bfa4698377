package unnamed;

/**
 * Capability that derives a load's priority from its LoadOptions.
 */
public interface RequestPrioritizer extends Capability {
    int priorityOf(LoadOptions options);
}
