/*
 * Holds shared state in one of two set-ups. One keeps only a resolved source as pending. The other
 * starts with a logger as state, an empty pending list and a clock as value, and then registers a
 * listener on the slot that refers back to this holder.
 */
package unnamed;

import java.util.ArrayList;

public final class StateHolder {
    public volatile Object state;
    public final Object pending;
    public volatile Object value;

    public StateHolder(ResolvedSource source) {
        this.pending = source;
    }

    public StateHolder(ResultSlot slot) {
        CrashlyticsLogger logger = new CrashlyticsLogger();
        Clock3 clock = new Clock3(26);
        this.state = logger;
        this.pending = new ArrayList();
        this.value = clock;
        slot.addListener(new CrashlyticsListener(this));
    }
}
