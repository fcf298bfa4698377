/*
 * Abstract base for background work. It keeps the Context and WorkerParameters it was created
 * with, and subclasses supply futures for the work itself and for foreground information.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AsyncWorker {
    public final Context appContext;
    /**
     * Starts at -256 and is shared as an atomic counter.
     */
    public final AtomicInteger stopState = new AtomicInteger(-256);
    public boolean stopped;
    public final WorkerParameters workerParams;

    public abstract ListenableFuture startWork();

    public AsyncWorker(Context context, WorkerParameters workerParameters) {
        this.appContext = context;
        this.workerParams = workerParameters;
    }

    public abstract ListenableFuture getForegroundInfo();
}
