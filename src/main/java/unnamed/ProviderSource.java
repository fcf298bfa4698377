/*
 * Single-method source that hands out a Mapper when asked.
 */
package unnamed;

public interface ProviderSource {
   Mapper provide();
}
