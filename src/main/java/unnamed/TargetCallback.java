/*
 * Adapts open-helper callbacks to a DatabaseOpenDelegate, wrapping the raw handle in a new
 * DatabaseConnection for each call. onStart goes to the delegate's onCreate, while onRange and
 * onUpdate both go to onUpgrade from version i to i2. onEnd runs onOpen and then stores the handle
 * on the delegate.
 */
package unnamed;

public final class TargetCallback extends OpenHelperCallback {
    public final DatabaseOpenDelegate target;
    public TargetCallback(DatabaseOpenDelegate delegate, int i) {
        super(i);
        this.target = delegate;
    }

    @Override
    public final void onStart(SqliteDatabaseHandle handle) {
        DatabaseConnection connection = new DatabaseConnection(handle);
        target.onCreate(connection);
    }

    @Override
    public final void onRange(SqliteDatabaseHandle handle, int i, int i2) {
        onUpdate(handle, i, i2);
    }

    @Override
    public final void onEnd(SqliteDatabaseHandle handle) {
        DatabaseOpenDelegate delegate = this.target;
        DatabaseConnection connection = new DatabaseConnection(handle);
        delegate.onOpen(connection);
        // Stored only after onOpen returns, so while onOpen runs, the delegate's database field
        // does not yet hold this handle.
        delegate.database = handle;
    }

    @Override
    public final void onUpdate(SqliteDatabaseHandle handle, int i, int i2) {
        DatabaseConnection connection = new DatabaseConnection(handle);
        target.onUpgrade(connection, i, i2);
    }
}
