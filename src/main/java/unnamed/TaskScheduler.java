/*
 * Schedules work for a given trigger context and returns its ScheduledFuture handle.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {
    ScheduledFuture<?> schedule(MultiCallback3 triggerContext);
}
