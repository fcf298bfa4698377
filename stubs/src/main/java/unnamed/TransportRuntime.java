// Stand-in for Firebase datatransport's runtime: the scheduler events are handed to and the two
// clocks that stamp them.
package unnamed;

public final class TransportRuntime {
    public final EventScheduler scheduler;
    public final Clock3 eventClock;
    public final Clock3 uptimeClock;

    public TransportRuntime(EventScheduler scheduler, Clock3 eventClock, Clock3 uptimeClock) {
        this.scheduler = scheduler;
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
    }
}
