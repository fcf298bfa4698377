package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Starts a message exchange with another process and returns the future of its reply.
 */
public interface IpcTask {
    ListenableFuture call();
}
