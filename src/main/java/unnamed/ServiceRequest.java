/*
 * Describes one backend call: the type passed to the constructor picks an endpoint path, and the
 * resulting URL is stored with the team code, filter and session key. Each enqueue method then
 * pairs a response listener and an error listener around the given callback. It builds a request
 * object that receives this instance and the endpoint URL, gives it a RequestRetryPolicy(0, -1)
 * and adds it to the supplied queue. Callers must use the enqueue method that matches the type
 * they constructed with, because the methods do not check it, except that enqueueTeamStatus and
 * enqueueModelPosition branch on type themselves.
 */
package unnamed;

import android.content.Context;

public final class ServiceRequest {
  public final int type;
  public String endpointUrl;
  public String sessionKey;
  public String teamCode;
  public String filter;

  /**
   * The endpoint URL is built once here from ctx and a fixed path. Every case first writes empty
   * strings and then overwrites them, so only the final assignments survive.
   */
  public ServiceRequest(int type, Context ctx, String teamCode, String filter, String sessionKey) {
    this.type = type;
    switch (type) {
      case 2:
        endpointUrl = "";
        this.sessionKey = "";
        this.teamCode = teamCode;
        this.filter = filter;
        String base1 = ApiPaths.baseUrl;
        this.endpointUrl = StringCoreUtils.buildUrl(ctx, new StringBuilder(), "/tpefd/leaderStation/calcTeamOxygen");
        this.sessionKey = sessionKey;
        break;
      case 3:
        endpointUrl = "";
        this.sessionKey = "";
        this.teamCode = teamCode;
        this.filter = filter;
        String base2 = ApiPaths.baseUrl;
        this.endpointUrl = StringCoreUtils.buildUrl(ctx, new StringBuilder(), "/tpefd/leaderStation/checkOKDisp");
        this.sessionKey = sessionKey;
        break;
      case 5:
        endpointUrl = "";
        this.sessionKey = "";
        this.teamCode = teamCode;
        this.filter = filter;
        String base5 = ApiPaths.baseUrl;
        this.endpointUrl = StringCoreUtils.buildUrl(ctx, new StringBuilder(), "/tpefd/leaderStation/dispatchMan");
        this.sessionKey = sessionKey;
        break;
      case 6:
        endpointUrl = "";
        this.sessionKey = "";
        this.teamCode = teamCode;
        this.filter = filter;
        String base6 = ApiPaths.baseUrl;
        this.endpointUrl = StringCoreUtils.buildUrl(ctx, new StringBuilder(), "/tpefd/leaderStation/getCarForAcceptDispatch");
        this.sessionKey = sessionKey;
        break;
      case 7:
        endpointUrl = "";
        this.sessionKey = "";
        this.teamCode = teamCode;
        this.filter = filter;
        String base7 = ApiPaths.baseUrl;
        this.endpointUrl = StringCoreUtils.buildUrl(ctx, new StringBuilder(), "/tpefd/leaderStation/getCarMsgHistory");
        this.sessionKey = sessionKey;
        break;
      case 8:
        endpointUrl = "";
        this.sessionKey = "";
        this.teamCode = teamCode;
        this.filter = filter;
        String base8 = ApiPaths.baseUrl;
        this.endpointUrl = StringCoreUtils.buildUrl(ctx, new StringBuilder(), "/tpefd/leaderStation/getCarStatus");
        this.sessionKey = sessionKey;
        break;
      case 9:
        endpointUrl = "";
        this.sessionKey = "";
        this.teamCode = teamCode;
        this.filter = filter;
        String base9 = ApiPaths.baseUrl;
        this.endpointUrl = StringCoreUtils.buildUrl(ctx, new StringBuilder(), "/tpefd/leaderStation/getCaseInfoSmall");
        this.sessionKey = sessionKey;
        break;
      case 11:
        endpointUrl = "";
        this.sessionKey = "";
        this.teamCode = teamCode;
        this.filter = filter;
        // Type 11 is the one case that takes ApiPaths.getBasePath(ctx) as the whole URL instead of
        // appending a path through buildUrl.
        this.endpointUrl = ApiPaths.getBasePath(ctx);
        this.sessionKey = sessionKey;
        break;
      case 12:
        endpointUrl = "";
        this.teamCode = "";
        this.filter = "";
        this.sessionKey = "";
        // Type 12 is the one case that replaces a null filter, using "all"; a non-null filter,
        // even an empty one, is kept as given.
        String newFilter = filter == null ? "all" : filter;
        this.teamCode = teamCode;
        this.filter = newFilter;
        String base12 = ApiPaths.baseUrl;
        this.endpointUrl = StringCoreUtils.buildUrl(ctx, new StringBuilder(), "/tpefd/leaderStation/getControlDetailList");
        this.sessionKey = sessionKey;
        break;
      case 13:
        endpointUrl = "";
        this.sessionKey = "";
        this.teamCode = teamCode;
        this.filter = filter;
        String base13 = ApiPaths.baseUrl;
        this.endpointUrl = StringCoreUtils.buildUrl(ctx, new StringBuilder(), "/tpefd/infoChemical/getModelLatLngPos");
        this.sessionKey = sessionKey;
        break;
      case 14:
        endpointUrl = "";
        this.sessionKey = "";
        this.teamCode = teamCode;
        this.filter = filter;
        String base14 = ApiPaths.baseUrl;
        this.endpointUrl = StringCoreUtils.buildUrl(ctx, new StringBuilder(), "/tpefd/infoDanPlaceObj/getModelLatLngPos");
        this.sessionKey = sessionKey;
        break;
      case 15:
        endpointUrl = "";
        this.sessionKey = "";
        this.teamCode = teamCode;
        this.filter = filter;
        String base15 = ApiPaths.baseUrl;
        this.endpointUrl = StringCoreUtils.buildUrl(ctx, new StringBuilder(), "/tpefd/infoDanPlace/getModelLatLngPosNew");
        this.sessionKey = sessionKey;
        break;
      case 16:
        endpointUrl = "";
        this.sessionKey = "";
        this.teamCode = teamCode;
        this.filter = filter;
        String base16 = ApiPaths.baseUrl;
        this.endpointUrl = StringCoreUtils.buildUrl(ctx, new StringBuilder(), "/tpefd/infoLandmark/getModelLatLngPos");
        this.sessionKey = sessionKey;
        break;
      case 17:
        endpointUrl = "";
        this.sessionKey = "";
        this.teamCode = teamCode;
        this.filter = filter;
        String base17 = ApiPaths.baseUrl;
        this.endpointUrl = StringCoreUtils.buildUrl(ctx, new StringBuilder(), "/tpefd/infoSpecialArea/getModelLatLngPos");
        this.sessionKey = sessionKey;
        break;
      case 18:
        endpointUrl = "";
        this.sessionKey = "";
        this.teamCode = teamCode;
        this.filter = filter;
        String base18 = ApiPaths.baseUrl;
        this.endpointUrl = StringCoreUtils.buildUrl(ctx, new StringBuilder(), "/tpefd/infoWaterStation/getModelLatLngPos");
        this.sessionKey = sessionKey;
        break;
      case 19:
        endpointUrl = "";
        this.sessionKey = "";
        this.teamCode = teamCode;
        this.filter = filter;
        String base19 = ApiPaths.baseUrl;
        this.endpointUrl = StringCoreUtils.buildUrl(ctx, new StringBuilder(), "/tpefd/leaderStation/getManStatus");
        this.sessionKey = sessionKey;
        break;
      case 20:
        endpointUrl = "";
        this.sessionKey = "";
        this.teamCode = teamCode;
        this.filter = filter;
        String base20 = ApiPaths.baseUrl;
        this.endpointUrl = StringCoreUtils.buildUrl(ctx, new StringBuilder(), "/tpefd/leaderStation/getOtherOrgEQPTList");
        this.sessionKey = sessionKey;
        break;
      case 27:
        endpointUrl = "";
        this.sessionKey = "";
        this.teamCode = teamCode;
        this.filter = filter;
        String base23 = ApiPaths.baseUrl;
        this.endpointUrl = StringCoreUtils.buildUrl(ctx, new StringBuilder(), "/tpefd/leaderStation/vofiremanArrival");
        this.sessionKey = sessionKey;
        break;
      // Any type without its own case, including 1, 4, 10 and values above 20 other than 27, falls
      // back to the same path as type 9.
      default:
        endpointUrl = "";
        this.sessionKey = "";
        this.teamCode = teamCode;
        this.filter = filter;
        String base10 = ApiPaths.baseUrl;
        this.endpointUrl = StringCoreUtils.buildUrl(ctx, new StringBuilder(), "/tpefd/leaderStation/getCaseInfoSmall");
        this.sessionKey = sessionKey;
        break;
    }
  }

