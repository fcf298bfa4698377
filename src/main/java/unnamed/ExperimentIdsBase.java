package unnamed;

/**
 * Base of the experiment id blobs sent with a log event; the subclass holds the blobs.
 */
public abstract class ExperimentIdsBase {
}
