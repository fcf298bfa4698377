/*
 * Receives either loaded case details or an error message.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(CaseInfo details);
    void onError(String errorMessage);
}
