package unnamed;

/**
 * Follows the start, stop and destroy of the screen or request it is tied to.
 */
public interface yx {
    // The owner is destroyed.
    void a();

    // The owner stops.
    void b();

    // The owner starts.
    void c();
}
