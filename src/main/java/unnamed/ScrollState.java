package unnamed;

/**
 * The clamped scroller of an edge auto-scroll: ramps the scroll speed up from startTime and back
 * down after stopTime. valueAt gives the ramp, 0 to 1, at a time in ms.
 */
public final class ScrollState {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    // Time of the last scroll step
    public long deltaTime;
    // Ramp value at stopTime
    public float stopValue;
    public int rampUpDuration;
    public int rampDownDuration;
    // Pixels per ms at full speed
    public float targetVelocity;

    public float valueAt(long currentTime) {
        if (currentTime < this.startTime) {
            return 0.0f;
        }
        if (this.stopTime < 0 || currentTime < this.stopTime) {
            return 0.5f * clamp((currentTime - this.startTime) / (float) this.rampUpDuration);
        }
        return (1.0f - this.stopValue) + this.stopValue * clamp((currentTime - this.stopTime) / (float) this.rampDownDuration);
    }

    private static float clamp(float value) {
        return value > 1.0f ? 1.0f : (value < 0.0f ? 0.0f : value);
    }
}
