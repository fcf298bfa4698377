/*
 * Continuation frame for SuspendService that carries key, client, result and state fields. When
 * resumed, it calls SuspendService.invoke with the owner, two null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallFrame extends ContinuationBase {
    public final SuspendService owner;

    public String key;
    public CallClient client;
    public Object result;
    public int state;

    public SuspendCallFrame(SuspendService owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of state changes; its lower bits carry into invoke unchanged.
        this.state |= Integer.MIN_VALUE;
        return SuspendService.invoke(this.owner, null, null, this);
    }
}
