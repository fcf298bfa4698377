/*
 * Ignores the value it is applied to and returns the future that ClientSettings.createFallback
 * builds for the index fixed at construction, so one instance always yields the fallback for the
 * same index.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureFallbackFunction implements ScopeTarget {
    public final ClientSettings owner;
    public final int index;

    public FutureFallbackFunction(ClientSettings owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final ListenableFuture apply(Object throwable) {
        ClientSettings settings = this.owner;
        int fallbackIndex = this.index;
        ListenableFuture future = settings.createFallback(fallbackIndex);

        return future;
    }
}
