package unnamed;

/**
 * The store of the app installation's id and auth token.
 */
public interface InstallationStore {
}
