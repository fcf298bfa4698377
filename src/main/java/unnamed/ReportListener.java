/*
 * Listener told about a report's error response or its success.
 */
package unnamed;

public interface ReportListener  {
    void onError(String resp);
    void onSuccess2();
}
