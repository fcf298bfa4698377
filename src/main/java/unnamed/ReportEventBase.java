package unnamed;

/**
 * Base of one event of a crash report's session (LogEvent); the subclass holds its fields.
 */
public abstract class ReportEventBase {
}
