/*
 * Future that completes with the result of a Transformer applied to the source future's value.
 * doTransform casts its first argument to Transformer, and setResult completes this future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FunctionFutureTask extends AbstractTransformFuture {
    @Override
    public final Object doTransform(Object obj, Object obj2) {
        return ((Transformer) obj).apply(obj2);
    }

    @Override
    public final void setResult(Object obj) {
        set(obj);
    }

    public FunctionFutureTask(ListenableFuture future, Object obj) {
        super(future, obj);
    }
}
