package unnamed;

/**
 * The container a component's dependencies are resolved from; it declares no members here.
 */
public interface DependencyContainer {
}
