/*
 * Tests one MapMarker and reports whether it matches.
 */
package unnamed;

public interface Predicate2 {
    boolean matches(MapMarker marker);
}
