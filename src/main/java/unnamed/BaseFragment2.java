package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * Base of the library's own futures (its copy of Guava's AbstractFuture): the androidx one, which
 * is the same class.
 */
public abstract class BaseFragment2 extends AbstractResolvableFuture {
}
