/*
 * Holds, without change, a start and end time in milliseconds, an enabled flag and an fy3 rule; it
 * does not check that the start comes before the end.
 */
package unnamed;

public final class TimeWindowRule {
    public final long startMillis;
    public final long endMillis;
    public final boolean enabled;
    public final fy3 rule;

    public TimeWindowRule(long startMillis, long endMillis, boolean enabled, fy3 rule) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.enabled = enabled;
        this.rule = rule;
    }
}
