/*
 * Takes a token string and, by mode, either stores it on the current case or uses it to send a
 * request on the activity's shared request queue. Modes 1 to 3 send ServiceRequest types 16, 18
 * and 13 with the case number and user code, handing replies to MultiCallback modes 14 to 16. Mode
 * 4 posts a form request with the token to the service URL. Other modes post the map centre to a
 * position lookup. Modes 4 and the default build the request directly and give it RetrySettings(0,
 * -1).
 */
package unnamed;

import android.content.Context;

import com.meltedor.appofficer63.IFO02010101new;

public final class ResultHandler2 implements StringCallback, CheckListCallback {

    public final int mode;

    public final IFO02010101new activity;

    public ResultHandler2(IFO02010101new iFO02010101new, int i) {
        this.mode = i;
        this.activity = iFO02010101new;
    }

    @Override
    public final void onResult(String token) {
        switch (this.mode) {
            case 0:
                // Mode 0 only keeps the token on the current case; no request is sent.
                this.activity.caseHolder.current.token = token;
                break;
            case 1: {
                IFO02010101new owner = this.activity;
                CaseInfo caseInfo = owner.caseInfo;
                String caseNo = caseInfo.caseNo;
                String userCode = caseInfo.userCode;
                // The MultiCallback receives this handler as its target, tying the reply to this
                // activity.
                new ServiceRequest(16, owner.getApplicationContext(), caseNo, userCode, token).send(IFO02010101new.requestQueue, new MultiCallback(14, this));
                break;
            }
            case 2: {
                IFO02010101new owner = this.activity;
                CaseInfo caseInfo = owner.caseInfo;
                String caseNo = caseInfo.caseNo;
                String userCode = caseInfo.userCode;
                new ServiceRequest(18, owner.getApplicationContext(), caseNo, userCode, token).send(IFO02010101new.requestQueue, new MultiCallback(15, this));
                break;
            }
            case 3: {
                IFO02010101new owner = this.activity;
                CaseInfo caseInfo = owner.caseInfo;
                String caseNo = caseInfo.caseNo;
                String userCode = caseInfo.userCode;
                new ServiceRequest(13, owner.getApplicationContext(), caseNo, userCode, token).send(IFO02010101new.requestQueue, new MultiCallback(16, this));
                break;
            }
            case 4: {
                Context applicationContext = this.activity.getApplicationContext();
                TokenParams params = new TokenParams();
                params.token = "";
                String url = ApiPaths.serviceUrl(applicationContext);
                params.token = token;
                i91 queue = IFO02010101new.requestQueue;
                MultiCallback callback = new MultiCallback(18, this);
                ResponseAdapter responseListener = new ResponseAdapter(9, callback);
                ErrorAdapter errorListener = new ErrorAdapter(19);
                // The form body is the TokenParams object, whose token field holds the received
                // token.
                BaseRequest request = new FormRequest(params, url, responseListener, errorListener, 7);
                request.retryPolicy = new RetrySettings(0, -1);
                queue.add(request);
                break;
            }
            default: {
                IFO02010101new owner = this.activity;
                // The centre coordinates are sent as text in Java's default String.valueOf format.
                String latitude = String.valueOf(owner.centerLat);
                String longitude = String.valueOf(owner.centerLng);
                Context applicationContext = owner.getApplicationContext();
                StationRequest stationRequest = new StationRequest(25);
                stationRequest.token = "";
                stationRequest.latitude = latitude;
                stationRequest.longitude = longitude;
                // The lookup path is appended to the base URL for this context.
                String url = ApiPaths.baseUrl(applicationContext).concat("/infoTxmg/getP36ModelLatLngPos");
                stationRequest.token = token;
                i91 queue = IFO02010101new.requestQueue;
                MultiCallback callback = new MultiCallback(19, this);
                JsonResponseAdapter responseListener = new JsonResponseAdapter(5, callback);
                JsonErrorAdapter errorListener = new JsonErrorAdapter(17);
                // Unlike mode 4, this uses the JSON request and adapter types, so the reply
                // arrives as JSON through the mode 19 MultiCallback.
                BaseRequest request = new JsonFormRequest(stationRequest, url, responseListener, errorListener, 5);
                request.retryPolicy = new RetrySettings(0, -1);
                queue.add(request);
                break;
            }
        }
    }
}
