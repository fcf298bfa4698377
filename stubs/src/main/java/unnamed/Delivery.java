// Stand-in for Firebase datatransport's scheduling task. There is no telemetry backend here, so
// the event is dropped and the callback is told it was taken.
package unnamed;

public final class Delivery implements Runnable {
    public final EventScheduler scheduler;
    public final EventKey eventKey;
    public final Completion completion;
    public final EncodedEvent event;
    public final int attempt;

    public Delivery(EventScheduler scheduler, EventKey eventKey, Completion completion, EncodedEvent event, int attempt) {
        this.scheduler = scheduler;
        this.eventKey = eventKey;
        this.completion = completion;
        this.event = event;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        completion.onSchedule(null);
    }
}
