/*
 * Contract for objects that report their size as an int through getSize.
 */
package unnamed;

public interface Countable {
    int getSize();
}
