package unnamed;

/**
 * Where a service container looks its services up.
 */
public interface ServiceRegistry {
}
