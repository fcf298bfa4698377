/*
 * Reads a counter stored in the work database preferences and writes back the next value. It
 * returns the value it read if that lies between 0 and maxId, and otherwise returns 0 after
 * storing 1.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import java.util.concurrent.Callable;

public final class JobIdAllocator implements Callable {
    public final int maxId;
    public final JobIdStore owner;

    public JobIdAllocator(JobIdStore store, int i) {
        this.owner = store;
        this.maxId = i;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = this.owner.workDatabase;
        Long longValue2 = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");

        int int_next_job_scheduler_id = 0;
        int int_longValue2 = 0;
        // A missing preference counts as 0. With a non-negative maxId, the first call therefore
        // returns 0 and stores 1.
        if (longValue2 != null) {
            int_longValue2 = longValue2.intValue();
        }

        // At Integer.MAX_VALUE the next value wraps to 0 instead of overflowing to a negative
        // number.
        if (int_longValue2 == Integer.MAX_VALUE) {
            int_next_job_scheduler_id = 0;
        } else {
            int_next_job_scheduler_id = int_longValue2 + 1;
        }

        workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", Long.valueOf(int_next_job_scheduler_id)));
        int i = 0;
        // For example, a stored 7 with maxId 5 first writes 8; then 7 > 5, so 1 is written and 0
        // is returned.
        if (int_longValue2 < 0 || int_longValue2 > this.maxId) {
            // Out of range: hand out 0 and restart the stored counter at 1.
            workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", Long.valueOf(1L)));
        } else {
            i = int_longValue2;
        }
        return i;
    }
}
