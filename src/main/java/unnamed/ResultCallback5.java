/*
 * Callback contract delivering either a successful result object or a failure exception.
 */
package unnamed;

public interface ResultCallback5 {
    void onSuccess(Object arg);

    void onError(Exception e);
}
