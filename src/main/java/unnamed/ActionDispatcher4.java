/*
 * Routes case-detail actions from several callback interfaces to the host fragment, using the
 * action code fixed at construction to pick what each callback does. onSuccess2 opens the case
 * location or address, runs the host's performAction, or dials the callman number. onResult turns
 * the entered text into a network request queued on IFO02010101new.requestQueue, with a callback
 * that reports back to the same fragment. onInfoReceived ignores the code and submits a
 * RequestTask through the fragment's repository. Every value comes from the host at call time, so
 * its case detail, views and repository must already be set.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.IFO02010101new;

public final class ActionDispatcher4 implements Refreshable, ActionHandlerB, ActionHandlerC, CheckListCallback, InfoListener {

   /**
    * Branch selector for both switches. onSuccess2 names 0 to 3, 12 and 13 and sends any other
    * code, such as 5, to its address branch. onResult names 4 to 9 and sends any other code to its
    * repository-parameter request.
    */
   public final int action;
   public final CaseDetailFragment host;

   public ActionDispatcher4(CaseDetailFragment host, int action) {
	  this.action = action;
	  this.host = host;
   }

   @Override
   public void onSuccess2() {
      int action = this.action;
      CaseDetailFragment fragment = this.host;
      IFO02010101new activity;
      SerializableState state;
      String latitude;
      String longitude;
      String address;
      switch(action) {
      case 0:
      activity = fragment.permissionHost;
      state = fragment.caseDetail;
      latitude = state.settings.latitude;
      // getClass() here is only a null check: a missing latitude or longitude throws
      // NullPointerException before the map is opened, and the same holds for the address checks
      // below.
      latitude.getClass();
      longitude = state.settings.longitude;
      longitude.getClass();
      AppUtils.openLocation(activity, latitude, longitude);
         break;
      case 1:
      fragment.permissionHost.performAction();
         break;
      case 2:
      activity = fragment.permissionHost;
      address = fragment.caseDetail.settings.address;
      address.getClass();
      AppUtils.openAddress(activity, address);
         break;
      case 3:
      // Any exception in this block is swallowed and the call just returns, including one from
      // dialPhone.
      try {
      TextView callmanView = fragment.callmanView;
      if(callmanView != null) {
         String phone = callmanView.getText().toString();
         fragment.dialPhone(phone);
         return;
      }

      // A null view reaches this report and the throw after it, and the catch absorbs both, so
      // nothing is dialed.
      AppUtils.throwUninitialized("tvCaseRequestCallmantamp");
      throw null;
   } catch (Exception e) {
      return;
   }
      // Same as case 0: opens the case coordinates. Case 13 repeats case 1 and the default repeats
      // case 2.
      case 12:
      activity = fragment.permissionHost;
      state = fragment.caseDetail;
      latitude = state.settings.latitude;
      latitude.getClass();
      longitude = state.settings.longitude;
      longitude.getClass();
      AppUtils.openLocation(activity, latitude, longitude);
         break;
      case 13:
      fragment.permissionHost.performAction();
         break;
      default:
      activity = fragment.permissionHost;
      address = fragment.caseDetail.settings.address;
      address.getClass();
      AppUtils.openAddress(activity, address);
      }

   }

   @Override
   public void onResult(String input) {
      int action = this.action;
      CaseDetailFragment fragment = this.host;
      // Read before the switch, so a null caseDetail or settings fails every action. That includes
      // case 9, which sends coordinates instead of the case number.
      String caseId = fragment.caseDetail.settings.caseNo;
      Context context = fragment.hostContext;
      StationRequest stationRequest;
      ApiParamsRunnable paramsRequest;
      ServiceRequest serviceRequest;
      switch(action) {
      case 4:
          paramsRequest = new ApiParamsRunnable(context, caseId, input);
          // Each callback gets the fragment plus its own integer. Actions 4 and 6 both use
          // CaseReportCallback, but with 2 and 1 respectively.
          paramsRequest.request(IFO02010101new.requestQueue, new CaseReportCallback(fragment, 2));
          break;
      case 5:
          stationRequest = new StationRequest(11, context, caseId, input);
          stationRequest.requestStatus(IFO02010101new.requestQueue, new CaseStatusCallback(fragment, 0));
          break;
      case 6:
          stationRequest = new StationRequest(22, context, caseId, input);
          stationRequest.requestReport(IFO02010101new.requestQueue, new CaseReportCallback(fragment, 1));
          break;
      case 7:
          stationRequest = new StationRequest(16, context, caseId, input);
          stationRequest.requestResult(IFO02010101new.requestQueue, new CaseResultCallback(fragment, 3));
          break;
      case 8:
          stationRequest = new StationRequest(18, context, caseId, input);
          stationRequest.requestStatusChange(IFO02010101new.requestQueue, new CaseStatusCallback(fragment, 1));
          break;
      case 9:
          serviceRequest = new ServiceRequest(15, context, fragment.caseDetail.settings.latitude, fragment.caseDetail.settings.longitude, input);
          serviceRequest.requestByLocation(IFO02010101new.requestQueue, new CaseResultCallback(fragment, 2));
          break;
      default:
          // Needs a non-null repository; its parameter 3 goes into a type 9 ServiceRequest
          // together with the case number and the input.
          COM02010101 repository = fragment.repository;
          repository.getClass();
          String param = repository.getParam(3);
          serviceRequest = new ServiceRequest(9, context, caseId, param, input);
          serviceRequest.requestWithParam(IFO02010101new.requestQueue, new CaseResultCallback(fragment, 1));
      }

   }

   @Override
   public void onInfoReceived(String first, String second, String third, String fourth) {
	  // first and second must be non-null, while third and fourth pass to RequestTask unchecked.
	  // The fragment's caseKey and repository must be set as well.
	  first.getClass();
	  second.getClass();
	  CaseDetailFragment fragment = this.host;
	  String caseKey = fragment.caseKey;
	  caseKey.getClass();
	  COM02010101 repository = fragment.repository;
	  repository.getClass();
	  RequestTask task = new RequestTask(first, second, caseKey, third, fourth, fragment, 2);
	  repository.runRequest(IFO02010101new.requestQueue, task);
   }
}
