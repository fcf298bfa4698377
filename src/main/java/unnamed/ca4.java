package unnamed;

/**
 * A key that names one log site (the place in the code a log call is made); keys for the same
 * site are equal.
 */
public interface ca4 {
}
