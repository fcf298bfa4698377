package unnamed;

public interface ProgressCallback2 {
    /**
     * Receives the water-line row that the water dialog filled in.
     */
    void onReportReady(ProgressState2 state);
}
