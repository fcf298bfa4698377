/*
 * Holds a DEFAULT_VALUE of 0 and creates a work tag once when the class is first loaded.
 */
package unnamed;

public abstract class BroadcastConstraints {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        WorkManagerHelper.createWorkTag("BrdcstRcvrCnstrntTrckr");
    }
}
