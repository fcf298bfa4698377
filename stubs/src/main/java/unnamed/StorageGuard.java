// Stand-in for Firebase datatransport's event store and its synchronization guard.
package unnamed;

public interface StorageGuard {
}
