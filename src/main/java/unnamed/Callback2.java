package unnamed;

/**
 * Completion source of a task (future): completed once, with a result or an error. Later
 * completions are ignored.
 */
public class Callback2 {
    public final q84 future = new q84();

    /** Sets the result; false when the task was already complete. */
    public boolean trySetResult(Object result) {
        synchronized (future) {
            if (future.complete) {
                return false;
            }
            future.setResult(result);
            return true;
        }
    }

    public void complete(Object result) {
        trySetResult(result);
    }

    public void setResult(Object result) {
        trySetResult(result);
    }

    /** Sets the error; false when the task was already complete. */
    public boolean b(Exception exception) {
        synchronized (future) {
            if (future.complete) {
                return false;
            }
            future.setException(exception);
            return true;
        }
    }

    public void fail(Exception exception) {
        b(exception);
    }
}
