/*
 * Declares a callback that receives an int type tag and an untyped value.
 */
package unnamed;

public interface ResultListener3 {
    void dispatch(final int type, final Object value);
}
