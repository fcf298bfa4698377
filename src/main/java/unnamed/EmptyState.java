/*
 * Refreshable2 whose readiness is the flag fixed at construction and which never has a state.
 */
package unnamed;

public final class EmptyState implements Refreshable2 {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isReady() {
        return this.active;
    }

    @Override
    public Handle getState() {
        return null;
    }

    @Override
    public String toString() {
        // Prints "Empty{Active}" when active and "Empty{New}" otherwise.
        return "Empty{" + (this.active ? "Active" : "New") + '}';
    }
}
