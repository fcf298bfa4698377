/*
 * Future that cancels itself in its constructor; INSTANCE is null when ExecutionFlags.skipCreate
 * is true.
 */
package unnamed;

public final class CancelledFuture extends BaseFragment2 {
    public static final CancelledFuture INSTANCE = ExecutionFlags.skipCreate ? null : new CancelledFuture();

    public CancelledFuture() {
        cancel(false);
    }
}
