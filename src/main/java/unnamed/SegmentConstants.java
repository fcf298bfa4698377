package unnamed;

/**
 * The cell size of channel segments and the marker objects a Segment cell's state can hold.
 * Markers are compared by identity.
 */
public final class SegmentConstants {
    public static final int SEGMENT_SIZE = 32;

    public static final Object STATE_EMPTY = new Object();
    public static final Object STATE_IN_PROGRESS = new Object();
    public static final Object STATE_RESUMING = new Object();
    public static final Object STATE_DONE = new Object();
    public static final Object STATE_CLOSED = new Object();
    // Cancelled waiters of the upper (resume) and lower halves of the cell index range
    public static final Object STATE_CANCELLED_UPPER = new Object();
    public static final Object STATE_CANCELLED_LOWER = new Object();
}