  /**
   * The callback reaches the request only through the response listener; the error listener is
   * built without it, so failures never reach this callback.
   */
  public void enqueueCaseQuery(i91 queue, CaseQueryCallback callback) {
    ResponseDispatcher2 listener = new ResponseDispatcher2(5, callback);
    MediaSourceHelper errListener = new MediaSourceHelper(13);
    BaseRequest req = new FormPostRequest(this, endpointUrl, listener, errListener, 26);
    req.retryPolicy = new RequestRetryPolicy(0, -1);
    queue.add(req);
  }

  /**
   * Type 2 sends a FormPostRequest; every other type sends a BasicRequest with a different handler
   * pair. Both branches wrap the same callback.
   */
  public void enqueueTeamStatus(i91 queue, StringCallback2 callback) {
    switch (type) {
      case 2: {
        JsonResponseHandler2 listener = new JsonResponseHandler2(callback, 0);
        MediaSourceHelper errListener = new MediaSourceHelper(9);
        BaseRequest req = new FormPostRequest(this, endpointUrl, listener, errListener, 19);
        req.retryPolicy = new RequestRetryPolicy(0, -1);
        queue.add(req);
        break;
      }
      default:
        JsonResponseHandler2 listener = new JsonResponseHandler2(callback, 2);
        MediaSourceAdapter errListener = new MediaSourceAdapter(16);
        BaseRequest req = new BasicRequest(this, endpointUrl, listener, errListener, 3);
        req.retryPolicy = new RequestRetryPolicy(0, -1);
        queue.add(req);
        break;
    }
  }

