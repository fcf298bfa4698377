package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Starts work and returns the future of its result.
 */
public interface FutureCall {
    ListenableFuture call();
}
