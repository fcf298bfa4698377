package unnamed;

/**
 * Linear interpolation between two floats.
 */
public final class FloatLerp {
    /** The value a fraction of the way from start to end. */
    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
