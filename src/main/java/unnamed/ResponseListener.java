/*
 * Callback contract with one method that receives an untyped value, which implementers cast to the
 * type they expect.
 */
package unnamed;

public interface ResponseListener extends ResultCallback7 {
    void accept3(Object value);
}
