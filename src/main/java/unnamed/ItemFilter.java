/*
 * Declares an item getter and a boolean test applied to any object.
 */
package unnamed;

public interface ItemFilter {
    Object getItem();

    boolean accept(Object item);
}
