package unnamed;

/**
 * A view model store owner with defaults: the factory (primary) and the creation extras (secondary).
 */
public interface DualProvider {
    DefaultResolverFactory getPrimary();

    CreationExtras2 getSecondary();
}
