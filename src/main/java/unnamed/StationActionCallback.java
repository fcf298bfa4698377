/*
 * Turns a callback's result string into one of six requests for a group watch screen, chosen by
 * the action number passed last to the constructor: 0 combineStandby, 1 a team status request, 2
 * setTeamPosition, 3 setOnsiteStatus, 4 setManageStatus, and any other value resetOxygen. Every
 * request carries the activity's case id and the member number. All except action 1 also carry the
 * position given at construction, and the response string is passed along, as the token field
 * wherever one is set. Every request is handed to the static GroupWatchActivity.appSession, with
 * result handlers that wrap this callback.
 */
package unnamed;

import android.content.Context;

import com.meltedor.appofficer63.station.GroupWatchActivity;

public final class StationActionCallback implements CheckListCallback {
    /**
     * Selects the request kind in onResult; any value outside 0 to 4 reaches the resetOxygen
     * branch.
     */
    public final int action;
    public final GroupWatchActivity activity;
    /**
     * Member number and position are fixed at construction and reused for whichever request
     * onResult builds.
     */
    public final String memberNo;
    public final String position;

    public StationActionCallback(GroupWatchActivity activity, String memberNo, String position, int i) {
        this.action = i;
        this.activity = activity;
        this.memberNo = memberNo;
        this.position = position;
    }

