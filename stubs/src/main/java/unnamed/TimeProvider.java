// Stand-in for Firebase sessions' clock.
package unnamed;

public interface TimeProvider {
}
