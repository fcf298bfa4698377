package unnamed;

import android.content.Context;

/**
 * Tracks a device condition for scheduled work: c() starts tracking and d() stops it. Keeps the
 * application context (b) and the executor the work runs on.
 */
public abstract class qy {
    public final Context b;
    public final TaskExecutor taskExecutor;

    public qy(Context context, TaskExecutor taskExecutor) {
        this.b = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract void c();

    public abstract void d();
}
