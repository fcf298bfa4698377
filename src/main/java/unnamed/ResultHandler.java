package unnamed;

/**
 * Turns any failure into completion: the sink receives UnitValue.INSTANCE, and that same value is
 * returned.
 */
public final class ResultHandler implements ObjectFunction {

    public final ResultSink continuation;

    public ResultHandler(ResultSink continuation) {
        this.continuation = continuation;
    }

    /**
     * Ignores the given throwable and completes the sink with the unit value.
     */
    @Override
    public final Object apply(Object exception) {
        ResultSink sink = this.continuation;
        UnitValue result = UnitValue.INSTANCE;
        sink.emit(result);
        return result;
    }
}
