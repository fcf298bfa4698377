/*
 * Holds a suspending transaction call's state across suspension: database, block, flags and
 * result. Each resume stores the result, sets the top bit of label, and re-enters
 * MapUtils.performInTransactionSuspend with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendWrapper2 extends ContinuationBase {
    public DatabaseHandle database;
    public TransactionBlock block;
    public boolean readOnly;
    public boolean inTransaction;
    public Object result;
    public int label;

    public SuspendWrapper2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return MapUtils.performInTransactionSuspend(null, false, false, null, this);
    }
}
