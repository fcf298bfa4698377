/*
 * Runs one of three reads against an EncoderHost, chosen by mode, with limit as the bound. Mode 0
 * hands limit and the host to PingDao_Impl.e. Mode 1 reads workspec rows with state 0, oldest
 * last_enqueue_time first, at most limit of them. Any other mode reads state-0 rows whose
 * schedule_requested_at is -1, capped in SQL by limit minus a count of other rows. Both SQL
 * branches look up column indexes by name once, map each row to a WorkSpec with an iz built from
 * the constraint columns, and close the statement in a finally block.
 */
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;

import info.mqtt.android.service.room.PingDao_Impl;

import java.util.ArrayList;

public final class WorkSpecQuery implements px0 {
    /**
     * 0 or 1 picks a named branch, and any other value takes the default query.
     */
    public final int mode;
    /**
     * Fills the query placeholder; in the default branch it is a total from which a count is
     * subtracted.
     */
    public final int limit;

    /**
     * Parameters arrive as limit then mode, the reverse of the field order.
     */
    public WorkSpecQuery(int limit, int mode) {
        this.mode = mode;
        this.limit = limit;
    }

    @Override
    public final Object h(Object encoderHost) {
        try {
            // Each branch casts the argument to EncoderHost, so any other type throws
            // ClassCastException.
            switch (this.mode) {
                case 0: {
                    EncoderHost encoderHost2 = (EncoderHost) encoderHost;
                    // Mode 0 runs no SQL of its own, and the result is whatever PingDao_Impl.e
                    // returns.
                    return PingDao_Impl.e(this.limit, encoderHost2);
                }
                case 1: {
                    EncoderHost encoderHost3 = (EncoderHost) encoderHost;
                    // getClass throws when the host is null, before any statement is prepared.
                    encoderHost3.getClass();
                    // The state value is the stored integer that BaseSpec.toState decodes below,
                    // and the LIMIT placeholder caps the row count.
                    String query = "SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?";
                    // Once prepared, the statement is closed by the finally below on every exit
                    // path, including exceptions thrown while reading rows.
                    EncodingSink encodingSink = encoderHost3.prepare(query);
                    try {
                        // The query has one placeholder, the LIMIT operand, and this call fills it
                        // from limit.
                        encodingSink.bindLong(this.limit, 1);
                        // Every index is resolved by name before the loop, so the per-row reads
                        // are positional and do not depend on the table's column order.
                        int idColumn = Checks2.columnIndex(encodingSink, "id");
                        int stateColumn = Checks2.columnIndex(encodingSink, "state");
                        int workerClassNameColumn = Checks2.columnIndex(encodingSink, "worker_class_name");
                        int inputMergerClassNameColumn = Checks2.columnIndex(encodingSink, "input_merger_class_name");
                        int inputColumn = Checks2.columnIndex(encodingSink, "input");
                        int outputColumn = Checks2.columnIndex(encodingSink, "output");
                        int initialDelayColumn = Checks2.columnIndex(encodingSink, "initial_delay");
                        int intervalDurationColumn = Checks2.columnIndex(encodingSink, "interval_duration");
                        int flexDurationColumn = Checks2.columnIndex(encodingSink, "flex_duration");
                        int runAttemptCountColumn = Checks2.columnIndex(encodingSink, "run_attempt_count");
                        int backoffPolicyColumn = Checks2.columnIndex(encodingSink, "backoff_policy");
                        int backoffDelayDurationColumn = Checks2.columnIndex(encodingSink, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = Checks2.columnIndex(encodingSink, "last_enqueue_time");
                        int minimumRetentionDurationColumn = Checks2.columnIndex(encodingSink, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = Checks2.columnIndex(encodingSink, "schedule_requested_at");
                        int runInForegroundColumn = Checks2.columnIndex(encodingSink, "run_in_foreground");
                        int outOfQuotaPolicyColumn = Checks2.columnIndex(encodingSink, "out_of_quota_policy");
                        int periodCountColumn = Checks2.columnIndex(encodingSink, "period_count");
                        int generationColumn = Checks2.columnIndex(encodingSink, "generation");
                        int nextScheduleTimeOverrideColumn = Checks2.columnIndex(encodingSink, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = Checks2.columnIndex(encodingSink, "next_schedule_time_override_generation");
                        int stopReasonColumn = Checks2.columnIndex(encodingSink, "stop_reason");
                        int traceTagColumn = Checks2.columnIndex(encodingSink, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = Checks2.columnIndex(encodingSink, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = Checks2.columnIndex(encodingSink, "required_network_type");
                        int requiredNetworkRequestColumn = Checks2.columnIndex(encodingSink, "required_network_request");
                        int requiresChargingColumn = Checks2.columnIndex(encodingSink, "requires_charging");
                        int requiresDeviceIdleColumn = Checks2.columnIndex(encodingSink, "requires_device_idle");
                        int requiresBatteryNotLowColumn = Checks2.columnIndex(encodingSink, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = Checks2.columnIndex(encodingSink, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = Checks2.columnIndex(encodingSink, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = Checks2.columnIndex(encodingSink, "trigger_max_content_delay");
                        int contentUriTriggersColumn = Checks2.columnIndex(encodingSink, "content_uri_triggers");
                        // Stays empty when no row matches, so callers get an empty list rather
                        // than null.
                        ArrayList arrayList = new ArrayList();
                        // step returns false once the rows run out, which ends the loop.
                        while (encodingSink.step()) {
                            String id = encodingSink.getString(idColumn);
                            // Integer columns arrive as long and are narrowed with an int cast,
                            // which keeps only the low 32 bits of any larger value.
                            WorkInfo.State workInfoState = BaseSpec.toState((int) encodingSink.getLong(stateColumn));
                            String workerClassName = encodingSink.getString(workerClassNameColumn);
                            String inputMergerClassName = encodingSink.getString(inputMergerClassNameColumn);
                            byte[] inputBlob = encodingSink.getBlob(inputColumn);
                            // This only checks that the f90 companion exists; DataCodec does the
                            // decoding.
                            f90.Companion.getClass();
                            // Input and output are stored as blobs and decoded separately for each
                            // row.
                            f90 input = DataCodec.decode(inputBlob);
                            f90 output = DataCodec.decode(encodingSink.getBlob(outputColumn));
                            long initialDelay = encodingSink.getLong(initialDelayColumn);
                            long intervalDuration = encodingSink.getLong(intervalDurationColumn);
                            long flexDuration = encodingSink.getLong(flexDurationColumn);
                            int runAttemptCount = (int) encodingSink.getLong(runAttemptCountColumn);
                            // Backoff and out-of-quota policies come back as integer codes that
                            // BaseSpec converts to their types.
                            zh backoffPolicy = BaseSpec.toBackoffPolicy((int) encodingSink.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = encodingSink.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = encodingSink.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = encodingSink.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = encodingSink.getLong(scheduleRequestedAtColumn);
                            // Flag columns are stored as integers: 0 becomes false, and any other
                            // value, such as 1 or 2, becomes true.
                            boolean runInForeground = (int) encodingSink.getLong(runInForegroundColumn) != 0;
                            l12 outOfQuotaPolicy = BaseSpec.toOutOfQuotaPolicy((int) encodingSink.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) encodingSink.getLong(periodCountColumn);
                            int generation = (int) encodingSink.getLong(generationColumn);
                            long nextScheduleTimeOverride = encodingSink.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) encodingSink.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) encodingSink.getLong(stopReasonColumn);
                            // trace_tag may be SQL NULL, so isNull is checked first and a null
                            // stays null.
                            String traceTag = encodingSink.isNull(traceTagColumn) ? null : encodingSink.getString(traceTagColumn);
                            // backoff_on_system_interruptions has three states: NULL stays null, 0
                            // becomes FALSE and any other integer becomes TRUE.
                            Integer backoffOnSystemInterruptionsValue = encodingSink.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) encodingSink.getLong(backoffOnSystemInterruptionsColumn));
                            Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue == null ? null : Boolean.valueOf(backoffOnSystemInterruptionsValue != 0);
                            ey1 networkType = BaseSpec.toNetworkType((int) encodingSink.getLong(requiredNetworkTypeColumn));
                            // The network request is kept as a blob and rebuilt by BaseSpec.
                            xx1 networkRequest = BaseSpec.toNetworkRequest(encodingSink.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = (int) encodingSink.getLong(requiresChargingColumn) != 0;
                            boolean requiresDeviceIdle = (int) encodingSink.getLong(requiresDeviceIdleColumn) != 0;
                            boolean requiresBatteryNotLow = (int) encodingSink.getLong(requiresBatteryNotLowColumn) != 0;
                            boolean requiresStorageNotLow = (int) encodingSink.getLong(requiresStorageNotLowColumn) != 0;
                            long triggerContentUpdateDelay = encodingSink.getLong(triggerContentUpdateDelayColumn);
                            long triggerMaxContentDelay = encodingSink.getLong(triggerMaxContentDelayColumn);
                            byte[] contentUriTriggersBlob = encodingSink.getBlob(contentUriTriggersColumn);
                            // The iz arguments are positional: network request, network type, the
                            // four requirement flags, the two trigger delays, then the decoded
                            // content URI triggers.
                            iz constraints = new iz(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, BaseSpec.toContentUriTriggers(contentUriTriggersBlob));
                            // The 25 positional arguments include many of the same type, so
                            // swapping two longs or two ints would compile and silently misplace
                            // data. The order must follow the WorkSpec constructor.
                            arrayList.add(new WorkSpec(id, workInfoState, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                        // Returning from inside try still runs the finally, so the statement is
                        // closed before the caller receives the list.
                        return arrayList;
                    }
                    finally {
                        encodingSink.close();
                    }
                }
                default: {
                    EncoderHost encoderHost4 = (EncoderHost) encoderHost;
                    encoderHost4.getClass();
                    // The LIMIT is computed in SQL as MAX of 0 and limit minus the count of rows
                    // with schedule_requested_at not -1, empty content_uri_triggers and state
                    // outside 2, 3 and 5. Example: limit 20 with 15 such rows allows 5; with 25
                    // such rows MAX(-5, 0) gives 0 and the list is empty.
                    String query = "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))";
                    EncodingSink encodingSink = encoderHost4.prepare(query);
                    try {
                        // Here the placeholder sits inside the subquery, so limit is the total the
                        // count is subtracted from, not the row count itself.
                        encodingSink.bindLong(this.limit, 1);
                        // Same columns and same row mapping as mode 1, so a change to one branch's
                        // mapping has to be made in the other too.
                        int idColumn = Checks2.columnIndex(encodingSink, "id");
                        int stateColumn = Checks2.columnIndex(encodingSink, "state");
                        int workerClassNameColumn = Checks2.columnIndex(encodingSink, "worker_class_name");
                        int inputMergerClassNameColumn = Checks2.columnIndex(encodingSink, "input_merger_class_name");
                        int inputColumn = Checks2.columnIndex(encodingSink, "input");
                        int outputColumn = Checks2.columnIndex(encodingSink, "output");
                        int initialDelayColumn = Checks2.columnIndex(encodingSink, "initial_delay");
                        int intervalDurationColumn = Checks2.columnIndex(encodingSink, "interval_duration");
                        int flexDurationColumn = Checks2.columnIndex(encodingSink, "flex_duration");
                        int runAttemptCountColumn = Checks2.columnIndex(encodingSink, "run_attempt_count");
                        int backoffPolicyColumn = Checks2.columnIndex(encodingSink, "backoff_policy");
                        int backoffDelayDurationColumn = Checks2.columnIndex(encodingSink, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = Checks2.columnIndex(encodingSink, "last_enqueue_time");
                        int minimumRetentionDurationColumn = Checks2.columnIndex(encodingSink, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = Checks2.columnIndex(encodingSink, "schedule_requested_at");
                        int runInForegroundColumn = Checks2.columnIndex(encodingSink, "run_in_foreground");
                        int outOfQuotaPolicyColumn = Checks2.columnIndex(encodingSink, "out_of_quota_policy");
                        int periodCountColumn = Checks2.columnIndex(encodingSink, "period_count");
                        int generationColumn = Checks2.columnIndex(encodingSink, "generation");
                        int nextScheduleTimeOverrideColumn = Checks2.columnIndex(encodingSink, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = Checks2.columnIndex(encodingSink, "next_schedule_time_override_generation");
                        int stopReasonColumn = Checks2.columnIndex(encodingSink, "stop_reason");
                        int traceTagColumn = Checks2.columnIndex(encodingSink, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = Checks2.columnIndex(encodingSink, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = Checks2.columnIndex(encodingSink, "required_network_type");
                        int requiredNetworkRequestColumn = Checks2.columnIndex(encodingSink, "required_network_request");
                        int requiresChargingColumn = Checks2.columnIndex(encodingSink, "requires_charging");
                        int requiresDeviceIdleColumn = Checks2.columnIndex(encodingSink, "requires_device_idle");
                        int requiresBatteryNotLowColumn = Checks2.columnIndex(encodingSink, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = Checks2.columnIndex(encodingSink, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = Checks2.columnIndex(encodingSink, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = Checks2.columnIndex(encodingSink, "trigger_max_content_delay");
                        int contentUriTriggersColumn = Checks2.columnIndex(encodingSink, "content_uri_triggers");
                        ArrayList arrayList = new ArrayList();
                        while (encodingSink.step()) {
                            String id = encodingSink.getString(idColumn);
                            // The WHERE clause admits only state 0, so every state decoded here
                            // comes from that one code.
                            WorkInfo.State workInfoState = BaseSpec.toState((int) encodingSink.getLong(stateColumn));
                            String workerClassName = encodingSink.getString(workerClassNameColumn);
                            String inputMergerClassName = encodingSink.getString(inputMergerClassNameColumn);
                            byte[] inputBlob = encodingSink.getBlob(inputColumn);
                            f90.Companion.getClass();
                            f90 input = DataCodec.decode(inputBlob);
                            f90 output = DataCodec.decode(encodingSink.getBlob(outputColumn));
                            long initialDelay = encodingSink.getLong(initialDelayColumn);
                            long intervalDuration = encodingSink.getLong(intervalDurationColumn);
                            long flexDuration = encodingSink.getLong(flexDurationColumn);
                            int runAttemptCount = (int) encodingSink.getLong(runAttemptCountColumn);
                            zh backoffPolicy = BaseSpec.toBackoffPolicy((int) encodingSink.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = encodingSink.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = encodingSink.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = encodingSink.getLong(minimumRetentionDurationColumn);
                            // Given the WHERE clause, this is -1 for every row this branch
                            // returns.
                            long scheduleRequestedAt = encodingSink.getLong(scheduleRequestedAtColumn);
                            boolean runInForeground = (int) encodingSink.getLong(runInForegroundColumn) != 0;
                            l12 outOfQuotaPolicy = BaseSpec.toOutOfQuotaPolicy((int) encodingSink.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) encodingSink.getLong(periodCountColumn);
                            int generation = (int) encodingSink.getLong(generationColumn);
                            long nextScheduleTimeOverride = encodingSink.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) encodingSink.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) encodingSink.getLong(stopReasonColumn);
                            // Same null handling as mode 1: a NULL trace_tag stays null.
                            String traceTag = encodingSink.isNull(traceTagColumn) ? null : encodingSink.getString(traceTagColumn);
                            Integer backoffOnSystemInterruptionsValue = encodingSink.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) encodingSink.getLong(backoffOnSystemInterruptionsColumn));
                            Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue == null ? null : Boolean.valueOf(backoffOnSystemInterruptionsValue != 0);
                            ey1 networkType = BaseSpec.toNetworkType((int) encodingSink.getLong(requiredNetworkTypeColumn));
                            xx1 networkRequest = BaseSpec.toNetworkRequest(encodingSink.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = (int) encodingSink.getLong(requiresChargingColumn) != 0;
                            boolean requiresDeviceIdle = (int) encodingSink.getLong(requiresDeviceIdleColumn) != 0;
                            boolean requiresBatteryNotLow = (int) encodingSink.getLong(requiresBatteryNotLowColumn) != 0;
                            boolean requiresStorageNotLow = (int) encodingSink.getLong(requiresStorageNotLowColumn) != 0;
                            long triggerContentUpdateDelay = encodingSink.getLong(triggerContentUpdateDelayColumn);
                            long triggerMaxContentDelay = encodingSink.getLong(triggerMaxContentDelayColumn);
                            byte[] contentUriTriggersBlob = encodingSink.getBlob(contentUriTriggersColumn);
                            iz constraints = new iz(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, BaseSpec.toContentUriTriggers(contentUriTriggersBlob));
                            // The same 25-argument order as mode 1 applies here.
                            arrayList.add(new WorkSpec(id, workInfoState, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                        // As in mode 1, no match gives an empty list, and the finally closes the
                        // statement first.
                        return arrayList;
                    }
                    finally {
                        // Runs after a normal return and also after an exception from step or any
                        // getter.
                        encodingSink.close();
                    }
                }
            }
        }
        catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves h as it was thrown. The throw keyword
            // only lets this path end without a return, since rethrow never returns normally.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing at run time, and a checked exception escapes
        // without being declared or wrapped.
        throw (T) thrown;
    }
}
