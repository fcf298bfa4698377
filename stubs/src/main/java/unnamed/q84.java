// Stand-in for Play services' Task: a result or an error that completes once, here completed locally.
package unnamed;

public class q84 {
    public boolean complete;
    public Object result;
    public Exception exception;

    /**
     * Completes the task with a result.
     */
    public synchronized void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }

    /**
     * Completes the task with no result, unless it is already complete.
     */
    public synchronized void finish() {
        if (!complete) {
            setResult(null);
        }
    }

    /**
     * Completes the task with an error.
     */
    public synchronized void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
    }

    /**
     * The result.
     */
    public synchronized Object g() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    /**
     * The error, or null.
     */
    public synchronized Exception f() {
        return exception;
    }

    /**
     * Completed without error.
     */
    public synchronized boolean i() {
        return complete && exception == null;
    }
}
