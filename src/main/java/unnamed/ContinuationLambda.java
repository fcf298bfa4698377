/*
 * Acts as a three-argument function whose kind picks an action on the stored receiver, and every
 * branch returns Unit. Kind 0 passes the first argument, a throwable, to a DispatchLambda's error
 * handler. Kind 1 clears a SuspendCoroutine's owner field through its field updater and then
 * releases it with null. Any other kind closes a Closeable2.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

public final class ContinuationLambda implements Function3
{

	public final int kind;
	public final Object receiver;
	/**
	 * The context argument is ignored, and this constructor always selects kind 1.
	 */
	public ContinuationLambda( SuspendCoroutine functionContinuation, CoroutineContext context) {
		receiver = functionContinuation;
		this.kind = 1;
	}
	public ContinuationLambda(int kind, Object receiver) {
		this.kind = kind;
		this.receiver = receiver;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3)
	{
		final Unit unit = Unit.INSTANCE;

		switch(kind){
			case 0:
				final DispatchLambda functionContinuation = (DispatchLambda) receiver;
				final Throwable p11 = (Throwable) p1;
				Continuation continuation = (Continuation) p3;
				functionContinuation.handleError(p11);
				return unit;
			case 1:
				final SuspendCoroutine functionContinuation2 = (SuspendCoroutine) receiver;
				final Throwable p12 = (Throwable) p1;
				final Unit p21 = (Unit) p2;
				continuation = (Continuation) p3;
				SuspendCoroutine.ownerUpdater.set(functionContinuation2, null);
				functionContinuation2.release(null);
				return unit;
			default:
				final Closeable2 closeable = (Closeable2) receiver;
				Throwable p13 = (Throwable) p1;
				final Unit p22 = (Unit) p2;
				continuation = (Continuation) p3;
				closeable.close();
				return unit;

		}
	}
}
