package unnamed;

/**
 * Result of locking or unlocking a control point: the case record after the change, or the
 * server's message.
 */
public interface LockListener {
    void onLockChanged(CommandInfo caseRecord);

    void showMessage(String message);
}
