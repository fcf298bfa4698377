/*
 * Empty final subclass of BaseSpec; it adds no fields or behavior.
 */
package unnamed;

public final class PlaceholderSpec extends BaseSpec {
}
