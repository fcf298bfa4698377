/*
 * Receives a failed request's status code, cause and raw response body.
 */
package unnamed;

public interface ErrorCallback {
   void onFailure(int statusCode, Throwable error, byte[] body);
}
