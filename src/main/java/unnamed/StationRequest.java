/*
 * Holds one server request's settings, mainly type, url, payload and tag plus optional form
 * fields, and hands itself to a RequestQueue. The constructors choose the url: most join a fixed
 * leaderStation path through JsonUtils.buildUrl, some use ApiPaths.getBasePath, and one fills the
 * fields from notification payload keys. Each enqueue or send method wraps this object and its url
 * in a request class with its own response and error listeners, replaces the retry policy, and
 * adds the request to the queue. The caller's callback then gets the result through those
 * listeners. load() differs: it queues a request only when payload is a URL, and otherwise parses
 * payload as the JSON result itself.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class StationRequest {

    /**
     * Final; the int constructor switches on it to pick the url, and enqueueByType switches on it
     * to pick the request class.
     */
    public final int type;
    /**
     * Depending on the constructor this is form data, a URL, or JSON text for load(); for type 4
     * it gets the built getBrigadeList path.
     */
    public String payload;
    public String tag;
    /**
     * Target of every enqueue and send method; a constructor that never sets it leaves it null.
     */
    public String url;
    // Further form values some callers set before building their own request from this one.
    public String token;
    public String sessionId;
    public String session;
    public String selection;
    public String value;
    public String code;
    public String caseId;
    public String cpId;
    public String title;
    public String key;
    public String subKey;
    public String primaryValue;
    public String secondaryValue;
    public String latitude;
    public String longitude;
    public String d;

    /**
     * Builds a type-3 entry from notification data: url gets "gcm.n.title", payload gets
     * "gcm.n.body" and tag gets "gcm.n.android_channel_id". The other lookups run, but their
     * results go only into locals or are dropped.
     */
    public StationRequest(NotificationPayload notification) {
        type = 3;
        url = notification.getValue("gcm.n.title");
        notification.getLocalizationKey("gcm.n.title");
        Object[] titleArgs = notification.getLocalizationArgs("gcm.n.title");
        String[] titleArgStrings = null;
        // Missing localization args leave the array null; otherwise each arg becomes a string
        // through String.valueOf, so a null arg becomes "null".
        if (titleArgs != null) {
            titleArgStrings = new String[titleArgs.length];
            for (int i = 0; i < titleArgs.length; i++) { titleArgStrings[i] = String.valueOf(titleArgs[i]); }
        }
        payload = notification.getValue("gcm.n.body");
        notification.getLocalizationKey("gcm.n.body");
        Object[] bodyArgs = notification.getLocalizationArgs("gcm.n.body");
        String[] body = null;
        if (bodyArgs != null) {
            body = new String[bodyArgs.length];
            for (int j = 0; j < bodyArgs.length; j++) { body[j] = String.valueOf(bodyArgs[j]); }
        }
        notification.getValue("gcm.n.icon");
        // "gcm.n.sound" is read only when "gcm.n.sound2" is empty; when sound2 has text the local
        // is null.
        String sound2 = TextUtils.isEmpty(notification.getValue("gcm.n.sound2")) ? notification.getValue("gcm.n.sound") : null;
        notification.getValue("gcm.n.tag");
        notification.getValue("gcm.n.color");
        notification.getValue("gcm.n.click_action");
        tag = notification.getValue("gcm.n.android_channel_id");
        String link = notification.getValue("gcm.n.link_android");
        // The Android-specific link wins; "gcm.n.link" is used only when it is empty, and the Uri
        // stays null when both are empty.
        if (TextUtils.isEmpty(link)) { link = notification.getValue("gcm.n.link"); }
        Uri parse = !TextUtils.isEmpty(link) ? Uri.parse(link) : null;
        notification.getValue("gcm.n.image");
        notification.getValue("gcm.n.ticker");
        notification.getInteger("gcm.n.notification_priority");
        notification.getInteger("gcm.n.visibility");
        notification.getInteger("gcm.n.notification_count");
        notification.getBoolean("gcm.n.sticky");
        notification.getBoolean("gcm.n.local_only");
        notification.getBoolean("gcm.n.default_sound");
        notification.getBoolean("gcm.n.default_vibrate_timings");
        notification.getBoolean("gcm.n.default_light_settings");
        String eventTime = notification.getValue("gcm.n.event_time");
        // A non-numeric event time is caught here, so it never throws out of the constructor.
        if (!TextUtils.isEmpty(eventTime)) {
            try {
                Long.parseLong(eventTime);
            } catch (NumberFormatException e) {
                NotificationPayload.stripNotificationPrefix("gcm.n.event_time");
            }
        }
        notification.getLightSettings();
        notification.getVibrateTimings();
    }

    /**
     * Types 1, 10, 19 and 22 take url from ApiPaths.getBasePath(context). Type 4 stores the
     * argument as url. Every other listed type joins its own leaderStation path, and any unlisted
     * type, such as 0, falls to the default GPS path. Example: type 12 with payload "p" gives
     * payload "p" and url built from "/tpefd/leaderStation/getCaseSOS".
     */
    public StationRequest(int type, Context context, String payload, String tag) {
        this.type = type;
        switch (type) {
            case 1:
                this.payload = payload;
                url = ApiPaths.getBasePath(context);
                this.tag = tag;
                break;
            case 4: {
                // For this type the argument becomes the url and the built path goes to payload
                this.tag = tag;
                this.url = payload;
                String base = ApiPaths.baseUrl;
                this.payload = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/getBrigadeList");
                break;
            }
            case 8: {
                this.payload = payload;
                String base = ApiPaths.baseUrl;
                this.url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/getCaseCarEQPT");
                this.tag = tag;
                break;
            }
            case 9: {
                this.payload = payload;
                String base = ApiPaths.baseUrl;
                this.url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/getCaseCarEmpl");
                this.tag = tag;
                break;
            }
            case 10:
                url = ApiPaths.getBasePath(context);
                this.payload = payload;
                this.tag = tag;
                break;
            case 11: {
                this.payload = payload;
                String base = ApiPaths.baseUrl;
                this.url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/getCaseDisa");
                this.tag = tag;
                break;
            }
            case 12: {
                this.payload = payload;
                String base = ApiPaths.baseUrl;
                this.url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/getCaseSOS");
                this.tag = tag;
                break;
            }
            case 14: {
                this.payload = payload;
                String base = ApiPaths.baseUrl;
                this.url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/getChangeLeaderList");
                this.tag = tag;
                break;
            }
            case 16: {
                this.payload = payload;
                String base = ApiPaths.baseUrl;
                this.url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/getDispDisaster");
                this.tag = tag;
                break;
            }
            case 17: {
                this.payload = payload;
                String base = ApiPaths.baseUrl;
                this.url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/getDiseaseFileData");
                this.tag = tag;
                break;
            }
            case 18: {
                this.payload = payload;
                String base = ApiPaths.baseUrl;
                this.url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/getDispAED");
                this.tag = tag;
                break;
            }
            case 19:
                url = ApiPaths.getBasePath(context);
                this.payload = payload;
                this.tag = tag;
                break;
            case 22:
                url = ApiPaths.getBasePath(context);
                this.payload = payload;
                this.tag = tag;
                break;
            case 27: {
                this.payload = payload;
                String base = ApiPaths.baseUrl;
                this.url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/getPositionList");
                this.tag = tag;
                break;
            }
            case 28: {
                String base = ApiPaths.baseUrl;
                this.url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/getRescueSectionInfo");
                this.payload = payload;
                this.tag = tag;
                break;
            }
            // Reached for every type not listed above, including 0, which enqueueByType sends as a
            // FormPostRequest.
            default: {
                this.payload = payload;
                String base = ApiPaths.baseUrl;
                this.url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpfdapp/GPSReceiverBackR_3");
                this.tag = tag;
                break;
            }
        }
    }

    /**
     * Sets only the type, so url, payload and tag stay null until a caller assigns them.
     */
    public StationRequest(int type) { this.type = type; }

    /**
     * A control point's detail (getControlDetailList) for the group watch screen: caseId and cpId
     * with the token in sessionId, sent by send().
     */
    public StationRequest(int type, Context context, String caseId, String cpId, String token) {
        this.type = type;
        this.caseId = caseId;
        this.cpId = cpId;
        this.title = "";
        this.sessionId = token;
        // Only url is derived here; payload and tag stay null, and send() posts the caseId, cpId
        // and sessionId fields instead.
        url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/getControlDetailList");
    }

    /**
     * Always type 21. With useAlternateBase the path is joined to ApiPaths.ALTERNATE_SERVER
     * without using the context; otherwise it is built like the other endpoints.
     */
    public StationRequest(String payload, Context context, boolean useAlternateBase, String tag) {
        this.type = 21;
        url = "";
        this.tag = "";
        this.payload = payload;
        if (useAlternateBase) {
            url = JsonUtils.join(new StringBuilder(), ApiPaths.ALTERNATE_SERVER, "/tpefd/leaderStation/getIsAcceptCarCaseList");
        } else {
            String base = ApiPaths.baseUrl;
            url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/getIsAcceptCarCaseList");
        }
        // The tag argument is assigned after the url is chosen, so the final tag is the caller's
        // value whichever base is used.
        this.tag = tag;
    }

    /**
     * Types 0, 10 and 19 each get their own request class and listener pair. Every other type,
     * including those whose url came from a fixed path, gets ApiRequest with
     * ControllerErrorListener.
     */
    public void enqueueByType(RequestQueue queue, ResultCallback remoteMessage) {
        BaseRequest request = null;
        switch (this.type) {
            case 0:
                request = new FormPostRequest(this, url, new ActionResultListener(remoteMessage, 0), new ErrorListener3(25), 5);
                break;
            case 10:
                request = new JsonRequest(this, url, new ActionResultListener(remoteMessage, 2), new MediaSourceHelper(28), 27);
                break;
            case 19:
                request = new ApiRequest(this, url, new ControllerListener(remoteMessage, 1), new ErrorCodeListener(8), 17);
                break;
            default:
                request = new ApiRequest(this, url, new ControllerErrorListener(remoteMessage, 1), new VolleyErrorLogger(13), 28);
                break;
        }
        // The new retry policy is set before add2, as in every method here, so the queue sends the
        // request with it rather than the request's default.
        request.retryPolicy = new RetryPolicy(0, -1);
        queue.add2(request);
    }

    // A payload starting with "http" is requested; otherwise it already holds the JSON result
    public void load(RequestQueue queue, LoadCallback correctPos) {
        String source = payload;
        if (source.substring(0, 4).contains("http")) {
            BaseRequest request = new JsonRequest(this, source, new JsonResponseHandler(11, correctPos), new ResponseDispatcher2(8, correctPos), 11);
            request.retryPolicy = new RetryPolicy(0, -1);
            queue.add2(request);
            return;
        }
        try {
            JSONObject object = new JSONObject(source);
            // A true "isSuccess" passes JsonParser.parse(object) to onSuccess; false passes
            // "errorMessage" to onError.
            if (object.getBoolean("isSuccess")) {
                correctPos.onSuccess(JsonParser.parse(object));
            } else {
                correctPos.onError(object.getString("errorMessage"));
            }
        } catch (JSONException e) {
        }
    }

    // Posts caseId, cpId and the token; the reply's command info goes to the router's station branch.
    public void send(RequestQueue queue, CallbackRouter router) {
        // The url comes from the five-argument constructor, and the reply is passed to the router
        // through CallbackDispatcher.
        BaseRequest request = new JsonParamsRequest(this, url, new CallbackDispatcher(21, router), new VolleyErrorLogger(20), 6);
        request.retryPolicy = new RetryPolicy(0, -1);
        queue.add2(request);
    }

    /**
     * Like the other enqueue methods, this sends to url as the constructor set it, so a task built
     * with StationRequest(int) sends a null url. Each method pairs its own response and error
     * listeners with the callback.
     */
    public void enqueueList(RequestQueue queue, ListCallback callback) {
        // Sent as a form post, and the response is passed to the list callback through
        // NotificationPayload.
        BaseRequest request = new FormPostRequest(this, url, new NotificationPayload(14, callback), new ErrorReporter(4), 9);
        request.retryPolicy = new RetryPolicy(0, -1);
        queue.add2(request);
    }

    public void enqueuePaged(RequestQueue queue, SettingListCallback callback) {
        // Uses FormRequest, and ResponseDispatcher passes the reply to the setting-list callback.
        BaseRequest request = new FormRequest(this, url, new ResponseDispatcher(6, callback), new VolleyErrorLogger(18), 8);
        request.retryPolicy = new RetryPolicy(0, -1);
        queue.add2(request);
    }

    public void enqueueSectioned(RequestQueue queue, DispatchCallback2 signatureStatus) {
        // Uses JsonRequest; the response goes through JsonResponseHandler to the sectioned
        // callback, and errors go to MediaSourceAdapter.
        BaseRequest request = new JsonRequest(this, url, new JsonResponseHandler(15, signatureStatus), new MediaSourceAdapter(27), 26);
        request.retryPolicy = new RetryPolicy(0, -1);
        queue.add2(request);
    }

    public void enqueueDisasters(RequestQueue queue, MemoCallback fallback) {
        // Same JsonRequest and MediaSourceAdapter error path as enqueueSectioned, but the response
        // goes through ResponseHandler to the memo callback.
        BaseRequest request = new JsonRequest(this, url, new ResponseHandler(25, fallback), new MediaSourceAdapter(28), 28);
        request.retryPolicy = new RetryPolicy(0, -1);
        queue.add2(request);
    }

    public void enqueueFiles(RequestQueue queue, FileListCallback requestNotification) {
        // Uses ApiRequest; ResponseDispatcher2 passes the reply to the file-list callback, and
        // ErrorCodeListener handles errors.
        BaseRequest request = new ApiRequest(this, url, new ResponseDispatcher2(13, requestNotification), new ErrorCodeListener(1), 3);
        request.retryPolicy = new RetryPolicy(0, -1);
        queue.add2(request);
    }

    public void enqueueCases(RequestQueue queue, ItemsCallback callback) {
        // Uses ApiRequest; ResponseHandler passes the reply to the items callback.
        BaseRequest request = new ApiRequest(this, url, new ResponseHandler(27, callback), new ErrorCodeListener(3), 7);
        request.retryPolicy = new RetryPolicy(0, -1);
        queue.add2(request);
    }

    public void enqueueLeaders(RequestQueue queue, LoadListener listener) {
        // Uses ApiRequest; the reply goes through JsonResponseHandler to the load listener, and
        // VolleyErrorLogger handles errors.
        BaseRequest request = new ApiRequest(this, url, new JsonResponseHandler(22, listener), new VolleyErrorLogger(6), 15);
        request.retryPolicy = new RetryPolicy(0, -1);
        queue.add2(request);
    }

    public void enqueueListing(RequestQueue queue, RecordListCallback moodEntity) {
        // Uses ApiRequest with ResponseDispatcher2 for the reply and ErrorCodeListener for errors.
        BaseRequest request = new ApiRequest(this, url, new ResponseDispatcher2(17, moodEntity), new ErrorCodeListener(7), 16);
        request.retryPolicy = new RetryPolicy(0, -1);
        queue.add2(request);
    }

    public void enqueueRoster(RequestQueue queue, ListResultCallback bundleSize) {
        // Same request class and response dispatcher type as enqueueListing, but errors go to
        // VolleyErrorLogger.
        BaseRequest request = new ApiRequest(this, url, new ResponseDispatcher2(16, bundleSize), new VolleyErrorLogger(5), 13);
        request.retryPolicy = new RetryPolicy(0, -1);
        queue.add2(request);
    }

    public void enqueueDispatch(RequestQueue queue, Object saveStatus) {
        // The callback is typed as Object, so any value compiles here and ResponseDispatcher
        // receives it unchanged.
        BaseRequest request = new ApiRequest(this, url, new ResponseDispatcher(3, saveStatus), new ErrorCodeListener(12), 25);
        request.retryPolicy = new RetryPolicy(0, -1);
        queue.add2(request);
    }

    public void enqueueStatus(RequestQueue queue, ResultCallback3 dialog) {
        // Uses FormRequest, and ResponseDispatcher2 passes the reply to the result callback.
        BaseRequest request = new FormRequest(this, url, new ResponseDispatcher2(21, dialog), new ErrorCodeListener(18), 7);
        request.retryPolicy = new RetryPolicy(0, -1);
        queue.add2(request);
    }

    public void enqueueResult(RequestQueue queue, ResponseHandler messageResultCallback) {
        // The caller's ResponseHandler becomes the callback of a new ResponseHandler, which parses
        // the JsonRequest reply.
        BaseRequest request = new JsonRequest(this, url, new ResponseHandler(24, messageResultCallback), new MediaSourceHelper(27), 25);
        request.retryPolicy = new RetryPolicy(0, -1);
        queue.add2(request);
    }
}
