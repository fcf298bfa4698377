/*
 * Receives whether the work item named by a WorkGenerationalId succeeded.
 */
package unnamed;

public interface Callback3 {
    void notifyResult(WorkGenerationalId workGenerationalId, boolean success);
}
