/*
 * Adapts a Callable to SplitCallback: run calls it once, drops the result, and sends any thrown
 * Exception to ArgumentChecker.handleException.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableRunner extends SplitCallback {
    public final Callable callable;

    public CallableRunner(Callable callable) {
        super(false, null, null);
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            callable.call();
        } catch (Exception e) {
            ArgumentChecker.handleException(e);
        }
    }
}
