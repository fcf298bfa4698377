package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Work that starts when called and gives a future of its result.
 */
public interface Scopable {

    ListenableFuture call();

}
