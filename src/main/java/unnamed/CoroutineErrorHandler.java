package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends BaseTask implements CoroutineExceptionHandler {
    public CoroutineErrorHandler(ErrorListener key) {
        super(key);
    }

    @Override
    public final void handleException(Mapper context, Throwable error) {
        // The message is read and dropped, so exceptions that reach this handler have no further
        // effect.
        error.getMessage();
    }
}
