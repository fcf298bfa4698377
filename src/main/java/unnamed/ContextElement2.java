package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Context element stored under the shared KEY: the dispatcher of the running transaction, which
 * MapUtils.getTransactionContext carries into nested transactions.
 */
public final class ContextElement2 extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<ContextElement2> KEY = new CoroutineContext.Key<ContextElement2>() {
    };
    public final BaseLifecycle inner;

    public ContextElement2(BaseLifecycle inner) {
        super(KEY);
        this.inner = inner;
    }
}
