/*
 * Wraps a Handle for the Refreshable2 contract: getState returns the handle and isReady always
 * reports false.
 */
package unnamed;

public final class HostWrapper implements Refreshable2 {

    public final Handle host;

    @Override
    public final Handle getState() {
        return this.host;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    public HostWrapper(Handle host) {
        this.host = host;
    }
}
