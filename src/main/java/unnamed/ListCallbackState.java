package unnamed;

import com.meltedor.appofficer63.HAN02010101new;

/**
 * Loads the case list of the case screen once the token is fetched (openStatusDialog). caseId is
 * the unit the list is asked for (parameter 3), requestType the screen's filter (0 all cases, 1
 * handled ones) handed on to the car or crew list load. Kind 0 asks for CaseInfoListNew, kind 1
 * (a refresh is pending) for CaseInfoList. CallbackRouter type 19 reads the reply and shows
 * a failure.
 */
public final class ListCallbackState implements CheckListCallback {
    public final HAN02010101new activity;
    public final String caseId;
    public final int requestType;
    public final int kind;

    public ListCallbackState(HAN02010101new activity, String caseId, int requestType, int kind) {
        this.activity = activity;
        this.caseId = caseId;
        this.requestType = requestType;
        this.kind = kind;
    }

    @Override
    public final void onResult(String token) {
        RequestParams params = new RequestParams();
        params.value = caseId;
        params.token = token;
        String url = ApiPaths.getBasePath(activity.getApplicationContext());
        CallbackRouter router = new CallbackRouter(19, this);
        BaseRequest request = new FormPostRequest(params, url, response -> router.onResponse((String) response),
                error -> router.onError(String.valueOf(error)), kind == 0 ? 3 : 4);
        request.retryPolicy = new RetryPolicy(0, -1);
        HAN02010101new.taskRunner.add2(request);
    }
}
