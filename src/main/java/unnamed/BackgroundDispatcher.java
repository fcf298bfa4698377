package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The dispatcher background work runs on: a shared pool of worker threads.
 */
public final class BackgroundDispatcher {
    public final Executor executor = Executors.newCachedThreadPool();
}
