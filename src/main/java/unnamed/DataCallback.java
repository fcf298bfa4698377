/*
 * Callback pair that receives either an IntBox result or an error response string.
 */
package unnamed;

public interface DataCallback {
    void onDataReady(IntBox data);
    void onError(String resp);
}
