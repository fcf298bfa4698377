package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Holds the WorkManager database whose preferences keep the next job scheduler ID.
 */
public final class JobIdStore {
    public final WorkDatabase workDatabase;

    public JobIdStore(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
