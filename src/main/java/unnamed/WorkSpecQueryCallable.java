/*
 * Runs one of two database tasks, chosen by mode. Mode 0 takes a DatabaseHandle and applies
 * DatabaseActions.ACTION with sinceTime, returning null. Every other mode takes an EncoderHost,
 * queries work specs enqueued at or after sinceTime and turns each row into a WorkSpec. The caller
 * has to pass an object of the type its mode expects, because apply casts without checking. Query
 * results come back as a list, newest first, and the statement is closed however the read ends.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public  final class WorkSpecQueryCallable implements ObjectFunction {

    /**
     * 0 selects the action path; any other value, such as 1, selects the query.
     */
    public final int mode;

    /**
     * Lower bound on last_enqueue_time in the query, and the argument to the action in mode 0.
     */
    public final long sinceTime;

    /**
     * Arguments come time first, then type, the reverse of the field order.
     */
    public  WorkSpecQueryCallable(long time,int type){
        mode=type;
        sinceTime=time;
    }

    @Override
    public   Object apply(Object obj){
        switch (mode){
            case 0:{
                // A ClassCastException here means obj did not match mode 0.
                DatabaseHandle tempDatabase= (DatabaseHandle) obj;
                tempDatabase.applyAt(DatabaseActions.ACTION,sinceTime);
                return null;
            }

            default:{
                 EncoderHost wrapper= (EncoderHost) obj;
                // Work specs enqueued at or after sinceTime in state 2, 3 or 5, newest first
                final  EncodingSink query =wrapper.prepare(
                          "SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC"
                        );
                // Stays empty when no row matches, so this mode returns an empty list rather than
                // null.
                ArrayList arrayList = new ArrayList();
                try {
                    // sinceTime is bound before the first step, so the filter applies to every row
                    // read.
                    query.bindLong(sinceTime,1);
                    // Column positions are looked up by name once, before the loop, so the row
                    // reads below do not depend on the table's column order.
                    var indexId = Checks2.columnIndex(query, "");

                    var indexState = Checks2.columnIndex(query, "state");

                    var indexWorkerClassName = Checks2.columnIndex(query, "worker_class_name");

                    var indexInputMergerClassName = Checks2.columnIndex(query, "input_merger_class_name");
                    var indexInput = Checks2.columnIndex(query, "input");
                    var indexOutput = Checks2.columnIndex(query, "output");

                    var indexInitialDelay = Checks2.columnIndex(query, "initial_delay");

                    var indexIntervalDuration = Checks2.columnIndex(query, "interval_duration");

                    var indexFlexDuration = Checks2.columnIndex(query, "flex_duration");

                    var indexRunAttemptCount = Checks2.columnIndex(query, "run_attempt_count");

                    var indexBackoffPolicy = Checks2.columnIndex(query, "backoff_policy");

                    var indexBackoffDelayDuration = Checks2.columnIndex(query, "backoff_delay_duration");
                    var indexLastEnqueueTime = Checks2.columnIndex(query, "last_enqueue_time");
                    var indexMinimumRetentionDuration = Checks2.columnIndex(query, "minimum_retention_duration");
                    var indexScheduleRequestedAt = Checks2.columnIndex(query, "schedule_requested_at");
                    var indexRunInForeground = Checks2.columnIndex(query, "run_in_foreground");
                    var indexOutOfQuotaPolicy = Checks2.columnIndex(query, "out_of_quota_policy");
                    var indexPeriodCount = Checks2.columnIndex(query, "period_count");
                    var indexGeneration = Checks2.columnIndex(query, "generation");
                    var indexNextScheduleTimeOverride = Checks2.columnIndex(query, "next_schedule_time_override");
                    var indexNextScheduleTimeOverrideGeneration = Checks2.columnIndex(query, "next_schedule_time_override_generation");
                    var indexStopReason = Checks2.columnIndex(query, "stop_reason");

                    var indexTraceTag = Checks2.columnIndex(query, "trace_tag");
                    var indexBackoffOnSystemInterruptions = Checks2.columnIndex(query, "backoff_on_system_interruptions");

                    var indexRequiredNetworkType = Checks2.columnIndex(query, "required_network_type");

                    var indexRequiredNetworkRequest = Checks2.columnIndex(query, "required_network_request");
                    var indexRequiresCharging = Checks2.columnIndex(query, "requires_charging");
                    var indexRequiresDeviceIdle = Checks2.columnIndex(query, "requires_device_idle");

                    var indexRequiresBatteryNotLow = Checks2.columnIndex(query, "requires_battery_not_low");
                    var indexRequiresStorageNotLow = Checks2.columnIndex(query, "requires_storage_not_low");
                    var indexTriggerContentUpdateDelay = Checks2.columnIndex(query, "trigger_content_update_delay");
                    var indexTriggerMaxContentDelay = Checks2.columnIndex(query, "trigger_max_content_delay");
                    var indexContentUriTriggers = Checks2.columnIndex(query, "content_uri_triggers");

                    // Each step moves to the next row; the loop ends when step returns false,
                    // after the oldest matching row.
                    while (query.step()) {
                        String workSpecId = query.getText(indexId);
                        // Integer columns arrive as long and are narrowed with (int), so a value
                        // outside int range would wrap. The stored state number is mapped to a
                        // WorkState by BaseSpec.
                        WorkState state = BaseSpec.toWorkState((int) query.getLong(indexState));
                        String workerClassName = query.getText(indexWorkerClassName);
                        String inputMergerClassName = query.getText(indexInputMergerClassName);

                        // Input and output are stored as blobs and rebuilt into WorkData objects.
                        WorkData input = WorkDataFactory.fromBytes(query.getBlob(indexInput));

                        WorkData output = WorkDataFactory.fromBytes(query.getBlob(indexOutput));
                        long initialDelay = query.getLong(indexInitialDelay);
                        long intervalDuration = query.getLong(indexIntervalDuration);
                        long flexDuration = query.getLong(indexFlexDuration);
                        int runAttemptCount = (int)query.getLong(indexRunAttemptCount);

                        // Backoff policy, quota policy and network kind are likewise stored as
                        // numbers and mapped by BaseSpec.
                        BackoffPolicy backoffPolicy = BaseSpec.toBackoffType((int) query.getLong(indexBackoffPolicy));
                        long backoffDelayDuration = query.getLong(indexBackoffDelayDuration);
                        long lastEnqueueTime = query.getLong(indexLastEnqueueTime);
                        long minimumRetentionDuration = query.getLong(indexMinimumRetentionDuration);
                        long scheduleRequestedAt = query.getLong(indexScheduleRequestedAt);
                        // Flag columns hold numbers: any nonzero value, e.g. 1, reads as true and
                        // 0 reads as false.
                        boolean runInForeground = (int) query.getLong(indexRunInForeground) != 0;
                        QuotaPolicy outOfQuotaPolicy = BaseSpec.toQuotaPolicy((int) query.getLong(indexOutOfQuotaPolicy));

                        int periodCount = (int)query.getLong(indexPeriodCount);

                        int generation = (int) query.getLong(indexGeneration);

                        long nextScheduleTimeOverride = query.getLong(indexNextScheduleTimeOverride);

                        int nextScheduleTimeOverrideGeneration = (int) query.getLong(indexNextScheduleTimeOverrideGeneration);
                        int stopReason = (int) query.getLong(indexStopReason);
                        // trace_tag may be SQL NULL, which is kept as a Java null instead of being
                        // read as text.
                        String traceTag = query.isNull(indexTraceTag) ? null : query.getText(indexTraceTag);

                        // This flag has three states: NULL gives null, 0 gives false and any other
                        // number, e.g. 1, gives true.
                        Integer interruptionFlag = query.isNull(indexBackoffOnSystemInterruptions) ? null : (int)query.getLong(indexBackoffOnSystemInterruptions);
                        Boolean backoffOnSystemInterruptions = interruptionFlag != null ? interruptionFlag !=0:null;

                        NetworkKind requiredNetworkType = BaseSpec.toNetworkKind((int) query.getLong(indexRequiredNetworkType));

                        // The network request is stored as a blob and decoded by BaseSpec.
                        NetworkRequestInfo requiredNetworkRequest = BaseSpec.toNetworkRequestInfo(query.getBlob(indexRequiredNetworkRequest));
                        boolean requiresCharging = (int) query.getLong(indexRequiresCharging) != 0;

                        boolean requiresDeviceIdle = (int) query.getLong(indexRequiresDeviceIdle) !=0;

                        boolean requiresBatteryNotLow = (int) query.getLong(indexRequiresBatteryNotLow)  !=0 ;
                        boolean requiresStorageNotLow = (int) query.getLong(indexRequiresStorageNotLow)  !=0 ;
                        var triggerContentUpdateDelay = query.getLong(indexTriggerContentUpdateDelay)  ;
                        var triggerMaxContentDelay = query.getLong(indexTriggerMaxContentDelay)  ;
                        // Content URI triggers are decoded from a blob into a LinkedHashSet, which
                        // keeps insertion order.
                        LinkedHashSet contentUriTriggers = BaseSpec.toTriggerSet(query.getBlob(indexContentUriTriggers));
                        // The constraint columns are grouped into one WorkConstraints object,
                        // which the WorkSpec takes in place of the separate values.
                        WorkConstraints constraints = new WorkConstraints(requiredNetworkRequest,requiredNetworkType,requiresCharging,requiresDeviceIdle,requiresBatteryNotLow,requiresStorageNotLow,triggerContentUpdateDelay,triggerMaxContentDelay,contentUriTriggers);
                        // Constructor arguments follow the order of the values read above; rows
                        // are appended in query order, newest enqueue time first.
                        arrayList.add(new WorkSpec(workSpecId,state,workerClassName,inputMergerClassName,input,output,initialDelay,intervalDuration,flexDuration,constraints,runAttemptCount,backoffPolicy,backoffDelayDuration,lastEnqueueTime,minimumRetentionDuration,scheduleRequestedAt,runInForeground,outOfQuotaPolicy,periodCount,generation,nextScheduleTimeOverride,nextScheduleTimeOverrideGeneration,stopReason,traceTag,backoffOnSystemInterruptions));
                    }
                } finally {
                    // Runs even when a read or mapping throws, so the statement is always closed;
                    // the exception then propagates and the partly filled list is discarded.
                    query.close();
                }



                return arrayList;


            }



        }
    }
}
