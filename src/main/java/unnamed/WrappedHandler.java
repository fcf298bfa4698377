/*
 * Pairs a Context2 delegate with a listener, unwrapping a WrappedHandler target so the stored
 * delegate is never itself a WrappedHandler.
 */
package unnamed;

public final class WrappedHandler implements Context2 {
  public final Context2 delegate;
  public final Function2 listener;

  public WrappedHandler(Context2 target, Function2 listener) {
    // Fails fast with a NullPointerException when target is null.
    target.getClass();
    this.listener = listener;
    this.delegate = target instanceof WrappedHandler ? ((WrappedHandler) target).delegate : target;
  }
}
