/*
 * Forwards a result string to a request using the labels and popup handler captured when the task
 * was built. Type 0 builds a DispatchData whose phase comes from the label and sends it; any other
 * type builds a ServiceRequest of kind 7 and enqueues it. Both paths use the handler's context and
 * the handler's patientInfo as the queue, and both pass this task into the reply callback.
 */
package unnamed;

import android.content.Context;

public final class CallbackTask2 implements CheckListCallback {
   /**
    * Only 0 selects the dispatch path; every other value selects the service-request path.
    */
   public final int type;
   public final String callbackTextLabel;
   public final String labelId;
   public final PopupDialog6 popupHandler;

   public CallbackTask2(PopupDialog6 popupHandler, String callbackTextLabel, String labelId, int type) {
      this.type = type;
      this.popupHandler = popupHandler;
      this.callbackTextLabel = callbackTextLabel;
      this.labelId = labelId;
   }

   @Override
   public final void onResult(String cleanResult) {
      String phase;
      RequestQueue policy;
      Context ctx;
      switch (this.type) {
         case 0:
            PopupDialog6 handler = this.popupHandler;
            String label = this.callbackTextLabel;
            // "0" is checked before "1", so a label that contains both takes the first branch; a
            // label with neither gets phase "1".
            if (label.contains("0")) {
               phase = "";
            } else if (label.contains("1")) {
               phase = "";
            } else {
               phase = "1";
            }

            ctx = handler.context;
            DispatchData dispatch = new DispatchData(this.labelId, "", phase, ctx, cleanResult, 4);
            // patientInfo must hold a RequestQueue, or this cast throws ClassCastException before
            // anything is sent.
            policy = (RequestQueue)this.popupHandler.patientInfo;
            SwitchCallback callback = new SwitchCallback(21, this);
            dispatch.send(policy, callback);
            break;
         default:
            ctx = this.popupHandler.context;
            // On this path the label is passed through unchanged in the phase argument position.
            phase = this.callbackTextLabel;
            String id = this.labelId;
            ServiceRequest task = new ServiceRequest(7, ctx, phase, id, cleanResult);
            policy = (RequestQueue)this.popupHandler.patientInfo;
            ResponseCallback responseCallback = new ResponseCallback(16, this);
            task.enqueueEquipment(policy, responseCallback);
      }

   }
}
