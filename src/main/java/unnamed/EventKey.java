package unnamed;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

/**
 * Either the context events are sent in (backend name, extras and priority; equal contexts share
 * one upload schedule and one row in the event store), or a measurement event as a filter rule
 * sees it (name, event time and parameters). The fields of the other role stay null.
 */
public final class EventKey {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public final String name;
    public final long timestamp;
    public final Map params;

    public EventKey(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
        this.name = null;
        this.timestamp = 0L;
        this.params = null;
    }

    public EventKey(String name, long timestamp, Map params) {
        this.backendName = null;
        this.extras = null;
        this.priority = null;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }

    /**
     * The same context with another priority.
     */
    public final EventKey withPriority(Priority priority) {
        return new EventKey(backendName, extras, priority);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventKey)) {
            return false;
        }
        EventKey other = (EventKey) obj;
        return Objects.equals(backendName, other.backendName) && Arrays.equals(extras, other.extras)
                && priority == other.priority && Objects.equals(name, other.name)
                && timestamp == other.timestamp && Objects.equals(params, other.params);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(backendName, Arrays.hashCode(extras), priority, name, timestamp, params);
    }

    @Override
    public final String toString() {
        if (name != null) {
            return "Event{name=" + name + ", timestamp=" + timestamp + ", params=" + params + "}";
        }
        return "TransportContext(" + backendName + ", " + priority + ", "
                + (extras == null ? "" : android.util.Base64.encodeToString(extras, android.util.Base64.NO_WRAP)) + ")";
    }
}
