/*
 * Feeds a loaded case list into the activity held by the router's target. When that list is empty
 * and app setting 14 contains "car", it also refreshes the case buttons for the current dispatch
 * case number.
 */
package unnamed;

import com.meltedor.appofficer63.HAN02010101new;

import java.util.ArrayList;

public final class CarListLoadCallback implements CaseListCallback, ResponseCallback, CaseListListener {
   public final CallbackRouter delegate;

   @Override
   public void onListLoaded(ArrayList list) {
      ListCallbackState state = (ListCallbackState)this.delegate.target;
      HAN02010101new.applyCaseList(state.activity, list);
      if (list.size() == 0 && state.activity.appContext.get(14).contains("car")) {
         HAN02010101new activity = state.activity;
         SerializableState caseState = activity.dispatchState;
         // Each link of dispatchState, settings and caseNo is checked for null, so an empty list
         // with no current case changes nothing more.
         if (caseState != null) {
            CaseInfo caseInfo = caseState.settings;
            if (caseInfo != null) {
               String caseId = caseInfo.caseNo;
               if (caseId != null) {
                  activity.updateCaseButtons(caseId, activity.appContext.get(7));
               }
            }
         }
      }

   }

	@Override
	public void accept(Object value) {
		// The value must be the raw response string, which is parsed before the router sees it.
		delegate.onResponse(ResponseParser.parse((String) value));
	}

   public CarListLoadCallback(CallbackRouter delegate) {
      this.delegate = delegate;
   }
}
