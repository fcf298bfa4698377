package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * An operation started with an int argument whose result arrives later as a future.
 */
public interface k8 {
    ListenableFuture t(int value);
}
