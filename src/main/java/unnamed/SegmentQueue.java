package unnamed;

/**
 * The channel that owns a list of Segments; it is told the global number of each cell whose
 * waiter was cancelled.
 */
public interface SegmentQueue {
    void onCellCancelled(long cellNumber);
}
