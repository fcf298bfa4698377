/*
 * Handles a check-list result by sending one of two requests on the shared request queue, chosen
 * by the constructor that built the object.
 */
package unnamed;

import android.content.Context;

import com.meltedor.appofficer63.IFO02010101new;

public final class StringCallback3 implements CheckListCallback {
   public final int mode;
   public final SimpleFragment fragment;
   public final String firstValue;
   public final String secondValue;

   /**
    * Fragment-first argument order selects mode 1 and the value-first constructor below selects
    * mode 0, so swapping argument order changes which request is sent.
    */
   public StringCallback3(SimpleFragment fragment, String firstValue, String secondValue) {
      this.mode = 1;
      this.fragment = fragment;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   public StringCallback3(String firstValue, String secondValue, SimpleFragment fragment) {
      this.mode = 0;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.fragment = fragment;
   }

   @Override
   public final void onResult(String value) {
      int mode = this.mode;
      SimpleFragment fragment = this.fragment;
      // Mode 1 sends dispatch data built from the fragment's settings value, both stored strings
      // and the result; the fragment's state must be a SerializableState or the cast throws. Mode
      // 0 executes a service request built from the stored strings and the result.
      if (mode != 0) {
         String enabled = ((SerializableState)fragment.state).settings.enabled;
         Context context = fragment.requireContext();
         String first = this.firstValue;
         String second = this.secondValue;
         (new DispatchData(enabled, first, second, context, value, 13)).send(IFO02010101new.requestQueue, new SubscriptionOptions(fragment, 11, second));
      } else {
         Context context = fragment.requireContext();
         String first = this.firstValue;
         String second = this.secondValue;
         (new ServiceRequest(11, context, first, second, value)).execute(IFO02010101new.requestQueue, new ActionHandler(7, fragment));
      }

   }
}
