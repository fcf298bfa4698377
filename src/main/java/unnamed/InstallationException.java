package unnamed;

/**
 * Failure of an installation-id request; status tells what went wrong.
 */
public final class InstallationException extends RuntimeException {
    public final int status;

    public InstallationException(String message, int status) {
        super(message);
        this.status = status;
    }
}
