package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation of a running piece of work, carrying the code of why it was stopped.
 */
public final class ErrorWrapper extends CancellationException {
    public final int errorCode;

    public ErrorWrapper(int errorCode) {
        this.errorCode = errorCode;
    }
}
