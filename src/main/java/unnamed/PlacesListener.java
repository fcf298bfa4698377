package unnamed;

/**
 * Told the outcome of a file upload (MultiRoleHolder.enqueueRequest): the server's file id, or an
 * error.
 */
public interface PlacesListener {
    void accept(int fileId);

    void onError(String message);
}
