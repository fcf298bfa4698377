/*
 * Sends one of four report requests when a session token arrives, all through
 * IFO02010101new.requestQueue. mode selects the request, and the three stored strings fill its
 * fields. Modes 0 and 1 send DispatchData, mode 2 sends a PollingManager status report, and any
 * other mode sends a fixed code with a status taken from service.app.getValue(9).
 */
package unnamed;

import android.content.Context;

import com.meltedor.appofficer63.IFO02010101new;

public final class ReportSender implements CheckListCallback {

   public final int mode;
   public final IFO02010101new service;
   public final String firstArg;
   public final String secondArg;
   public final String thirdArg;


   public ReportSender(IFO02010101new service, String firstArg, String secondArg, String thirdArg, int mode) {
      this.mode = mode;
      this.service = service;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   @Override
   public final void onResult(String sessionToken) {
      switch (mode) {
         case 0:
            new DispatchData(firstArg, secondArg, thirdArg, service.getApplicationContext(), sessionToken, 6)
                    .send(IFO02010101new.requestQueue, new CallbackDispatcher4(15, this));
            break;
         case 1:
            new DispatchData(firstArg, secondArg, thirdArg, sessionToken)
                    .send(IFO02010101new.requestQueue, new DispatchCallback(13, this));
            break;
         case 2:
            new PollingManager(firstArg, "狀態回報", secondArg, thirdArg, service.getApplicationContext(), sessionToken, 1)
                    .sendRequest(IFO02010101new.requestQueue, new StubCallbacks(13));
            break;
         default:
            String remoteState = service.app.getValue(9);
            // "0" is checked before "1", so "10" gives "F", "21" gives "A", and a value with
            // neither, such as "2", gives "1". A null remoteState throws here.
            String status = remoteState.contains("0") ? "F" : remoteState.contains("1") ? "A" : "1";

            new DispatchData(firstArg, "009_003_01", status, service.getApplicationContext(), sessionToken, 4)
                    .send(IFO02010101new.requestQueue, new CallbackDispatcher4(18, this));
            break;
      }
   }

}
