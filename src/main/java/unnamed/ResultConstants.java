/*
 * Two shared ProgressState instances, built with constructor arguments 1 and 0.
 */
package unnamed;

public final class ResultConstants {
    public static final ProgressState PRIMARY = new ProgressState(1);
    public static final ProgressState SECONDARY = new ProgressState(0);
}
