/*
 * Callback that, once a token arrives through onResult, builds one of two network requests, with
 * its four Object slots cast according to mode. Mode 0 sends a rescue-amount update for a
 * RescueAmountDialog through that dialog's request queue. Any other mode builds a water source
 * request for a WaterSourceAdapter, but only queues it after checks that may show a toast instead.
 * allowRelease and hasCarLogin go into the mode 0 request and gate the other mode.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.zallalio.fire.dept.water_source.WaterSource;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

public final class WaterSourceTask implements CheckListCallback {
    public final Object contextObj;
    public final Object callbackObj;
    public final Object sourceObj;
    public final Object extraObj;
    public final boolean allowRelease;
    public final boolean hasCarLogin;
    /**
     * Decides how onResult casts contextObj, callbackObj, sourceObj and extraObj; a mismatched
     * object throws ClassCastException.
     */
    public final int mode;

    public WaterSourceTask(Object contextObj, Object callbackObj, Object sourceObj, Object extraObj, boolean allowRelease, boolean hasCarLogin, int mode) {
        this.mode = mode;
        this.contextObj = contextObj;
        this.callbackObj = callbackObj;
        this.sourceObj = sourceObj;
        this.extraObj = extraObj;
        this.allowRelease = allowRelease;
        this.hasCarLogin = hasCarLogin;
    }

    @Override
    public final void onResult(String token) {
        int mode = this.mode;
        Object extraValue = this.extraObj;
        Object sourceValue = this.sourceObj;
        Object callbackValue = this.callbackObj;
        Object contextValue = this.contextObj;
        switch (mode) {
            case 0:
                Context context = (Context) contextValue;
                RescueAmountActionHandler actionHandler = (RescueAmountActionHandler) callbackValue;
                RescueAmountTask task = (RescueAmountTask) sourceValue;
                RescueAmountDialog dialog = (RescueAmountDialog) extraValue;
                // The endpoint is the context's base URL plus a fixed update path, and the request
                // is added to the dialog's requestQueue rather than run here.
                String url = ApiPaths.getBaseUrl(context).concat("/rescueAmount/updateRescueAmount");
                TypedCallbackAdapter listener = new TypedCallbackAdapter(17, actionHandler);
                TypedCallbackAdapter errorListener = new TypedCallbackAdapter(18, task);
                RescueAmountRequest rescueRequest = new RescueAmountRequest(dialog, token, allowRelease, hasCarLogin, url, listener, errorListener, 1);
                Formats.gson.toJson(RescueAmountDialog.netCountsByPosition(dialog.pendingOperations));
                dialog.requestQueue.add(rescueRequest);
                return;
            default:
                // In this mode contextObj is the adapter, callbackObj the request URL, sourceObj
                // the WaterSource and extraObj its PositionType.
                WaterSourceAdapter adapter = (WaterSourceAdapter) contextValue;
                String requestUrl = (String) callbackValue;
                WaterSource waterSource = (WaterSource) sourceValue;
                PositionType positionType = (PositionType) extraValue;
                String filterValue = adapter.filterValue;
                String filterKeyword = adapter.filterKeyword;
                Context adapterContext = adapter.context;
                String empty = "";
                // carNo follows the adapter's filterValue. "0" uses unitName. "1" uses the water
                // source's own car number when requestUrl is the release path, and the adapter's
                // filterText otherwise. Any other value sends an empty string.
                String carNo = filterValue.equals("0") ? adapter.unitName : filterValue.equals("1") ? requestUrl.equals(ApiPaths.getWaterSourceReleasePath(adapterContext)) ? waterSource.getCarNo() : adapter.filterText : empty;
                String id = waterSource.getId();
                String decodedId;
                try {
                    // The id is URL-safe Base64 decoded to UTF-8 text only on API 26 and later,
                    // where java.util.Base64 exists; older devices and malformed ids send an empty
                    // id.
                    if (Build.VERSION.SDK_INT >= 26) {
                        byte[] decode = Base64.getUrlDecoder().decode(id);
                        Charset charset = StandardCharsets.UTF_8;
                        decodedId = new String(decode, charset);
                    } else {
                        decodedId = empty;
                    }
                } catch (IllegalArgumentException e) {
                    e.getMessage();
                    decodedId = empty;
                }
                String caseNo = adapter.waterSourceRepo.getCurrentCase().getCaseNo();
                String waterId = waterSource.getWaterId();
                String name = positionType.name();
                // Holds all eight request parameters, including the token passed to onResult;
                // userId takes the adapter's unitCode and logName takes its emptyLabel.
                Map params = MapFactory.mapOf(new Pair2("caseNo", caseNo), new Pair2("id", decodedId), new Pair2("waterId", waterId), new Pair2("centerMode", name), new Pair2("carNo", carNo), new Pair2("userId", adapter.unitCode), new Pair2("logName", adapter.emptyLabel), new Pair2("token", token));
                WaterSourceClickHandler clickHandler = new WaterSourceClickHandler(adapter, 2);
                params.toString();
                DispatchFunction dispatchFunction = new DispatchFunction(22);
                HeaderMapRequest occupyRequest = new HeaderMapRequest(requestUrl, params, new MultiTypeCallback(19, clickHandler), new MultiTypeCallback(20, dispatchFunction));
                requestUrl.equals(ApiPaths.getWaterSourceReleasePath(adapterContext));
                // Checks run in order, and the first match shows a long toast (duration 1) instead
                // of sending. They are: no car login; a request to the base URL plus
                // "/waterSource/release" when allowRelease is false; a filterKeyword whose
                // substringTrimEnd(1, length - 2) slice equals "9". Null keywords and keywords of
                // two characters or fewer compare an empty string and pass that last check.
                if (!this.hasCarLogin) {
                    Toast.makeText(adapterContext, "您未使用車輛身份登入，無法進行水源地點占用功能!!", 1).show();
                } else if (requestUrl.equals(ApiPaths.getBaseUrl(adapterContext).concat("/waterSource/release")) && !this.allowRelease) {
                    Toast.makeText(adapterContext, "抱歉!!無法取消他車占用之設定!!", 1).show();
                } else if ((filterKeyword != null && filterKeyword.length() > 2 ? TextHelper.substringTrimEnd(filterKeyword, 1, filterKeyword.length() - 2) : empty).equals("9")) {
                    Toast.makeText(adapterContext, "抱歉!!救護車輛無法進行水源占用", 1).show();
                } else {
                    // The built request reaches the adapter's dataStore only when every check
                    // passes.
                    adapter.dataStore.add(occupyRequest);
                }
                return;
        }
    }
}
