package unnamed;

/**
 * One session record: its id, the id of the first record of its chain, its place in that chain
 * (0 for the first) and its start time in milliseconds.
 */
public final class Record2 {
    public final String id;
    public final String rootId;
    public final int sequence;
    public final long startMillis;

    public Record2(String id, String rootId, int sequence, long startMillis) {
        this.id = id;
        this.rootId = rootId;
        this.sequence = sequence;
        this.startMillis = startMillis;
    }
}
