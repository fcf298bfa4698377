package unnamed;

import java.util.List;

/**
 * Argument checks and number conversion of the measurement script functions.
 */
public final class d01 {
    /** Throws unless the function named name got at least count arguments. */
    public static void requireArgs(String name, int count, List args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(name + " requires at least " + count + " parameters");
        }
    }

    /** A script number as an int: its whole part toward zero, 0 for NaN and infinities. */
    public static int toInt(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value) || value == 0.0) {
            return 0;
        }
        return (int) (Math.signum(value) * Math.floor(Math.abs(value)));
    }

    /** Checks that index is within [0, size) (the immutable lists' element check). */
    public static int f(int index, int size) {
        return IndexChecks.checkElementIndex(index, size);
    }
}
