/*
 * Holds station details from construction and, when onResult receives a session key, posts one
 * station request through the shared requester. The constructor chooses the request. The overload
 * whose second parameter is a View sets mode 0, which sends a check-station form post. The other
 * overload sets mode 1, which sends a start-station payload that also carries the name and group
 * code. Both branches build the URL from the anchor view's context and attach a retry policy
 * before queueing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.meltedor.appofficer63.COM02010101;

public final class ActionCommand implements CheckListCallback {
	/**
	 * Fixed by the constructor; onResult treats 0 as check and every other value as start.
	 */
	public final        int    mode;
	public final i91 requester;
	public final String       stationId;
	public final String       token;
	public final String       userId;
	public final View         anchorView;
	public final String       groupCode;
	public final String       stationName;
	public final String       extraA;
	public final String       extraB;
	public final String       extraC;
	public final SerializableState       listener;
	public final COM02010101         dialogHost;
	// The same slots under the names other readers use (set by setAliases).
	public String caseNo, reporter, unitName, remark, vehicle, unitCode, userName;
	public SerializableState params;
	public COM02010101 officer, common;
	public i91 requestQueue;

	/**
	 * Runs last in each constructor, so it copies values that are already assigned. The aliases
	 * are plain copies, so reassigning one later leaves the final field unchanged. userId and
	 * extraB get no alias.
	 */
	private void setAliases() {
		this.caseNo = this.extraA;
		this.reporter = this.stationName;
		this.userName = this.stationName;
		this.unitName = this.groupCode;
		this.unitCode = this.groupCode;
		this.remark = this.token;
		this.vehicle = this.extraC;
		this.params = this.listener;
		this.officer = this.dialogHost;
		this.common = this.dialogHost;
		this.requestQueue = this.requester;
	}

	@Override
	public final void onResult(String value) {
		switch(this.mode) {
		case 0: {
			Context context = this.anchorView.getContext();
			RequestParams params = new RequestParams();
			params.sessionKey = "";
			params.stationId = this.stationId;
			String baseUrl = ApiPaths.baseUrl;
			String url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/checkStation");
			// The key placed in the request is always the onResult argument; it overwrites the
			// empty value set above.
			params.sessionKey = value;
			MultiCallback action = new MultiCallback(26, this);
			ResponseHandler handler = new ResponseHandler(15, action);
			MediaSourceAdapter errorHandler = new MediaSourceAdapter(13);
			BaseRequest request = new FormPostRequest(params, url, handler, errorHandler, 27);
			// Each branch gives its request a new retry policy object before handing it to the
			// requester.
			request.retryPolicy = new jd0(0, -1);
			this.requester.a(request);
			return;
		}
		default: {
			Context context = this.anchorView.getContext();
			ServiceRequest params = new ServiceRequest(26);
			params.sessionKey = "";
			// Unlike the check branch, this one puts the station id in endpointUrl, with
			// stationName as team code and groupCode as filter.
			params.endpointUrl = this.stationId;
			params.teamCode = this.stationName;
			params.filter = this.groupCode;
			String baseUrl = ApiPaths.baseUrl;
			String url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/startStation");
			params.sessionKey = value;
			MultiCallback action = new MultiCallback(28, this);
			CallbackDispatcher2 handler = new CallbackDispatcher2(17, action);
			ServiceTask errorHandler = new ServiceTask(17);
			BaseRequest request = new PayloadRequest(params, url, handler, errorHandler, 7);
			request.retryPolicy = new jd0(0, -1);
			this.requester.a(request);
			return;
		}
		}
	}

	public ActionCommand(String stationId, String stationName, String groupCode, View anchorView, i91 requester, SerializableState listener, String token, String userId, String extraA, String extraB, String extraC, COM02010101 dialogHost) {
		// Parameters come as stationId, stationName, groupCode, then the View, so calls with a
		// String in the second slot pick this mode 1 overload.
		this.mode = 1;
		this.stationId = stationId;
		this.stationName = stationName;
		this.groupCode = groupCode;
		this.anchorView = anchorView;
		this.requester = requester;
		this.listener = listener;
		this.token = token;
		this.userId = userId;
		this.extraA = extraA;
		this.extraB = extraB;
		this.extraC = extraC;
		this.dialogHost = dialogHost;
		setAliases();
	}

	public ActionCommand(String stationId, View anchorView, i91 requester, String stationName, SerializableState listener, String groupCode, String token, String userId, COM02010101 dialogHost, String extraA, String extraB, String extraC) {
		this.mode = 0;
		this.stationId = stationId;
		this.anchorView = anchorView;
		this.requester = requester;
		this.stationName = stationName;
		this.listener = listener;
		this.groupCode = groupCode;
		this.token = token;
		this.userId = userId;
		this.dialogHost = dialogHost;
		this.extraA = extraA;
		this.extraB = extraB;
		this.extraC = extraC;
		setAliases();
	}
}
