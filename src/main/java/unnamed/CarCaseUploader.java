/*
 * Callback that turns a result string into one of two requests, chosen by mMode, and adds it to
 * the session host, which must be a RequestQueue. Mode 0 asks for the car case list and puts
 * stationId and userId in the request's url and payload fields. Any other mode sends the session's
 * left and remove values, with the station and user ids, to the set car case path. In both modes
 * the result string becomes the request tag and replaces the empty tag set first.
 */
package unnamed;

import android.content.Context;

public final class CarCaseUploader implements CheckListCallback {
    public final int mMode;
    public final AddRecordDialog mSession;
    public final String stationId;
    public final String userId;

    public CarCaseUploader(AddRecordDialog addRecordDialog, String str, String str2, int i) {
        this.mMode = i;
        this.mSession = addRecordDialog;
        this.stationId = str;
        this.userId = str2;
    }

    @Override
    public final void onResult(String str) {
        switch (mMode) {
            case 0:
                AddRecordDialog addRecordDialog = this.mSession;
                Context context = addRecordDialog.context;
                HttpMethod httpMethod = new HttpMethod(5);
                httpMethod.tag = "";
                httpMethod.url = this.stationId;
                httpMethod.payload = this.userId;
                String carCaseListUrl = ApiPaths.carCaseListUrl(context);
                httpMethod.tag = str;
                BaseRequest request = new CarCaseListRequest(httpMethod, carCaseListUrl, new JsonResponseHandler(12, new ActionHandler(28, this)), new MediaSourceHelper(22), 15);
                // Only the list request gets a retry policy here. The set request gets none in
                // this code.
                request.retryPolicy = new RetrySettings(0, -1);
                ((RequestQueue) addRecordDialog.host).add(request);
                break;
            default:
                AddRecordDialog addRecordDialog2 = this.mSession;
                // leftButton and removeButton are cast to String, so they must hold strings or the
                // cast throws.
                String str2 = (String) addRecordDialog2.leftButton;
                String str3 = (String) addRecordDialog2.removeButton;
                Context context2 = addRecordDialog2.context;
                CarCaseParams params = new CarCaseParams(12);
                params.tag = "";
                params.stationId = this.stationId;
                params.leftValue = str2;
                params.removeValue = str3;
                params.userId = this.userId;
                String baseUrl = ApiPaths.setCarCaseUrl;
                String carCaseUrl = JsonUtils.buildUrl(context2, new StringBuilder(), "/agency/leaderStation/setCarCase");
                params.tag = str;
                ((RequestQueue) addRecordDialog2.host).add(new ApiParamsRequest(params, carCaseUrl, new JsonResultHandler(new ActionHandler(29, this)), new ServiceTask(2), 5));
                break;
        }
    }
}
