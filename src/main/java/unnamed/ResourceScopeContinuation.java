/*
 * Coroutine lambda that prepares an object for key on the repository's database, passes it to
 * block, and returns block's result after closing it. invoke builds a fresh instance bound to the
 * given continuation and runs it immediately with Unit, so each call prepares and closes its own
 * resource.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public final class ResourceScopeContinuation extends SuspendLambda implements Function1 {
    public final StateMachine repository;
    public final String key;
    public final Function1 block;

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        Function1 function1 = this.block;
        String str = this.key;
        StateMachine roomDatabase2 = this.repository;
        return new ResourceScopeContinuation(roomDatabase2, str, function1, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object loadResult) {
        Checks.checkResult(loadResult);
        EncodingSink _prepare = this.repository.database.prepare(this.key);
        Function1 function1 = this.block;
        Object invoke;
        try {
            invoke = function1.invoke(_prepare);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                BaseSpec.closeResource(_prepare, e);
            }
        }
        BaseSpec.closeResource(_prepare, null);
        return invoke;
    }

    public ResourceScopeContinuation(StateMachine eRoomDatabase, String str, Function1 function1, Continuation continuation) {
        super(1, continuation);
        this.repository = eRoomDatabase;
        this.key = str;
        this.block = function1;
    }
}
