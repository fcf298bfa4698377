package unnamed;

/**
 * Turns one loaded resource into another.
 */
public interface um {
    Resource r(Resource resource, g12 options);
}
