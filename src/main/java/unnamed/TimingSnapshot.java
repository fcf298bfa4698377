/*
 * A mutable holder for seven long timing values, with no logic or checks.
 */
package unnamed;

public final class TimingSnapshot {
    public long count;
    public long duration;
    public long startTime;
    public long endTime;
    public long total;
    public long minValue;
    public long maxValue;
}
