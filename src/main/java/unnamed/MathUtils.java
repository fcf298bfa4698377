package unnamed;

/**
 * Rounds to the nearest whole number.
 */
public final class MathUtils {

    public static int round(float value) {
        return Math.round(value);
    }
}
