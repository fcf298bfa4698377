package unnamed;

import java.util.List;

/**
 * A sequence kept as two lists: the elements of first, then those of second.
 */
public final class PartitionedVector {
    public final List first;
    public final List second;

    public PartitionedVector(List first, List second) {
        this.first = first;
        this.second = second;
    }
}