  /**
   * Unlike most enqueue methods, this one hands the callback to both the response listener and the
   * error listener, so failures reach the caller too.
   */
  public void enqueueWaterStation(i91 queue, ErrorSink callback) {
    ResponseDispatcher2 listener = new ResponseDispatcher2(15, callback);
    ResponseHandler errListener = new ResponseHandler(28, callback);
    BaseRequest req = new ApiRequest(this, endpointUrl, listener, errListener, 9);
    req.retryPolicy = new RequestRetryPolicy(0, -1);
    queue.add(req);
  }

  /**
   * Types 13 to 17 each get their own listener and error-listener pair. Every other type uses the
   * default pair, and that includes type 18, whose endpoint is built in the constructor but has no
   * case here.
   */
  public void enqueueModelPosition(i91 queue, StringConsumer2 callback) {
    switch (type) {
      case 13: {
        ResponseAdapter listener = new ResponseAdapter(0, callback);
        VolleyErrorLogger errListener = new VolleyErrorLogger(8);
        BaseRequest req = new ApiRequest(this, endpointUrl, listener, errListener, 18);
        req.retryPolicy = new RequestRetryPolicy(0, -1);
        queue.add(req);
        break;
      }
      case 14: {
        ResponseAdapter listener = new ResponseAdapter(5, callback);
        CodeErrorListener errListener = new CodeErrorListener(9);
        BaseRequest req = new ApiRequest(this, endpointUrl, listener, errListener, 19);
        req.retryPolicy = new RequestRetryPolicy(0, -1);
        queue.add(req);
        break;
      }
      case 15: {
        ResponseAdapter listener = new ResponseAdapter(3, callback);
        VolleyErrorLogger errListener = new VolleyErrorLogger(9);
        BaseRequest req = new ApiRequest(this, endpointUrl, listener, errListener, 20);
        req.retryPolicy = new RequestRetryPolicy(0, -1);
        queue.add(req);
        break;
      }
      case 16: {
        ResponseAdapter listener = new ResponseAdapter(1, callback);
        CodeErrorListener errListener = new CodeErrorListener(10);
        BaseRequest req = new ApiRequest(this, endpointUrl, listener, errListener, 21);
        req.retryPolicy = new RequestRetryPolicy(0, -1);
        queue.add(req);
        break;
      }
      case 17: {
        ResponseAdapter listener = new ResponseAdapter(4, callback);
        CodeErrorListener errListener = new CodeErrorListener(11);
        BaseRequest req = new ApiRequest(this, endpointUrl, listener, errListener, 23);
        req.retryPolicy = new RequestRetryPolicy(0, -1);
        queue.add(req);
        break;
      }
      default: {
        ResponseAdapter listener = new ResponseAdapter(2, callback);
        VolleyErrorLogger errListener = new VolleyErrorLogger(11);
        BaseRequest req = new ApiRequest(this, endpointUrl, listener, errListener, 24);
        req.retryPolicy = new RequestRetryPolicy(0, -1);
        queue.add(req);
        break;
      }
    }
  }

  /**
   * The callback is wrapped only by the response listener; errors go to a listener that is not
   * given the callback.
   */
  public void enqueueSafetyCheck(i91 queue, LoadListener callback) {
    ResponseDispatcher2 listener = new ResponseDispatcher2(12, callback);
    MediaSourceAdapter errListener = new MediaSourceAdapter(29);
    BaseRequest req = new ApiRequest(this, endpointUrl, listener, errListener, 0);
    req.retryPolicy = new RequestRetryPolicy(0, -1);
    queue.add(req);
  }

  /**
   * The response goes through a ResponseHandler around the callback and is sent as a BasicRequest;
   * the error listener does not see the callback.
   */
  public void enqueueDispatch(i91 queue, MultiCallback callback) {
    ResponseHandler listener = new ResponseHandler(22, callback);
    MediaSourceHelper errListener = new MediaSourceHelper(23);
    BaseRequest req = new BasicRequest(this, endpointUrl, listener, errListener, 17);
    req.retryPolicy = new RequestRetryPolicy(0, -1);
    queue.add(req);
  }

