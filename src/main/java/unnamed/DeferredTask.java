/*
 * Runs one of three deferred jobs chosen by kind, with target cast to the type that job needs.
 * Kind 0 records screen engagement and then a stats timestamp. Kind 1 starts an upload after its
 * readiness check. Any other kind sends one pending trigger notification to an app and then
 * reschedules. Each branch reads SystemClock.elapsedRealtime() directly, and the clock getClass()
 * calls only force a null check on the clock field.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

public final class DeferredTask extends TaskBase {
    /**
     * Selects the branch in run: 0 needs an EngagementTracker target, 1 an UploadTask, and
     * anything else a ComponentContext; a mismatched pair fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DeferredTask(Object obj, TaskExecutor taskExecutor, int i) {
        super(taskExecutor);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                EngagementTracker engagementTracker = (EngagementTracker) target;
                UploadScheduler uploadScheduler = engagementTracker.owner;
                uploadScheduler.checkThread();
                AppMeasurementContext appMeasurementContext = (AppMeasurementContext) uploadScheduler.host;
                appMeasurementContext.clock.getClass();
                // The two timestamps are taken separately, so the stats time can be slightly later
                // than the engagement time.
                engagementTracker.recordScreenEngagement(false, false, SystemClock.elapsedRealtime());
                StatsTracker statsTracker = appMeasurementContext.stats;
                AppMeasurementContext.checkStats(statsTracker);
                appMeasurementContext.clock.getClass();
                statsTracker.recordTime(SystemClock.elapsedRealtime());
                return;
            case 1:
                ((UploadTask) target).ensureReady();
                AppMeasurementContext appMeasurementContext2 = (AppMeasurementContext) ((UploadTask) target).host;
                AppLogger appLogger = appMeasurementContext2.logger;
                AppMeasurementContext.checkLogger(appLogger);
                appLogger.debug.log("Starting upload from DelayedRunnable");
                ((UploadTask) target).uploader.upload();
                return;
            default:
                ComponentContext componentContext = (ComponentContext) target;
                componentContext.scheduler().checkThread();
                // Takes at most one package name per run; an empty queue yields null, which skips
                // the broadcast but still reaches the reschedule below.
                String str = (String) componentContext.pendingTriggers.pollFirst();
                if (str != null) {
                    componentContext.clock().getClass();
                    componentContext.lastTriggerTime = SystemClock.elapsedRealtime();
                    componentContext.logger().debug.logValue(str, "Sending trigger URI notification to app");
                    Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    intent.setPackage(str);
                    Context context = componentContext.measurement.context;
                    // From API 34 the broadcast carries a BroadcastOptions bundle built by
                    // BroadcastUtils; older releases use the plain sendBroadcast.
                    if (Build.VERSION.SDK_INT < 34) {
                        context.sendBroadcast(intent);
                    } else {
                        BroadcastUtils.sendBroadcast(context, intent, BroadcastUtils.configure(BroadcastOptions.makeBasic()).toBundle());
                    }
                }
                componentContext.scheduleTriggers();
                return;
        }
    }
}
