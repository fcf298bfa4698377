/*
 * Measures how long a screen was exposed and records it as an engagement bundle keyed "_et",
 * optionally also dispatched as an "_e" event. Both timestamps start at
 * SystemClock.elapsedRealtime, so callers must pass now on that same clock. A successful
 * recordScreenEngagement moves lastResumeTime to now and cancels, then reschedules, the
 * DeferredTask bound to this tracker with the FeatureFlags.engagementDelay value. A call rejected
 * as too short leaves both timestamps alone and schedules nothing.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

public final class EngagementTracker {
    public long lastEventTime;
    public long lastResumeTime;
    public final UploadScheduler owner;
    public final DeferredTask listener;

    public EngagementTracker(UploadScheduler uploadScheduler) {
        this.owner = uploadScheduler;
        AppMeasurementContext service;
        this.listener = new DeferredTask(this, service = (AppMeasurementContext) uploadScheduler.service, 0);
        // getClass throws if the clock is missing, but the reading itself comes straight from
        // SystemClock.
        service.clock.getClass();
        this.lastEventTime = this.lastResumeTime = SystemClock.elapsedRealtime();
    }

    public final boolean recordScreenEngagement(boolean force, boolean suppressEvent, long now) {
        UploadScheduler owner = this.owner;
        owner.prepare();
        owner.ensureStarted();
        AppMeasurementContext service = (AppMeasurementContext) owner.service;
        boolean enabled = service.isEnabled();
        MeasurementLogger logger = service.logger;
        if (enabled) {
            StatsHolder stats = service.stats;
            AppMeasurementContext.requireStats(stats);
            StatsCounter counter = stats.engagementTime;
            service.clock.getClass();
            // Runs only when enabled, and on wall-clock time, unlike the elapsed-realtime values
            // compared below.
            counter.recordTime(System.currentTimeMillis());
        }
        long elapsed = now - this.lastResumeTime;
        // Example: lastResumeTime 5000 and now 5600 give 600 ms, so an unforced call returns false
        // and the next call still measures from 5000.
        if (!force && elapsed < 1000L) {
            AppMeasurementContext.requireLogger(logger);
            logger.info.log(elapsed, "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        // When the event is sent, _et is the time since the last event: lastEventTime 2000,
        // lastResumeTime 5000 and now 7000 give 5000. With suppressEvent it is 2000 instead.
        if (!suppressEvent) {
            elapsed = now - this.lastEventTime;
            this.lastEventTime = now;
        }
        AppMeasurementContext.requireLogger(logger);
        logger.info.log(elapsed, "Recording user engagement, ms");
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        boolean unlimited = !service.config.isLimited();
        TransferScheduler transfers = service.transfers;
        AppMeasurementContext.requireComponent(transfers);
        EventLogger.logEvent(transfers.build(unlimited), bundle, true);
        if (!suppressEvent) {
            EventDispatcher dispatcher = service.dispatcher;
            AppMeasurementContext.requireComponent(dispatcher);
            dispatcher.dispatch("auto", "_e", bundle);
        }
        this.lastResumeTime = now;
        TaskBase task = this.listener;
        task.cancel();
        task.schedule((Long) FeatureFlags.engagementDelay.getValue(null));
        return true;
    }
}