  /**
   * This is the only method here that uses a PayloadRequest, with the callback wrapped in a
   * StatusListenerAdapter.
   */
  public void enqueueLocation(i91 queue, StatusListener callback) {
    StatusListenerAdapter listener = new StatusListenerAdapter(callback, 1);
    TypedHelper errListener = new TypedHelper(19);
    BaseRequest req = new PayloadRequest(this, endpointUrl, listener, errListener, 10);
    req.retryPolicy = new RequestRetryPolicy(0, -1);
    queue.add(req);
  }

  /**
   * This is the only method here that takes a RequestQueue rather than an i91 queue; otherwise it
   * follows the same build, retry and add steps.
   */
  public void enqueueInfoSearch(RequestQueue queue, ErrorListener2 callback) {
    JsonResponseHandler listener = new JsonResponseHandler(24, callback);
    CodeErrorListener errListener = new CodeErrorListener(16);
    BaseRequest req = new FormRequest(this, endpointUrl, listener, errListener, 3);
    req.retryPolicy = new RequestRetryPolicy(0, -1);
    queue.add(req);
  }

  public void enqueueVehicleQuery(i91 queue, ReportListener2 callback) {
    // The listener is given this request as well as the callback, so the response handling can
    // reach this request's fields.
    TaskDispatcher6 listener = new TaskDispatcher6(this, callback, 10, false);
    MediaSourceHelper errListener = new MediaSourceHelper(26);
    BaseRequest req = new BasicRequest(this, endpointUrl, listener, errListener, 23);
    req.retryPolicy = new RequestRetryPolicy(0, -1);
    queue.add(req);
  }

  /**
   * The callback is adapted by ActionCallbackAdapter for the response path only; errors are logged
   * by a separate listener.
   */
  public void enqueueCarStatus(i91 queue, ResultCallback callback) {
    ActionCallbackAdapter listener = new ActionCallbackAdapter(callback, 0);
    VolleyErrorLogger errListener = new VolleyErrorLogger(1);
    BaseRequest req = new ApiRequest(this, endpointUrl, listener, errListener, 4);
    req.retryPolicy = new RequestRetryPolicy(0, -1);
    queue.add(req);
  }

  /**
   * Same shape as enqueueDispatch: a BasicRequest whose response listener wraps the callback and
   * whose error listener does not.
   */
  public void enqueueEquipment(i91 queue, SearchListener callback) {
    JsonResponseHandler listener = new JsonResponseHandler(14, callback);
    MediaSourceHelper errListener = new MediaSourceHelper(25);
    BaseRequest req = new BasicRequest(this, endpointUrl, listener, errListener, 21);
    req.retryPolicy = new RequestRetryPolicy(0, -1);
    queue.add(req);
  }

  /**
   * Sent as a FormRequest with the callback wrapped by DispatchResponseHandler; the error listener
   * is independent of the callback.
   */
  public void enqueueNotice(i91 queue, DataCallback callback) {
    DispatchResponseHandler listener = new DispatchResponseHandler(callback, 0);
    VolleyErrorLogger errListener = new VolleyErrorLogger(14);
    BaseRequest req = new FormRequest(this, endpointUrl, listener, errListener, 0);
    req.retryPolicy = new RequestRetryPolicy(0, -1);
    queue.add(req);
  }

  /**
   * Sent as a FormPostRequest with the callback wrapped by ActionHandler; failures go to a
   * WorkManagerHelper that does not see the callback.
   */
  public void enqueueControlList(i91 queue, ResultListener2 callback) {
    ActionHandler listener = new ActionHandler(15, callback);
    WorkManagerHelper errListener = new WorkManagerHelper(26);
    BaseRequest req = new FormPostRequest(this, endpointUrl, listener, errListener, 2);
    req.retryPolicy = new RequestRetryPolicy(0, -1);
    queue.add(req);
  }

  /**
   * The request argument is ignored; the label depends only on note, which must be non-null. The
   * first substring is tested before the second, so a note containing both yields the first label,
   * and a note containing neither yields the fallback.
   */
  public static String labelOf(ServiceRequest request, String note) {
    if (note.contains("圍籠")) {
      return "圍籠";
    }
    if (note.contains("平板")) {
      return "APP";
    }
    return "救指";
  }

  /**
   * Sets only type; endpointUrl, sessionKey, teamCode and filter stay null until a caller assigns
   * them, so enqueue methods would otherwise pass a null URL.
   */
  public ServiceRequest(int type) {
    this.type = type;
  }
}
