package unnamed;

/**
 * The fields of a LogEvent being edited; setFlags marks which of them have been set.
 */
public final class LogEventBuilder {
    public long timestamp;
    public String type;
    public EventApp app;
    public EventDevice device;
    public EventLog log;
    public EventRollouts rollouts;
    public byte setFlags;
}