    @Override // unnamed.CheckListCallback
    public final void onResult(String response) {
        int i = this.action;
        String position = this.position;
        String memberNo = this.memberNo;
        GroupWatchActivity activity = this.activity;
        switch (i) {
            case 0:
                String str = activity.caseId;
                String str2 = activity.cpId;
                String str3 = activity.titleText;
                Context applicationContext = activity.getApplicationContext();
                LeaderStationRequestFactory leaderStationRequestFactory = new LeaderStationRequestFactory(4);
                // This empty token is overwritten with response a few lines below, so the token
                // sent in every branch is the callback's result.
                leaderStationRequestFactory.token = "";
                leaderStationRequestFactory.url = str;
                leaderStationRequestFactory.driverId = str2;
                // Here the title text goes into stationId and the member number into sessionId;
                // setTeamPosition and both status requests below swap these two.
                leaderStationRequestFactory.stationId = str3;
                leaderStationRequestFactory.sessionId = memberNo;
                leaderStationRequestFactory.eventId = position;
                leaderStationRequestFactory.token = response;
                String basePath = ApiPaths.baseUrl;
                // The request URL is built by JsonUtils.buildStationUrl from the application
                // context and the endpoint path.
                String buildStationUrl = JsonUtils.
                        buildStationUrl(applicationContext, new StringBuilder(), "/tpefd/leaderStation/combineStandby");
                i91 requestQueue = GroupWatchActivity.appSession;
                // Results come back through a MultiCallback3 holding this callback, wrapped in a
                // ResponseHandler, while a separate FailureHandler is passed alongside.
                MultiCallback3 multiCallback3 = new MultiCallback3(28, this);
                ResponseHandler dataHandler = new ResponseHandler(16, multiCallback3);
                FailureHandler failureHandler = new FailureHandler(15);
                BaseRequest combineStandbyRequest = new CombineStandbyRequest(leaderStationRequestFactory, buildStationUrl, dataHandler, failureHandler, 0);
                // Every branch assigns a fresh jd0(0, -1) to retryPolicy before handing the
                // request to appSession's a method.
                combineStandbyRequest.retryPolicy = new jd0(0, -1);
                requestQueue.a(combineStandbyRequest);
                return;
            case 1:
                String str4 = activity.caseId;
                Context applicationContext2 = activity.getApplicationContext();
                // Case id, member number and response go into ServiceRequest, which queues the
                // team status call on appSession itself; position is not used here.
                ServiceRequest serviceRequest = new ServiceRequest(2, applicationContext2, str4, memberNo, response);
                i91 requestQueue2 = GroupWatchActivity.appSession;
                CallbackAdapter statusCallback = new CallbackAdapter(1, this);
                serviceRequest.enqueueTeamStatus(requestQueue2, statusCallback);
                return;
            case 2:
                String str5 = activity.caseId;
                String str6 = activity.cpId;
                String str7 = activity.titleText;
                Context applicationContext3 = activity.getApplicationContext();
                // Branches 2, 3 and 4 fill the same fields in the same way and differ only in the
                // factory's constructor argument, endpoint path, handler classes and request
                // class.
                LeaderStationRequestFactory leaderStationRequestFactory2 = new LeaderStationRequestFactory(15);
                leaderStationRequestFactory2.token = "";
                leaderStationRequestFactory2.url = str5;
                leaderStationRequestFactory2.driverId = str6;
                leaderStationRequestFactory2.stationId = memberNo;
                leaderStationRequestFactory2.eventId = position;
                leaderStationRequestFactory2.sessionId = str7;
                leaderStationRequestFactory2.token = response;
                String basePath2 = ApiPaths.baseUrl;
                String buildStationUrl2 = JsonUtils.
                        buildStationUrl(applicationContext3, new StringBuilder(), "/tpefd/leaderStation/setTeamPosition");
                i91 requestQueue3 = GroupWatchActivity.appSession;
                MultiTaskCallback multiTaskCallback = new MultiTaskCallback(13, this);
                CallbackDispatcher callbackDispatcher2 = new CallbackDispatcher(20, multiTaskCallback);
                ServiceTask serviceTask = new ServiceTask(15);
                // The result goes to a CallbackDispatcher wrapping a MultiTaskCallback that holds
                // this callback.
                BaseRequest positionRequest = new PayloadRequest(leaderStationRequestFactory2, buildStationUrl2, callbackDispatcher2, serviceTask, 3);
                positionRequest.retryPolicy = new jd0(0, -1);
                requestQueue3.a(positionRequest);
                return;
            case 3:
                String str8 = activity.caseId;
                String str9 = activity.cpId;
                String str10 = activity.titleText;
                Context applicationContext4 = activity.getApplicationContext();
                LeaderStationRequestFactory leaderStationRequestFactory3 = new LeaderStationRequestFactory(11);
                leaderStationRequestFactory3.token = "";
                leaderStationRequestFactory3.url = str8;
                leaderStationRequestFactory3.driverId = str9;
                leaderStationRequestFactory3.stationId = memberNo;
                leaderStationRequestFactory3.eventId = position;
                leaderStationRequestFactory3.sessionId = str10;
                leaderStationRequestFactory3.token = response;
                String basePath3 = ApiPaths.baseUrl;
                String buildStationUrl3 = JsonUtils.
                        buildStationUrl(applicationContext4, new StringBuilder(), "/tpefd/leaderStation/setOnsiteStatus");
                i91 requestQueue4 = GroupWatchActivity.appSession;
                CallbackAdapter callbackAdapter = new CallbackAdapter(2, this);
                CallbackDispatcher responseDispatcher2 = new CallbackDispatcher(15, callbackAdapter);
                TypedHelper chainIterator2 = new TypedHelper(9);
                // Both status requests are built as ApiParamsRequest and differ in their handler
                // classes and integer arguments.
                BaseRequest statusRequest = new ApiParamsRequest(leaderStationRequestFactory3, buildStationUrl3, responseDispatcher2, chainIterator2, 19);
                statusRequest.retryPolicy = new jd0(0, -1);
                requestQueue4.a(statusRequest);
                return;
            case 4:
                String str11 = activity.caseId;
                String str12 = activity.cpId;
                String str13 = activity.titleText;
                Context applicationContext5 = activity.getApplicationContext();
                LeaderStationRequestFactory leaderStationRequestFactory4 = new LeaderStationRequestFactory(9);
                leaderStationRequestFactory4.token = "";
                leaderStationRequestFactory4.url = str11;
                leaderStationRequestFactory4.driverId = str12;
                leaderStationRequestFactory4.stationId = memberNo;
                leaderStationRequestFactory4.eventId = position;
                leaderStationRequestFactory4.sessionId = str13;
                leaderStationRequestFactory4.token = response;
                String basePath4 = ApiPaths.baseUrl;
                String url = JsonUtils.
                        buildStationUrl(applicationContext5, new StringBuilder(), "/tpefd/leaderStation/setManageStatus");
                i91 queue = GroupWatchActivity.appSession;
                MultiTaskCallback multiTaskCallback2 = new MultiTaskCallback(14, this);
                CallbackDispatcher2 responseDispatcher = new CallbackDispatcher2(10, multiTaskCallback2);
                TypedHelper chainIterator = new TypedHelper(8);
                BaseRequest manageStatusRequest = new ApiParamsRequest(leaderStationRequestFactory4, url, responseDispatcher, chainIterator, 17);
                manageStatusRequest.retryPolicy = new jd0(0, -1);
                queue.a(manageStatusRequest);
                return;
            default:
                String str14 = activity.caseId;
                String str15 = activity.cpId;
                Context applicationContext6 = activity.getApplicationContext();
                // resetOxygen uses DispatchData instead of the factory and sends no title text;
                // the member number goes into modifierId and the position into detail.
                DispatchData dispatchData = new DispatchData(8);
                dispatchData.token = "";
                dispatchData.csNo = str14;
                dispatchData.controlPointId = str15;
                dispatchData.modifierId = memberNo;
                dispatchData.detail = position;
                dispatchData.token = response;
                String basePath5 = ApiPaths.baseUrl;
                String url2 = JsonUtils.
                        buildStationUrl(applicationContext6, new StringBuilder(), "/tpefd/leaderStation/resetOxygen");
                i91 queue2 = GroupWatchActivity.appSession;
                CallbackRouter callbackRouter = new CallbackRouter(3, this);
                ResponseDispatcher resetResultHandler = new ResponseDispatcher(13, callbackRouter);
                VolleyErrorLogger resetOxygenBody = new VolleyErrorLogger(27);
                // Sent as a FormRequest whose result flows through a ResponseDispatcher wrapping a
                // CallbackRouter that holds this callback.
                BaseRequest form = new FormRequest(dispatchData, url2, resetResultHandler, resetOxygenBody, 28);
                form.retryPolicy = new jd0(0, -1);
                queue2.a(form);
                return;
        }
    }
}
