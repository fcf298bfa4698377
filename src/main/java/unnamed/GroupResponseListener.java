package unnamed;

/**
 * Hands the text answer of a setGroupName request to its callback.
 */
public final class GroupResponseListener implements ResultCallback7 {
    public final int kind;
    public final BackupDispatcher callback;

    public GroupResponseListener(int kind, BackupDispatcher callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void accept3(Object response) {
        callback.onResponse((String) response);
    }
}
