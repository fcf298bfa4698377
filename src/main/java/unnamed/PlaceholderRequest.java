/*
 * A RequestBase subclass that adds no fields or methods.
 */
package unnamed;

public final class PlaceholderRequest extends RequestBase {
}
