package unnamed;

/**
 * Something with a lifecycle, such as the whole app's process: it hands out its lifecycle registry.
 */
public interface qk1 {
    tk1 lifecycle();
}
