/*
 * Declares a LockFreeQueue subtype that adds no members of its own.
 */
package unnamed;

public final class ControlPointHeaderAdapter extends LockFreeQueue {
}
