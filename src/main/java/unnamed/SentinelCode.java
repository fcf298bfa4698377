/*
 * Exposes NONE, a shared instance built with -1 through IndexedBase.
 */
package unnamed;

public final class SentinelCode extends IndexedBase {
    public static final SentinelCode NONE;

    static {
        NONE = new SentinelCode(-1);
    }

    public SentinelCode(int i) {
        super(i);
    }
}
