/*
 * Holds the suspended state of MqttService's flow collection. On resume it stores the incoming
 * result, sets the top bit of label and calls back into the collecting method with itself, so that
 * method continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import info.mqtt.android.service.MqttService;

public final class FlowCollectContinuation extends ContinuationBase{
    public FlowCollectContinuation(MqttService service, Continuation completion) {
        super(completion);
        this.service = service;
    }
    public Object result;
    public int label;
    public final MqttService service;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return MqttService._access$collectFlowInternal(this.service, null, this);
    }
}
