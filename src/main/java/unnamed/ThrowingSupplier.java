package unnamed;

import java.util.concurrent.ExecutionException;

/**
 * Checks the result of a finished task (onComplete), or gives the error a failed step throws
 * (throwError).
 */
public interface ThrowingSupplier {
    Object onComplete(AsyncResult task) throws ExecutionException;

    Object throwError();
}
