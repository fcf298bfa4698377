/*
 * A StorageSession that reports an error and opens connections for a path.
 */
package unnamed;

public interface Transport extends StorageSession {
    Exception getError();

    ConnectionHandle openConnection(String path, BindingSet bindings, boolean expectsStream, PendingState pendingState);
}
