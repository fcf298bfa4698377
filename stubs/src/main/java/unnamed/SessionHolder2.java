// Stands for Firebase Crashlytics' core: its background worker, whose queue records the user id
// and the custom keys that go with crash reports.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SessionHolder2 {
    public final Worker worker = new Worker();

    /** The worker's single-thread queue, so keys are recorded in the order they are set. */
    public static final class Worker {
        public final ExecutorService queue = Executors.newSingleThreadExecutor();
    }
}
