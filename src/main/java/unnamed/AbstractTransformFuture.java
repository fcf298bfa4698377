/*
 * Wraps an input ListenableFuture, and when run, applies a held function to its result and
 * completes this future with the outcome. run reads and clears inputFuture before touching the
 * input, so a second run returns at once. The subclass's doTransform does the actual work and
 * setResult stores what it returns. afterDone runs once this future completes: it cancels the
 * input if value is a c0 instance, then drops both references so neither keeps the input or
 * function reachable.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class AbstractTransformFuture extends lu0 implements Runnable {
    public static final int w = 0;
    /**
     * Both fields are nulled once used or on completion, so a null here means the transform has
     * already started or the future is done.
     */
    public ListenableFuture inputFuture;
    public Object function;

    public AbstractTransformFuture(ListenableFuture inputFuture, Object function) {
        // getClass() throws NullPointerException on null, so the constructor rejects a null input
        // or function before storing either.
        inputFuture.getClass();
        this.inputFuture = inputFuture;
        function.getClass();
        this.function = function;
    }

    @Override
    public final void afterDone() {
        Future localInputFuture = this.inputFuture;
        // Propagates a cancellation of this future to the input future
        if (localInputFuture != null & value instanceof c0) {
            localInputFuture.cancel(wasInterrupted());
        }
        // Nulling both fields after completion means a late run call finds null and returns
        // without transforming.
        this.inputFuture = null;
        this.function = null;
    }

    @Override
    public final String pendingToString() {
        String valueOf;
        ListenableFuture localInputFuture = this.inputFuture;
        Object obj = this.function;
        // The result is "inputFuture=[...], " (or empty once the input is cleared) followed by
        // "function=[...]"; the superclass's pending text is appended only when the function is
        // already gone, and null is returned if that text is null too.
        String pendingToString = super.pendingToString();
        if (localInputFuture != null) {
            String valueOf2 = String.valueOf(localInputFuture);
            valueOf = "inputFuture=[" + valueOf2 + "], ";
        } else {
            valueOf = "";
        }
        if (obj == null) {
            if (pendingToString == null) {
                return null;
            }
            return valueOf.concat(pendingToString);
        }
        String valueOf4 = String.valueOf(obj);
        String valueOf5 = String.valueOf(valueOf);
        // The extra 11 in the capacity is the 10 characters of "function=[" plus the closing "]".
        StringBuilder sb = new StringBuilder(valueOf5.length() + 11 + valueOf4.length());
        sb.append(valueOf5);
        sb.append("function=[");
        sb.append(valueOf4);
        sb.append("]");
        return sb.toString();
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListenableFuture localInputFuture = this.inputFuture;
        Object localFunction = this.function;
        // The non-short-circuit | evaluates all three checks; any one of them ends run with no
        // effect.
        if (value instanceof c0 | localInputFuture == null | localFunction == null) {
            return;
        }
        // Clearing inputFuture before inspecting it makes this the single pass that consumes the
        // input.
        this.inputFuture = null;
        // A cancelled input is adopted through setFuture so this future ends cancelled as well,
        // without calling the function.
        if (localInputFuture.isCancelled()) {
            setFuture(localInputFuture);
            return;
        }
        Object sourceResult;
        try {
            // Failures while fetching the input's result map as follows: cancellation cancels this
            // future without interrupting, an ExecutionException passes on its cause, and any
            // RuntimeException or Error becomes this future's exception.
            sourceResult = sy0.b(localInputFuture);
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            setException(e.getCause());
            return;
        } catch (RuntimeException e) {
            setException(e);
            return;
        } catch (Error e) {
            setException(e);
            return;
        }
        Object transformResult;
        try {
            transformResult = doTransform(localFunction, sourceResult);
        } catch (Throwable th) {
            // Any Throwable from doTransform becomes this future's exception; the finally clears
            // function even if setException itself throws.
            try {
                setException(th);
            } finally {
                this.function = null;
            }
            return;
        }
        // function is released before setResult, so it is not kept reachable while the result is
        // delivered.
        this.function = null;
        setResult(transformResult);
    }

    public abstract Object doTransform(Object function, Object input) throws IOException;

    public abstract void setResult(Object result);
}
