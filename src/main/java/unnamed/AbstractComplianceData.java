package unnamed;

/**
 * Base of the compliance data sent with a log event; the subclass holds its privacy context.
 */
public abstract class AbstractComplianceData {
}
