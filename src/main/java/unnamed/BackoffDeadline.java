/*
 * Holds the time at which the next attempt may run: the configured initial delay, doubled once for
 * each count in doublings above 1, capped at the maximum and added to the current clock.
 */
package unnamed;

public final class BackoffDeadline {
    public final ComponentContext config;
    public int doublings;
    public long nextDeadline;

    public BackoffDeadline(ComponentContext config) {
        this.config = config;
        this.doublings = 1;
        // With doublings at 1 the loop does not run, so the first deadline is the plain initial
        // delay from now.
        this.nextDeadline = computeDeadline();
    }

    public final long computeDeadline() {
        ComponentContext componentContext = this.config;
        Guards.checkNotNull(componentContext);
        long initial = (Long) FeatureFlags.backoffInitial.get(null);
        long maxDelay = (Long) FeatureFlags.backoffMax.get(null);
        // Double the delay once per attempt, stopping at the configured maximum.
        for (int i = 1; i < this.doublings; i++) {
            initial += initial;
            if (initial >= maxDelay) break;
        }
        componentContext.clock().getClass();
        // Example: initial 1000, max 8000 and doublings 3 give 1000, 2000, 4000, so the result is
        // now plus 4000.
        return Math.min(initial, maxDelay) + System.currentTimeMillis();
    }
}
