/*
 * Immutable event record with a timestamp, a type, app and device parts, and optional log and
 * rollouts parts. It has value-based equals, hashCode and toString, and toBuilder copies every
 * field into a LogEventBuilder so a changed copy can be built. type, app and device are
 * dereferenced in equals and hashCode, so they must be non-null. log and rollouts may be null; a
 * null part equals only another null and hashes as 0.
 */
package unnamed;

public final class LogEvent extends ReportEventBase {
    public final long timestamp;
    public final String type;
    public final EventApp app;
    public final EventDevice device;
    public final EventLog log;
    public final EventRollouts rollouts;

    public LogEvent(long timestamp, String type, EventApp app, EventDevice device, EventLog log, EventRollouts rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    /**
     * Copies all six fields as they are, so the builder starts out describing this same event.
     */
    public final LogEventBuilder toBuilder() {
        LogEventBuilder builder = new LogEventBuilder();
        builder.timestamp = this.timestamp;
        builder.type = this.type;
        builder.app = this.app;
        builder.device = this.device;
        builder.log = this.log;
        builder.rollouts = this.rollouts;
        builder.setFlags = 1;
        return builder;
    }

    public final boolean equals(Object object) {
        boolean result = true;
        if (object == this) {
            return true;
        }
        if (!(object instanceof ReportEventBase)) {
            return false;
        }
        ReportEventBase event = (ReportEventBase) object;
        if (this.timestamp != ((LogEvent) event).timestamp || !this.type.equals(((LogEvent) event).type) || !this.app.equals(((LogEvent) event).app) || !this.device.equals(((LogEvent) event).device)) {
            return false;
        }
        EventLog ownLog = this.log;
        // A null own log matches only a null other log. A mismatch is kept in result and returned
        // after the rollouts check, which gives the same false as an early return.
        if (ownLog == null) {
            if (((LogEvent) event).log != null) {
                result = false;
            }
        } else if (!ownLog.equals(((LogEvent) event).log)) {
            return false;
        }
        EventRollouts ownRollouts = this.rollouts;
        if (ownRollouts == null) {
            if (((LogEvent) event).rollouts != null) {
                return false;
            }
        } else if (!ownRollouts.equals(((LogEvent) event).rollouts)) {
            return false;
        }
        return result;
    }

    public final int hashCode() {
        long timestamp = this.timestamp;
        // Mixes the fields in the same order as equals with the multiplier 1000003. The long
        // timestamp is folded to int by XOR of its two halves, so 0x100000002 folds to 3.
        int hashCode = ((((((int) (timestamp ^ (timestamp >>> 32))) ^ 1000003) * 1000003 ^ this.type.hashCode()) * 1000003 ^ this.app.hashCode()) * 1000003 ^ this.device.hashCode()) * 1000003;
        EventLog ownLog = this.log;
        // Null optional parts contribute 0, in line with equals treating two nulls as equal.
        int logHash = ownLog == null ? 0 : ownLog.hashCode();
        EventRollouts ownRollouts = this.rollouts;
        int rolloutsHash = ownRollouts != null ? ownRollouts.hashCode() : 0;
        return ((hashCode ^ logHash) * 1000003) ^ rolloutsHash;
    }

    /**
     * Labels the output "Event{"; a null log or rollouts part prints as null through
     * StringBuilder.append.
     */
    public final String toString() {
        long timestamp = this.timestamp;
        String type = this.type;
        EventApp app = this.app;
        EventDevice device = this.device;
        EventLog log = this.log;
        EventRollouts rollouts = this.rollouts;
        StringBuilder sb = new StringBuilder();
        sb.append("Event{timestamp=");
        sb.append(timestamp);
        sb.append(", type=");
        sb.append(type);
        sb.append(", app=");
        sb.append(app);
        sb.append(", device=");
        sb.append(device);
        sb.append(", log=");
        sb.append(log);
        sb.append(", rollouts=");
        sb.append(rollouts);
        sb.append("}");
        return sb.toString();
    }
}
