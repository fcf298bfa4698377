/*
 * A Runnable that carries a timestamp to a measurement object, with the constructor used setting
 * the mode. The StatsTracker constructor sets mode 0, which calls flushAt on that tracker. The
 * TransferScheduler constructor sets mode 1, which records the time on the tracker of the
 * scheduler's context and then clears the scheduler's pending field.
 */
package unnamed;

import java.util.Objects;

public final class DeferredCall implements Runnable {
   public final int mode;
   public final long timestamp;
   public final MeasurementModule target;

   public DeferredCall(StatsTracker statsTracker, long timestamp) {
      this.mode = 0;
      this.timestamp = timestamp;
      // A null target throws at construction, not later when the call runs.
      Objects.requireNonNull(statsTracker);
      this.target = statsTracker;
   }

   public DeferredCall(TransferScheduler scheduler, long timestamp) {
      this.mode = 1;
      this.timestamp = timestamp;
      Objects.requireNonNull(scheduler);
      this.target = scheduler;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      long timestamp = this.timestamp;
      MeasurementModule target = this.target;
      switch(mode) {
      case 0:
         ((StatsTracker)target).flushAt(timestamp);
         break;
      default:
         TransferScheduler scheduler = (TransferScheduler)target;
         StatsTracker tracker = ((AppMeasurementContext)scheduler.context).statsTracker;
         // The tracker is passed to releaseTracker before recordAt is called on it.
         AppMeasurementContext.releaseTracker(tracker);
         tracker.recordAt(timestamp);
         // pending is cleared only after the timestamp has been recorded.
         scheduler.pending = null;
      }

   }
}
