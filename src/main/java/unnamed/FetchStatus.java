package unnamed;

/**
 * The outcome code of loading a stored flag snapshot; ConfigHolder2 compares it with the codes
 * that mean the snapshot is usable as it is.
 */
public final class FetchStatus {
    public int code;
}
