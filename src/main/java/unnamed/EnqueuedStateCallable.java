/*
 * Runs one of two checks on a WorkManager WorkerWrapper, chosen by mode. Mode 0 tells whether the
 * work should be skipped for now: true when it is no longer ENQUEUED, or when periodic or
 * backed-off work is not yet due. Any other mode moves ENQUEUED work to RUNNING in the DAO, counts
 * a run attempt and sets a stop reason, then returns whether that happened.
 */
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.concurrent.Callable;

public final class EnqueuedStateCallable implements Callable {
    public final  int mode;
    public final  WorkerWrapper workerWrapper;

    public EnqueuedStateCallable(WorkerWrapper wrapper, int mode) {
        this.mode = mode;
        this.workerWrapper = wrapper;
    }

    @Override
    public final Object call() {
        int switchKey = mode;
        WorkInfo.State enqueued = WorkInfo.State.ENQUEUED;
        WorkerWrapper wrapper = this.workerWrapper;
        switch (switchKey) {
            case 0:
                WorkSpec workSpec = wrapper.workSpec;
                if (workSpec.state != enqueued) {
                    int tag = WorkerLog.TAG;
                    WorkManagerHelper.getInstance().getClass();
                    return Boolean.TRUE;
                }
                // Only periodic or backed-off work has a next run time to wait for. If
                // calculateNextRunTime is 5,000 ms ahead of currentTimeMillis, TRUE is returned;
                // once that time is reached, FALSE lets the work run.
                if (workSpec.isPeriodic() || workSpec.isBackedOff()) {
                    wrapper.clock.getClass();
                    if (System.currentTimeMillis() < workSpec.calculateNextRunTime()) {
                        WorkManagerHelper helper = WorkManagerHelper.getInstance();
                        int tag2 = WorkerLog.TAG;
                        helper.getClass();
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            default:
                boolean started = false;
                WorkSpecDao workSpecDao = wrapper.workSpecDao;
                String workSpecId = wrapper.workSpecId;
                // The state is re-read from the DAO, not taken from the loaded workSpec, so a
                // change made since loading is seen.
                if (workSpecDao.getState(workSpecId) == enqueued) {
                    workSpecDao.setState(WorkInfo.State.RUNNING, workSpecId);
                    workSpecDao.incrementWorkSpecRunAttemptCount(workSpecId);
                    workSpecDao.setStopReason(workSpecId, -256);
                    started = true;
                }
                return Boolean.valueOf(started);
        }
    }
}
