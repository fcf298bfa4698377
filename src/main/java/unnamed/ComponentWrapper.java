package unnamed;

/**
 * Builds a component from the container that holds its dependencies.
 */
public interface ComponentWrapper {
    Object provideExecutor(ActionDispatcher scope);
}
