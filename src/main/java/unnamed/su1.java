package unnamed;

/**
 * Makes a component from the component container.
 */
public interface su1 {
    Object l(d40 container);
}
