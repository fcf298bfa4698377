/*
 * Starts one of two staff lookups for an org-structure dialog once a token arrives. Mode 1 posts a
 * form request to the leader-station staff path, and any other mode sends a ServiceRequest for the
 * dialog's case name with the "all" argument. Both go to the dialog's shared queue.
 */
package unnamed;

import android.content.Context;

public final class StaffRequest implements CheckListCallback {
    public final int mode;
    public final OrgStructDialog owner;

    public StaffRequest(OrgStructDialog orgStructDialog, int i) {
        this.mode = i;
        this.owner = orgStructDialog;
    }

    @Override
    public void onResult(String token) {
        switch (this.mode) {
            default: {
                OrgStructDialog dialog = this.owner;
                String stationIdForRequest = dialog.caseName;
                Context context = dialog.context;
                new ServiceRequest(12, context, stationIdForRequest, "all", token).enqueueWaterStation(OrgStructDialog.sharedSource, new SwitchCallback(19, this));
                return;
            }
            case 1: {
                OrgStructDialog dialog2 = this.owner;
                String stationIdForRequest3 = dialog2.caseName;
                Context context2 = dialog2.context;
                RequestParams params = new RequestParams();
                params.token = "";
                params.caseName = stationIdForRequest3;
                String baseUrl = ApiPaths.baseUrl;
                StringBuilder sb = new StringBuilder();
                String url = JsonUtils.appendPath(context2, sb, "/tpefd/leaderStation/getStaff");
                // The params token starts empty and is replaced with the received token only after
                // the URL is built, so the form always sends the fresh token.
                params.token = token;
                i91 requestQueue = OrgStructDialog.sharedSource;
                SwitchCallback pDialog = new SwitchCallback(18, this);
                // Success goes through JsonResponseHandler to a SwitchCallback bound to this
                // object, while errors go to a separate FailureHandler.
                JsonResponseHandler jsonObjectListener = new JsonResponseHandler(26, pDialog);
                FailureHandler jsonObjectErrorListener = new FailureHandler(19);
                BaseRequest request = new FormRequest(params, url, jsonObjectListener, jsonObjectErrorListener, 9);
                request.retryPolicy = new jd0(0, -1);
                requestQueue.a(request);
                return;
            }
        }
    }
}
