package unnamed;

import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cancellation handler of a coroutine waiting on a future: cancels the future too.
 */
public final class FutureCanceller implements Function1<Throwable, Unit> {
    public final int kind;
    public final Future future;

    public FutureCanceller(int kind, Future future) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        future.cancel(false);
        return Unit.INSTANCE;
    }
}
