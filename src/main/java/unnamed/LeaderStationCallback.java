/*
 * The mode number picks one of three steps in a hospital selection dialog. Mode 0 posts a
 * getDiseaseFileData request on the dialog's locationProvider queue, with the received string as
 * the value and a mode-1 instance passed to the response handler. Mode 1 stores the string as the
 * selected hospital name and refreshes the dialog. Any other mode submits the string through
 * CaseHandleNewData, together with the dialog's keyword, name, region, the marker "C" and a
 * compact current timestamp.
 */
package unnamed;

import android.content.Context;

public final class LeaderStationCallback implements CheckListCallback {
    public final int mode;
    public final HospitalSelectionDialog owner;

    public LeaderStationCallback(HospitalSelectionDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onResult(String string) {
        int i = this.mode;
        HospitalSelectionDialog dialog = this.owner;
        switch (i) {
            case 0: {
                String keyword = dialog.keywordArg;
                Context context = dialog.getContext();
                RequestParams params = new RequestParams();
                params.value = "";
                params.keyword = keyword;
                String baseUrl = ApiPaths.baseUrl;
                String url = JsonUtils.buildApiUrl(context, new StringBuilder(), "/tpefd/leaderStation/getDiseaseFileData");
                // Overwrites the empty placeholder set above, so the request carries the received
                // string.
                params.value = string;
                i91 queue = dialog.locationProvider;
                LeaderStationCallback callback1 = new LeaderStationCallback(dialog, 1);
                ResponseDispatcher listener = new ResponseDispatcher(0, callback1);
                RequestErrorListener errorListener = new RequestErrorListener(6);
                BaseRequest request = new ApiRequest(
                        params, url, listener,
                        errorListener, 14);
                request.retryPolicy = new RetrySettings(0, -1);

                queue.add(request);
                return;
            }

            case 1: {
                dialog.selectedHospitalName = string;
                dialog.refreshUi();
                return;
            }

            default: {
                String keyword = dialog.keywordArg;
                String name = dialog.nameArg;
                String region = dialog.region;
                String timestamp = MultiRoleHolder.currentTimestampCompact();
                Context context = dialog.getContext();
                new CaseHandleNewData(keyword, name, region, "C", timestamp, context,
                        string).execute(dialog.locationProvider, new StubCallbacks(3));
                return;
            }
        }
    }
}
