/*
 * Pairs a Mapper with a Throwable and forwards every Mapper call unchanged to the delegate. The
 * stored error is only kept in its field and takes no part in compose, toResult, evaluate or bind.
 */
package unnamed;

public final class WrappedContext implements Mapper {

    public final Mapper delegate;

    public final Throwable error;

    public WrappedContext(Mapper delegate, Throwable error) {
        this.delegate = delegate;
        this.error = error;
    }

    @Override // unnamed.Mapper
    public final Mapper compose(Mapper other) {
        // Results come straight from the delegate, so compose and bind return the delegate's
        // mapper, not a new WrappedContext carrying the error.
        return this.delegate.compose(other);
    }

    @Override // unnamed.Mapper
    public final CoroutineContextElement toResult(ErrorListener errorListener) {
        return this.delegate.toResult(errorListener);
    }

    @Override // unnamed.Mapper
    public final Object evaluate(Object initial, DataTransform dataTransform) {
        Mapper mapper = this.delegate;
        return mapper.evaluate(initial, dataTransform);
    }

    @Override // unnamed.Mapper
    public final Mapper bind(ErrorListener errorListener) {
        return this.delegate.bind(errorListener);
    }
}
