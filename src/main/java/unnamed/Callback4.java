/*
 * Single-method callback that receives one untyped result object.
 */
package unnamed;

public interface Callback4 {
    void onResult(Object result);
}
