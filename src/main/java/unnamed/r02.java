package unnamed;

/**
 * Told when a map is ready to be drawn on.
 */
public interface r02 {
    void f(lp0 map);
}
