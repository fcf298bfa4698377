package unnamed;

/**
 * Argument count errors of the script functions: the message names the operation, the rule, the
 * count it needs and the count it was given.
 */
public final class ArgErrors {

    public static void failCount(int expected, int actual, String operation, String rule) {
        throw new IllegalArgumentException(operation + rule + expected + " parameters found " + actual);
    }
}
