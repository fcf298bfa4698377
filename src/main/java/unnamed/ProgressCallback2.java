package unnamed;

public interface ProgressCallback2 {
    /**
     * Receives each update as a ProgressState2 carrying counters and a message.
     */
    void onProgress(ProgressState2 state);
}
