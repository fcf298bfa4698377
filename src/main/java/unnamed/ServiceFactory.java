package unnamed;

/**
 * Builds the services a container hands out.
 */
public interface ServiceFactory {
}
