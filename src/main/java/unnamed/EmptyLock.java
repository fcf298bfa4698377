package unnamed;

/**
 * A plain object to synchronize on (MapUtils.TRANSACTION_LOCK, shared by every KeyRegistry).
 */
public final class EmptyLock {
    public final int kind;

    public EmptyLock(int kind) {
        this.kind = kind;
    }
}
