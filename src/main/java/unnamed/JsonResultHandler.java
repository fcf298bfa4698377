/*
 * Connects two callbacks to an ActionHandler. onSuccess2 follows the handler's target through the
 * uploader's session action to its CaseParams and asks the app to fetch a location for that case.
 * accept3 parses a JSON reply and routes its isSuccess flag to the handler's onSuccess or onError.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResultHandler implements Refreshable, ResultCallback7 {
    public final ActionHandler callback;

    public JsonResultHandler(ActionHandler callback) {
        this.callback = callback;
    }

    @Override // unnamed.Refreshable
    public void onSuccess2() {
        CarCaseUploader uploader = (CarCaseUploader) this.callback.target;
        ClickAction clickAction = (ClickAction) uploader.session.action;
        String caseId = uploader.userId;
        // getClass() throws NullPointerException when the id is null, ending the method before the
        // location request; reportTime below is checked the same way.
        caseId.getClass();
        CaseParams caseParams = (CaseParams) clickAction.activity;
        String reportTime = caseParams.userId;
        reportTime.getClass();
        caseParams.app.fetchLocation(caseParams.loader, new TaskDispatcher3(caseId, reportTime, caseParams, 8));
    }

    @Override // unnamed.ResultCallback7
    public void accept3(Object input) {
        String response = (String) input;
        JSONObject json = null;
        try {
            json = new JSONObject(response);
        } catch (JSONException e) {
        }
        // Text that is not valid JSON leaves json null, so the method returns without calling the
        // handler.
        if (json == null) {
            return;
        }
        try {
            boolean isSuccess = json.getBoolean("isSuccess");
            ActionHandler location = this.callback;
            // A missing or non-boolean isSuccess, or a missing errorMessage on failure, throws
            // JSONException, which is swallowed, so no callback fires.
            if (isSuccess) {
                location.onSuccess();
            } else {
                location.onError(json.getString("errorMessage"));
            }
        } catch (JSONException e) {
        }
    }
}
