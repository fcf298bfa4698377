// Stand-in for Play services' Task: the outcome of one asynchronous call, set once by its source.
package unnamed;

/**
 * A result slot. The source fills it with setResult (or sets error or canceled); readers ask
 * isSuccessful and then read getResult or getError.
 */
public class Task {
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception error;

    public final synchronized boolean isSuccessful() {
        return complete && !canceled && error == null;
    }

    public final synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (canceled) {
            throw new IllegalStateException("Task was canceled");
        }
        if (error != null) {
            throw new RuntimeException(error);
        }
        return result;
    }

    public final synchronized Exception getError() {
        return error;
    }

    public final synchronized void setResult(Object value) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        result = value;
        complete = true;
    }
}
