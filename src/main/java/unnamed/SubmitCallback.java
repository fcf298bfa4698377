/*
 * Sends one follow-up request for a HospitalListAdapter once a check-list result arrives. The mode
 * chosen at construction picks the request type, and every mode sends the result string as the
 * request's last argument. The key and tag passed in at construction go with the request, and
 * every mode queues it on the adapter's host.
 */
package unnamed;

import android.content.Context;

public final class SubmitCallback implements CheckListCallback {
    public final String key;
    public final HospitalListAdapter owner;
    public final String tag;
    public final int mode;

    /**
     * The three-argument form fixes the mode at 0, which selects the vehicle query.
     */
    public SubmitCallback(HospitalListAdapter hospitalListAdapter, String str, String str2) {
        this.mode = 0;
        this.owner = hospitalListAdapter;
        this.key = str;
        this.tag = str2;
    }

    public SubmitCallback(HospitalListAdapter hospitalListAdapter, String str, String str2, int i) {
        this.mode = i;
        this.owner = hospitalListAdapter;
        this.key = str;
        this.tag = str2;
    }

    @Override // unnamed.CheckListCallback
    public final void onResult(String str) {
        int i = this.mode;
        String str2 = this.tag;
        HospitalListAdapter hospitalListAdapter = this.owner;
        switch (i) {
            case 0:
                String str3 = hospitalListAdapter.extraInfoB;
                Context context = hospitalListAdapter.context;
                String str4 = this.key;
                // Kind-8 request built from the key, the adapter's extraInfoB and the result. The
                // status controller gets the tag with mode 0.
                ServiceRequest serviceRequest = new ServiceRequest(8, context, str4, str3, str);
                LeaveStatusController leaveStatusController = new LeaveStatusController(hospitalListAdapter, str2, 0);
                serviceRequest.enqueueVehicleQuery(hospitalListAdapter.host, leaveStatusController);
                return;
            case 1:
                String str5 = hospitalListAdapter.caseId;
                String str6 = hospitalListAdapter.regionCode;
                String str7 = hospitalListAdapter.seqCode;
                String str8 = hospitalListAdapter.districtCode;
                Context context2 = hospitalListAdapter.context;
                String str9 = this.key;
                // Builds a type-4 update from the adapter's case, region, sequence and district
                // codes, with the key and tag placed between them. The request is then added
                // directly to the host queue instead of going through a helper.
                CaseUpdateData caseUpdateData = new CaseUpdateData(str5, str6, str7, str9, str2, str8, context2, str, 4);
                i91 requestQueue = hospitalListAdapter.host;
                CallbackAdapter callbackAdapter = new CallbackAdapter(29, hospitalListAdapter);
                String str10 = caseUpdateData.url;
                // Results reach CallbackAdapter code 29 through a mode-2 wrapper, and failures go
                // to ActionErrorHandler mode 3.
                requestQueue.add(new ApiParamsRequest(caseUpdateData, str10, new ActionCallbackWrapper(callbackAdapter, 2), new ActionErrorHandler(3), 7));
                return;
            default:
                // The timestamp is taken when the result arrives, not when the callback was
                // created.
                String str16 = TimeUtil.getCurrentTimestamp();
                String str11 = hospitalListAdapter.caseId;
                String str12 = hospitalListAdapter.extraInfoA;
                String str13 = hospitalListAdapter.extraInfoB;
                String str14 = hospitalListAdapter.districtCode;
                Context context3 = hospitalListAdapter.context;
                String str15 = this.key;
                // Sends a fixed status code "C" along with the timestamp. The status controller
                // gets the tag with mode 1 instead of mode 0.
                new TransportBackend(str11, str12, str13, str15, "C", str16, str14, context3, str).schedule(hospitalListAdapter.host, new LeaveStatusController(hospitalListAdapter, str2, 1));
                return;
        }
    }
}
