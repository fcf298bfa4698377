/*
 * Mutable pair of an enabled flag and a target StorageSession.
 */
package unnamed;

public final class PendingState {
    public boolean enabled;
    public StorageSession target;
}
