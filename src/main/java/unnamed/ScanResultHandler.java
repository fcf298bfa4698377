package unnamed;

/** Receives the text a scanned code carries: the id of the item to fetch. */
public interface ScanResultHandler {
    void requestData(String id);
}
