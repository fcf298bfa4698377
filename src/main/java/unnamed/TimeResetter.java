package unnamed;

/** A work database migration step that resets the last enqueue time of the work specs. */
public interface TimeResetter {
    void resetLastEnqueueTime(EncoderHost db);
}
