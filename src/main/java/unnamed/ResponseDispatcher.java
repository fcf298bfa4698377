/*
 * Routes the result of an asynchronous request to a UI or service object, picking one of many
 * handling branches by the integer mode given at construction. The same instance is handed out as
 * a success string callback, a byte or string callback, or a VolleyError callback, and each entry
 * point switches on mode to choose how to parse the payload and which callback on the target to
 * call. Most JSON branches share one shape: parse the text, test isSuccess, build a model from
 * requestData or from the whole response, then call a success or error method on the target, or
 * show a Toast. Some string branches start a follow-up request whose reply returns to a new
 * dispatcher wrapping this one.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zallalio.fire.dept.info_special_area.InfoSpecialAreaModel;
import com.zallalio.fire.dept.info_special_area.SpecialAreaItem;
import com.meltedor.appofficer63.LGI02010101;
import com.meltedor.service.serviceReturnData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves every callback interface, so the caller decides which entry point runs: accept2
 * for result strings, onResult(VolleyError) for network failures and accept3 for parsed payloads.
 * The same mode can therefore be read by more than one method, and each method gives meaning only
 * to the mode values it switches on, sending the rest to its own default branch.
 */
public final class ResponseDispatcher implements ResultCallback7, ResultCallback6, StringConsumer2, CheckListCallback {
    /**
     * Picks the branch in each dispatch method. It must match the concrete type of target, because
     * every branch casts target without checking and a mismatch throws ClassCastException when the
     * result arrives, not when the dispatcher is built.
     */
    public final int mode;
    /**
     * Receiver of the result, held as Object and cast per branch; some branches reach through it
     * to a nested target field, such as a CallbackRouter whose target is the real handler.
     */
    public final Object target;

    /**
     * Stores the mode and target as given with no validation; the mode and target pairing is only
     * checked, by casts, when a callback fires.
     */
    public ResponseDispatcher(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * Handles a command-info response whose model is built from the whole JSON object, not from
     * its requestData, and reports the outcome to a CallbackRouter. If the JSON is parsed but a
     * needed key is missing, the JSONException is swallowed and the router is not notified at all.
     */
    private final void handleSingleResult(Object response) {
        String jsonString = (String) response;
        CallbackRouter router = (CallbackRouter) this.target;
        JSONObject json = null;
        try {
            json = new JSONObject(jsonString);
        } catch (JSONException ignored) {
        }
        try {
            if (json.getBoolean("isSuccess")) {
                json.toString();
                // parseCommandInfoRequest receives the full response, unlike the requestData-based
                // handlers below, so the parser itself decides where the command data sits.
                CommandInfo station = JsonParser.parseCommandInfoRequest(json);
                if (station != null) {
                    router.onStatusChanged(station);
                } else {
                    // A null model counts as a parse failure even though isSuccess was true, so
                    // the router always gets exactly one of onStatusChanged or onError when the
                    // keys are present.
                    router.onError("資料解析錯誤");
                }
            } else {
                // With isSuccess false the server's errorMessage text is passed on unchanged; if
                // that key is absent the exception is swallowed and no callback runs.
                router.onError(json.getString("errorMessage"));
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Same flow as handleSingleResult, but the model is parsed from the nested requestData object,
     * so a success reply without requestData is dropped silently by the catch.
     */
    private final void handleRequestDataResult(Object response) {
        String jsonString = (String) response;
        CallbackRouter router = (CallbackRouter) this.target;
        JSONObject json = null;
        try {
            json = new JSONObject(jsonString);
        } catch (JSONException ignored) {
        }
        try {
            if (json.getBoolean("isSuccess")) {
                json.toString();
                JSONObject requestData = json.getJSONObject("requestData");
                CommandInfo station = JsonParser.parseCommandInfo(requestData);
                if (station != null) {
                    router.onStatusChanged(station);
                } else {
                    router.onError("資料解析錯誤");
                }
            } else {
                router.onError(json.getString("errorMessage"));
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Handles the reply to setting a team position; instead of notifying a callback it shows
     * Toasts and refreshes the owner view, reached as target's target, which must be a
     * TeamPositionCallback.
     */
    private final void handleTeamPositionResult(Object response) {
        String jsonString = (String) response;
        TeamPositionCallback teamCallback = (TeamPositionCallback) ((ActionDispatcher2) this.target).target;
        JSONObject json = null;
        try {
            json = new JSONObject(jsonString);
        } catch (JSONException ignored) {
        }
        try {
            if (json.getBoolean("isSuccess")) {
                json.toString();
                // The model is parsed from the whole response, as in handleSingleResult, and is
                // used only as a check that the reply was well formed; its contents are not
                // applied.
                CommandInfo station = JsonParser.parseCommandInfoRequest(json);
                if (station != null) {
                    Toast.makeText(teamCallback.owner.context, "設定隊伍位置成功", Toast.LENGTH_SHORT).show();
                    // The refresh runs only after a successful, parseable reply, so a failed
                    // change leaves the shown position as it was.
                    teamCallback.owner.refreshTeamPosition();
                } else {
                    Toast.makeText(teamCallback.owner.context, "資料解析錯誤", Toast.LENGTH_SHORT).show();
                }
            } else {
                String message = json.getString("errorMessage");
                Toast.makeText(teamCallback.owner.context, message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Handles the reply to changing a group channel; the GroupWatchAdapter is reached through a
     * chain of casts, target to CallbackRouter, its target to ActionDispatcher, then slot5, and
     * each link must have that exact type.
     */
    private final void handleChannelEditResult(Object response) {
        String jsonString = (String) response;
        ActionDispatcher channelObj = (ActionDispatcher) ((CallbackRouter) this.target).target;
        JSONObject json = null;
        try {
            json = new JSONObject(jsonString);
        } catch (JSONException ignored) {
        }
        try {
            if (json.getBoolean("isSuccess")) {
                json.toString();
                JSONObject requestData = json.getJSONObject("requestData");
                CommandInfo station = JsonParser.parseCommandInfo(requestData);
                // On success the parsed case info is applied to the adapter's activity before the
                // confirmation Toast, so the screen already shows the new channel when the message
                // appears.
                if (station != null) {
                    ((GroupWatchAdapter) channelObj.slot5).activity.applyCaseInfo(station);
                    Toast.makeText(((GroupWatchAdapter) channelObj.slot5).context, "編組頻道變更成功", Toast.LENGTH_SHORT).show();
                } else {
                    // This parse-error text ends in a 1, unlike the other handlers' text, which
                    // sets this failure apart on screen.
                    Toast.makeText(((GroupWatchAdapter) channelObj.slot5).context, "資料解析錯誤1", Toast.LENGTH_SHORT).show();
                }
            } else {
                String message = json.getString("errorMessage");
                Toast.makeText(((GroupWatchAdapter) channelObj.slot5).context, message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Same requestData-based flow as handleRequestDataResult, delivered to a ColorPickerListener's
     * onStatusChanged and onError.
     */
    private final void handleDataListResult(Object response) {
        String jsonString = (String) response;
        ColorPickerListener listener = (ColorPickerListener) this.target;
        JSONObject json = null;
        try {
            json = new JSONObject(jsonString);
        } catch (JSONException ignored) {
        }
        try {
            if (json.getBoolean("isSuccess")) {
                json.toString();
                JSONObject requestData = json.getJSONObject("requestData");
                CommandInfo station = JsonParser.parseCommandInfo(requestData);
                if (station != null) {
                    listener.onStatusChanged(station);
                } else {
                    listener.onError("資料解析錯誤");
                }
            } else {
                listener.onError(json.getString("errorMessage"));
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Same requestData-based flow again, delivered to a RecordRequestCallback.
     */
    private final void handleRequestResult(Object response) {
        String jsonString = (String) response;
        RecordRequestCallback requestCallback = (RecordRequestCallback) this.target;
        JSONObject json = null;
        try {
            json = new JSONObject(jsonString);
        } catch (JSONException ignored) {
        }
        try {
            if (json.getBoolean("isSuccess")) {
                json.toString();
                JSONObject requestData = json.getJSONObject("requestData");
                CommandInfo station = JsonParser.parseCommandInfo(requestData);
                if (station != null) {
                    requestCallback.onStatusChanged(station);
                } else {
                    requestCallback.onError("資料解析錯誤");
                }
            } else {
                requestCallback.onError(json.getString("errorMessage"));
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Same requestData-based flow, but success goes to CallbackAdapter.onGroupLoaded rather than
     * an onStatusChanged method.
     */
    private final void handleSimpleResult(Object response) {
        String jsonString = (String) response;
        CallbackAdapter callback = (CallbackAdapter) this.target;
        JSONObject json = null;
        try {
            json = new JSONObject(jsonString);
        } catch (JSONException ignored) {
        }
        try {
            if (json.getBoolean("isSuccess")) {
                JSONObject requestData = json.getJSONObject("requestData");
                CommandInfo station = JsonParser.parseCommandInfo(requestData);
                if (station != null) {
                    callback.onGroupLoaded(station);
                } else {
                    callback.onError("資料解析錯誤");
                }
            } else {
                callback.onError(json.getString("errorMessage"));
            }
        } catch (JSONException ignored) {
        }
    }

    // As a token callback (fetchLocation) the token goes through accept2 like any other string.
    @Override
    public void onResult(String result) {
        accept2(result);
    }

    @Override
    public void accept2(String response) {
        // Handles a plain result string. Mode 14 fills a list of special areas, mode 15 starts a
        // follow-up request built from the string, and every other mode starts a different
        // follow-up request. Both follow-ups route their replies back through new
        // CallbackDispatcher2 objects that wrap this dispatcher.
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 14: {  // mode == 14
                // The response is deserialized into InfoSpecialAreaModel; everything below reads
                // its list of SpecialAreaItem entries in order.
                InfoSpecialAreaModel model = (InfoSpecialAreaModel) new com.google.gson.a()
                        .b(response, new c23<>(InfoSpecialAreaModel.class));
                DetailFragment fragment = (DetailFragment) ((CallbackDispatcher) target).target;
                // The distance limit comes from a stored preference parsed as an integer, so a
                // non-numeric stored value throws NumberFormatException here before any item is
                // added.
                double maxDistance = Integer.parseInt(fragment.preferences.getValue(59));
                // a non-positive setting means no distance limit
                if (maxDistance <= 0.0) {
                    maxDistance = -1.0;
                }
                for (int i = 0; i < model.getInfoSpecialAreaList().size(); i++) {
                    SpecialAreaItem item = (SpecialAreaItem) model.getInfoSpecialAreaList().get(i);
                    AreaListItem listItem = new AreaListItem();
                    // Distances of 1000 or more are shown in kilometres and smaller ones in
                    // metres: 1500 becomes 1.50 with the kilometre unit, while 800 stays 800.00
                    // with the metre unit.
                    String unit = item.getDistance() >= 1000.0 ? "公里" : "公尺";
                    double distance = item.getDistance();
                    double shownDistance = item.getDistance();
                    if (distance >= 1000.0) {
                        shownDistance /= 1000.0;
                    }
                    // Two decimals are always printed; String.format here uses the default locale,
                    // so the decimal separator follows the device setting.
                    String distanceText = String.format("%.2f", Double.valueOf(shownDistance));
                    listItem.id = item.getInfoId();
                    // The title joins the tag, the distance in parentheses and a fixed suffix, for
                    // example a tag followed by (1.50 and the kilometre unit) and the suffix.
                    listItem.title = item.getInfoTag() + "(" + distanceText + unit + ") (定位)";
                    listItem.address = item.getAddress();
                    listItem.coordinateX = item.getCoordinateX();
                    listItem.coordinateY = item.getCoordinateY();
                    // Type 1 marks a real area row; the empty-list placeholder further down uses
                    // type -1, so the adapter can tell the two apart.
                    listItem.type = 1;
                    // entries repeating the previous entry's id are skipped
                    if (i > 0) {
                        // Only adjacent duplicates are dropped: ids A, A, B add A and B, but A, B,
                        // A add all three. The distance limit is applied only inside this branch.
                        if (((SpecialAreaItem) model.getInfoSpecialAreaList().get(i - 1)).getInfoId() != listItem.id) {
                            if (maxDistance == -1.0) {
                                fragment.areaItems.add(listItem);
                            } else if (item.getDistance() <= maxDistance) {
                                fragment.areaItems.add(listItem);
                            }
                        }
                    } else {
                        // The first entry is added without the distance check, so it appears even
                        // when it lies beyond the limit.
                        fragment.areaItems.add(listItem);
                    }
                }
                // The count is shown before the placeholder is added, so an empty result shows 0
                // and not 1.
                fragment.titleView.setText("特殊地區-消防救災系統(" + fragment.areaItems.size() + ")");
                // When nothing passed the filters, a single placeholder row of type -1 with a
                // no-data message is added, so the list is never blank.
                if (fragment.areaItems.size() == 0) {
                    AreaListItem emptyItem = new AreaListItem();
                    emptyItem.type = -1;
                    emptyItem.title = "無特殊地區-消防救災系統資訊";
                    fragment.areaItems.add(emptyItem);
                }
                // One notify after the whole loop refreshes the adapter once. Items are appended
                // to the fragment's list as it is, so earlier entries stay unless they are cleared
                // elsewhere.
                fragment.adapter.notifyDataSetChanged();
                return;
            }
            case 15: {  // mode == 15
                // The target here is the task that asked for this string; its query and service
                // are reused, so the follow-up request carries both the original query and this
                // response.
                ServiceRequestTask task = (ServiceRequestTask) target;
                String query = task.query;
                serviceReturnData service = task.service;
                Context applicationContext = service.getApplicationContext();
                // The reply to the follow-up request goes to a CallbackDispatcher2 with mode 2
                // that wraps this dispatcher, so the chain keeps its access to this target.
                new ServiceRequest(17, applicationContext, query, response)
                        .enqueue(service.dataSource, new CallbackDispatcher2(2, this));
                return;
            }
            default: {
                // Every mode other than 14 and 15 reaches this branch and expects a
                // serviceReturnData target.
                serviceReturnData requestWorker = (serviceReturnData) target;
                requestWorker.getApplicationContext();
                // The response string becomes the parameters of a new request on the worker's
                // dataSource, and its reply goes to a CallbackDispatcher2 with mode 3 that wraps
                // this dispatcher.
                RequestParams textParams = new RequestParams(response);
                CallbackDispatcher2 callback1 = new CallbackDispatcher2(3, this);
                textParams.enqueue(requestWorker.dataSource, callback1);
                return;
            }
        }
    }

    /**
     * Takes a finished list for a NoticeListTask target and has its service show it.
     */
    public void applyResultList(ArrayList list) {
        serviceReturnData worker = (serviceReturnData) ((NoticeListTask) this.target).service;
        // The list is stored on the worker before the static show call, because showPendingNotices
        // is passed only the worker and has to find the list there.
        worker.pendingItems = list;
        serviceReturnData.showPendingNotices(worker);
    }

    @Override
    public void onResult(VolleyError error) {
        // Handles a failed network request. Mode 10 turns the failure into a message for a
        // JsonCallback; every other mode notifies a PlacesListener with no detail.
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 10: {  // mode == 10
                JsonCallback jsonCallback = (JsonCallback) target;
                Objects.toString(error);
                // The error's zx1 object may be null, and that case is reported below as a
                // timeout.
                zx1 networkResponse = error.b;
                if (networkResponse != null) {
                    try {
                        // Its b field is decoded as UTF-8 text and parsed as JSON; the nested try
                        // blocks give each kind of failure its own fixed message.
                        String json = new String(networkResponse.b, "UTF-8");
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String errorMessage = jsonObject.getString("error");
                            // The server's error key supplies the message when the error body is a
                            // JSON object that has it.
                            jsonCallback.onError(errorMessage);
                        } catch (JSONException e) {
                            // Body text that is not JSON, or JSON without an error key, is
                            // reported with this fixed code.
                            jsonCallback.onError("error2");
                        }
                    } catch (Exception e) {
                        // Any other exception while decoding or reporting is caught here and
                        // reported with this second fixed code.
                        jsonCallback.onError("error1");
                    }
                } else {
                    // Any failure that arrives without that object is reported as a timeout,
                    // whatever its real cause.
                    jsonCallback.onError("timeout");
                }
                return;
            }
            default: {
                Objects.toString(error);
                // The PlacesListener gets onError with an empty message, so it learns only that
                // the request failed.
                PlacesListener callback = (PlacesListener) target;
                callback.onError("");
                return;
            }
        }
    }

    @Override
    public void accept3(Object response) {
        // Handles a parsed payload, a String for every mode but mode 1, which takes a byte array.
        // json2 and index are declared here and reused by several cases, and each case sets them
        // before use.
        int mode = this.mode;
        JSONObject json2 = null;
        // Shared loop counter, used only by mode 5; it starts at 0, and because each call runs a
        // single case, no other case changes it first.
        int index = 0;
        Object target = this.target;
        switch (mode) {
            case 0: {  // mode == 0
                // Mode 0 pulls one optional name out of requestData for a LeaderStationCallback.
                String jsonString = (String) response;
                LeaderStationCallback stationCallback = (LeaderStationCallback) target;
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    JSONObject requestData = jsonObject.getJSONObject("requestData");
                    new ArrayList<>();
                    String pushName = "";
                    try {
                        // A missing name is caught here, so the callback still runs, with the
                        // empty default.
                        pushName = requestData.getString("diseasePushName");
                    } catch (JSONException e) {
                    }
                    // The callback is always given a string, never null, because pushName starts
                    // empty and only a found value replaces it.
                    stationCallback.onResult(pushName);
                } catch (JSONException e) {
                    // Text that is not JSON, or lacks requestData, also gives the callback an
                    // empty string, so the caller cannot tell missing data from a bad reply.
                    stationCallback.onResult("");
                }
                return;
            }
            case 1: {  // mode == 1
                // Mode 1 receives raw bytes and decodes them as UTF-8 only to check for an image
                // tag; the bytes written to a file below are the originals, not the decoded text.
                byte[] data = (byte[]) response;
                String htmlContent = new String(data, StandardCharsets.UTF_8);
                boolean hasImage = htmlContent.contains("<img");
                // The dialog sits one level down, as the target of a MultiCallback3; its
                // contentView must be a WebView for the HTML branch to work.
                ConfirmDialog dialog = (ConfirmDialog) ((MultiCallback3) target).target;
                if (hasImage) {
                    ((WebView) dialog.contentView).loadData(htmlContent, "text/html", "UTF-8");
                } else {
                    // anything that is not an HTML image page is saved and opened as a PDF
                    Context context = dialog.context;
                    // The file name uses the current millisecond time, so each download gets a new
                    // file in the app's private files directory and earlier files are left in
                    // place.
                    File file_temp = new File(context.getFilesDir(), System.currentTimeMillis() + "_Download");
                    try (FileOutputStream fos = new FileOutputStream(file_temp, false)) {
                        fos.write(data);
                        fos.flush();
                    } catch (IOException e) {
                        Toast.makeText(context, "寫入檔案失敗。", Toast.LENGTH_LONG).show();
                        // A failed write shows a Toast and stops, so no viewer is launched for a
                        // partial file; try-with-resources closes the stream in both cases.
                        return;
                    }
                    // The authority is the package name plus .provider, which must match a
                    // FileProvider declared in the manifest, or getUriForFile throws.
                    Uri pdfUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file_temp);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(pdfUri, "application/pdf");
                    // NEW_TASK is needed because the dialog's context may not be an Activity, and
                    // the read grant lets the outside viewer open the private file through the
                    // content URI.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        // With no app able to show a PDF, startActivity throws, and that is caught
                        // and shown as a Toast.
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.toString();
                        Toast.makeText(context, "錯誤: 找不到可開啟PDF的應用程式。", Toast.LENGTH_LONG).show();
                    }
                }
                return;
            }
            case 2: {  // mode == 2
                // Mode 2 expects a bare JSON array of vehicles and turns each object into a
                // PlaceItem for a DispatchCallback.
                String jsonArrayString = (String) response;
                try {
                    JSONArray carJsonArray = new JSONArray(jsonArrayString);
                    ArrayList<PlaceItem> carList = new ArrayList<>();
                    for (int i1 = 0; i1 < carJsonArray.length(); i1++) {
                        JSONObject carObj = carJsonArray.getJSONObject(i1);
                        PlaceItem carItem = new PlaceItem();
                        // Each field is copied only when its key is present, so missing keys keep
                        // the PlaceItem defaults; the coordinates are parsed from strings with
                        // Double.valueOf.
                        if (carObj.has("lice_no")) {
                            carItem.id = carObj.getString("lice_no");
                        }
                        if (carObj.has("cmpy_name")) {
                            carItem.name = carObj.getString("cmpy_name");
                        }
                        if (carObj.has("distance")) {
                            Double.valueOf(carObj.getString("distance"));
                        }
                        if (carObj.has("lat")) {
                            carItem.latitude = Double.valueOf(carObj.getString("lat"));
                        }
                        if (carObj.has("lng")) {
                            carItem.longitude = Double.valueOf(carObj.getString("lng"));
                        }
                        carList.add(carItem);
                    }
                    DispatchCallback dispatchCallback = (DispatchCallback) target;
                    // The list is delivered only after every element parsed; a JSONException in
                    // any element skips refreshList entirely.
                    dispatchCallback.refreshList(carList);
                } catch (JSONException e) {
                }
                return;
            }
            case 3: {  // mode == 3
                String jsonString = (String) response;
                // Mode 3 reads the cases in requestData under is_accept_car_case for a
                // ResultCallback and also reports whether any of them is not yet accepted.
                ResultCallback callback = (ResultCallback) target;
                try {
                    JSONObject json = new JSONObject(jsonString);
                    if (json.getBoolean("isSuccess")) {
                        JSONObject requestData = json.getJSONObject("requestData");
                        JSONArray caseArray = requestData.getJSONArray("is_accept_car_case");
                        ArrayList<CaseItem2> caseList = new ArrayList<>();
                        boolean hasUnaccepted = false;
                        for (int i1 = 0; i1 < caseArray.length(); i1++) {
                            JSONObject caseObj = caseArray.getJSONObject(i1);
                            CaseItem2 caseItem = new CaseItem2();
                            // Every field is set to an empty string, or 0 for csLad, before
                            // reading, so keys absent from the server reply give empty values
                            // instead of nulls.
                            caseItem.csNo = "";
                            caseItem.csLad = 0;
                            caseItem.csPlace = "";
                            caseItem.addrDescExt = "";
                            caseItem.csKind = "";
                            caseItem.csCode = "";
                            caseItem.ldate = "";
                            caseItem.isAccept = "";
                            if (caseObj.has("cs_no")) {
                                caseItem.csNo = caseObj.getString("cs_no");
                            }
                            if (caseObj.has("cs_lad")) {
                                caseItem.csLad = caseObj.getInt("cs_lad");
                            }
                            if (caseObj.has("cs_place")) {
                                caseItem.csPlace = caseObj.getString("cs_place");
                            }
                            if (caseObj.has("recommend_terminate")) {
                                String recommendTerminate = caseObj.getString("recommend_terminate");
                            }
                            if (caseObj.has("car_no")) {
                                String carNo = caseObj.getString("car_no");
                            }
                            if (caseObj.has("call_no")) {
                                String callNo = caseObj.getString("call_no");
                            }
                            if (caseObj.has("car_cs_no")) {
                                String carCsNo = caseObj.getString("car_cs_no");
                            }
                            if (caseObj.has("is_execute")) {
                                String isExecute = caseObj.getString("is_execute");
                            }
                            if (caseObj.has("addr_desc_ext")) {
                                caseItem.addrDescExt = caseObj.getString("addr_desc_ext");
                            }
                            if (caseObj.has("cs_kind")) {
                                caseItem.csKind = caseObj.getString("cs_kind");
                            }
                            if (caseObj.has("cs_code")) {
                                caseItem.csCode = caseObj.getString("cs_code");
                            }
                            if (caseObj.has("ldate")) {
                                caseItem.ldate = caseObj.getString("ldate");
                            }
                            if (caseObj.has("is_accept")) {
                                caseItem.isAccept = caseObj.getString("is_accept");
                                // Containment, not equality, is checked, so a value of 0 or 10
                                // both count as unaccepted; one such case is enough to set the
                                // flag for the whole list.
                                if (caseItem.isAccept.contains("0")) {
                                    hasUnaccepted = true;
                                }
                            }
                            caseList.add(caseItem);
                        }
                        // The flag goes along with the list so the caller can react to pending
                        // cases without scanning the list again.
                        callback.onItemsChanged(caseList, hasUnaccepted);
                    } else {
                        // A reply with isSuccess false goes to onError. Text that is not JSON, or
                        // lacks a key that is read with a plain get, triggers no callback.
                        callback.onError(json.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                }
                return;
            }
            case 4: {  // mode == 4
                String jsonString = (String) response;
                // Mode 4 loads a region list and stores it straight on an activity reached through
                // the callback's target, cast to MapInfoWindowHandler.
                DispatchCallback callback = (DispatchCallback) target;
                try {
                    json2 = new JSONObject(jsonString);
                } catch (JSONException ignored) {
                }
                try {
                    if (json2.getBoolean("isSuccess")) {
                        JSONObject requestData = json2.getJSONObject("requestData");
                        // ResponseParser builds the list from requestData, and the list replaces
                        // the activity's regionList field outright rather than being merged into
                        // it.
                        ArrayList regionList = ResponseParser.parseRegionList(requestData);
                        ((MapInfoWindowHandler) callback.target).activity.regionList = regionList;
                    } else {
                        json2.getString("errorMessage");
                    }
                } catch (JSONException ignored) {
                }
                return;
            }
            case 5: {  // mode == 5
                String jsonArrayString2 = (String) response;
                try {
                    JSONArray hospitalArray = new JSONArray(jsonArrayString2);
                    ArrayList<PlaceItem> hospitalList = new ArrayList<>();
                    // Mode 5 fills a hospital list using the shared index counter; fields copy
                    // only when their key is present, as in mode 2.
                    for (; index < hospitalArray.length(); index++) {
                        JSONObject hospitalObj = hospitalArray.getJSONObject(index);
                        PlaceItem hospitalItem = new PlaceItem();
                        if (hospitalObj.has("ub_no")) {
                            hospitalItem.id = hospitalObj.getString("ub_no");
                        }
                        if (hospitalObj.has("institutions_name")) {
                            hospitalItem.name = hospitalObj.getString("institutions_name");
                        }
                        if (hospitalObj.has("latitude")) {
                            hospitalItem.latitude = Double.valueOf(hospitalObj.getString("latitude"));
                        }
                        if (hospitalObj.has("longitude")) {
                            hospitalItem.longitude = Double.valueOf(hospitalObj.getString("longitude"));
                        }
                        hospitalList.add(hospitalItem);
                    }
                    MultiCallback listCallback = (MultiCallback) target;
                    // As with mode 2, any element that fails to parse drops the whole list, and
                    // onListLoaded is not called.
                    listCallback.onListLoaded(hospitalList);
                } catch (JSONException e) {
                }
                return;
            }
            case 6: {  // mode == 6
                String jsonString = (String) response;
                // Mode 6 gives a SettingListCallback either the parsed setting list or a failure
                // signal.
                SettingListCallback settingCallback = (SettingListCallback) target;
                try {
                    JSONObject json = new JSONObject(jsonString);
                    if (json.getBoolean("isSuccess")) {
                        JSONObject requestData = json.getJSONObject("requestData");
                        settingCallback.onLoaded(ResponseParser.parseSettingList(requestData));
                    } else {
                        json.getString("errorMessage");
                        // A reply with isSuccess false calls onFailed without the message. Text
                        // that is not JSON calls neither method.
                        settingCallback.onFailed();
                    }
                } catch (JSONException e) {
                }
                return;
            }
            case 7: {  // mode == 7
                String jsonString = (String) response;
                // Mode 7 builds one SupportValues object from a list of set_name and set_value
                // pairs and hands it to a SelectionListener.
                SelectionListener selectionListener = (SelectionListener) target;
                try {
                    JSONObject json = new JSONObject(jsonString);
                    if (json.getBoolean("isSuccess")) {
                        JSONArray supportValueList = json.getJSONObject("requestData").getJSONArray("supportValueList");
                        SupportValues abnormal = new SupportValues();
                        for (int i1 = 0; i1 < supportValueList.length(); i1++) {
                            JSONObject oneData = supportValueList.getJSONObject(i1);
                            // Names are matched exactly; a name with no case, including a029, is
                            // skipped, and a repeated name overwrites the earlier value because
                            // the entries are read in order.
                            String set_name = oneData.getString("set_name");
                            String set_value;
                            // numeric settings fall back to a default when the value is not a number
                            switch (set_name) {
                                case "a004":
                                    set_value = oneData.getString("set_value");
                                    // The pattern accepts an optional sign, digits and an optional
                                    // fraction, such as 12 or -3.5; text such as abc is replaced
                                    // with this case's fixed default, here 20.
                                    if (!set_value.matches("[+-]?\\d*(\\.\\d+)?")) {
                                        set_value = "20";
                                    }
                                    abnormal.valueA004 = set_value;
                                    break;
                                case "a005":
                                    set_value = oneData.getString("set_value");
                                    if (!set_value.matches("[+-]?\\d*(\\.\\d+)?")) {
                                        set_value = "8";
                                    }
                                    abnormal.valueA005 = set_value;
                                    break;
                                case "a006":
                                    set_value = oneData.getString("set_value");
                                    if (!set_value.matches("[+-]?\\d*(\\.\\d+)?")) {
                                        set_value = "1200";
                                    }
                                    abnormal.valueA006 = set_value;
                                    break;
                                case "a007":
                                    set_value = oneData.getString("set_value");
                                    if (!set_value.matches("[+-]?\\d*(\\.\\d+)?")) {
                                        set_value = "1200";
                                    }
                                    abnormal.valueA007 = set_value;
                                    break;
                                case "a008":
                                    set_value = oneData.getString("set_value");
                                    if (!set_value.matches("[+-]?\\d*(\\.\\d+)?")) {
                                        set_value = "600";
                                    }
                                    abnormal.valueA008 = set_value;
                                    break;
                                case "a009":
                                    set_value = oneData.getString("set_value");
                                    if (!set_value.matches("[+-]?\\d*(\\.\\d+)?")) {
                                        set_value = "10";
                                    }
                                    abnormal.valueA009 = set_value;
                                    break;
                                case "a010":
                                    set_value = oneData.getString("set_value");
                                    if (!set_value.matches("[+-]?\\d*(\\.\\d+)?")) {
                                        set_value = "200";
                                    }
                                    abnormal.valueA010 = set_value;
                                    break;
                                case "a011":
                                    set_value = oneData.getString("set_value");
                                    if (!set_value.matches("[+-]?\\d*(\\.\\d+)?")) {
                                        set_value = "300";
                                    }
                                    abnormal.valueA011 = set_value;
                                    break;
                                case "a012":
                                    set_value = oneData.getString("set_value");
                                    if (!set_value.matches("[+-]?\\d*(\\.\\d+)?")) {
                                        set_value = "8";
                                    }
                                    abnormal.valueA012 = set_value;
                                    break;
                                case "a013":
                                    set_value = oneData.getString("set_value");
                                    if (!set_value.matches("[+-]?\\d*(\\.\\d+)?")) {
                                        set_value = "300";
                                    }
                                    abnormal.valueA013 = set_value;
                                    break;
                                case "a014":
                                    set_value = oneData.getString("set_value");
                                    if (!set_value.matches("[+-]?\\d*(\\.\\d+)?")) {
                                        set_value = "10";
                                    }
                                    abnormal.valueA014 = set_value;
                                    break;
                                case "a015":
                                    // Some settings, like this one, are copied without the numeric
                                    // check, so any text the server sends is kept as it is.
                                    abnormal.valueA015 = oneData.getString("set_value");
                                    break;
                                case "a016":
                                    abnormal.valueA016 = oneData.getString("set_value");
                                    break;
                                case "a017":
                                    set_value = oneData.getString("set_value");
                                    if (!set_value.matches("[+-]?\\d*(\\.\\d+)?")) {
                                        set_value = "100";
                                    }
                                    abnormal.valueA017 = set_value;
                                    break;
                                case "a018":
                                    abnormal.valueA018 = oneData.getString("set_value");
                                    break;
                                case "a019":
                                    abnormal.valueA019 = oneData.getString("set_value");
                                    break;
                                case "a020":
                                    set_value = oneData.getString("set_value");
                                    if (!set_value.matches("[+-]?\\d*(\\.\\d+)?")) {
                                        set_value = "1200";
                                    }
                                    abnormal.valueA020 = set_value;
                                    break;
                                case "a021":
                                    set_value = oneData.getString("set_value");
                                    if (!set_value.matches("[+-]?\\d*(\\.\\d+)?")) {
                                        set_value = "15";
                                    }
                                    abnormal.valueA021 = set_value;
                                    break;
                                case "a022":
                                    set_value = oneData.getString("set_value");
                                    if (!set_value.matches("[+-]?\\d*(\\.\\d+)?")) {
                                        set_value = "0";
                                    }
                                    abnormal.valueA022 = set_value;
                                    break;
                                case "a023":
                                    abnormal.valueA023 = oneData.getString("set_value");
                                    break;
                                case "a024":
                                    abnormal.valueA024 = oneData.getString("set_value");
                                    break;
                                case "a025":
                                    abnormal.valueA025 = oneData.getString("set_value");
                                    break;
                                case "a026":
                                    abnormal.valueA026 = oneData.getString("set_value");
                                    break;
                                case "a027":
                                    abnormal.valueA027 = oneData.getString("set_value");
                                    break;
                                case "a028":
                                    abnormal.valueA028 = oneData.getString("set_value");
                                    break;
                                default:
                                    // The names from a030 on are matched in a second switch inside
                                    // the default branch; they use the same check-and-default
                                    // rule.
                                    switch (set_name) {
                                        case "a030":
                                            set_value = oneData.getString("set_value");
                                            if (!set_value.matches("[+-]?\\d*(\\.\\d+)?")) {
                                                set_value = "15";
                                            }
                                            abnormal.valueA030 = set_value;
                                            break;
                                        case "a031":
                                            set_value = oneData.getString("set_value");
                                            if (!set_value.matches("[+-]?\\d*(\\.\\d+)?")) {
                                                set_value = "15";
                                            }
                                            abnormal.valueA031 = set_value;
                                            break;
                                        case "a032":
                                            set_value = oneData.getString("set_value");
                                            if (!set_value.matches("[+-]?\\d*(\\.\\d+)?")) {
                                                set_value = "15";
                                            }
                                            abnormal.valueA032 = set_value;
                                            break;
                                        case "a033":
                                            abnormal.valueA033 = oneData.getString("set_value");
                                            break;
                                        case "a034":
                                            abnormal.valueA034 = oneData.getString("set_value");
                                            break;
                                        case "a035":
                                            abnormal.valueA035 = oneData.getString("set_value");
                                            break;
                                        case "a036":
                                            abnormal.valueA036 = oneData.getString("set_value");
                                    }
                            }
                        }
                        // The object is delivered after the whole list is read, so any setting not
                        // in the reply keeps the SupportValues default.
                        selectionListener.onSelected(abnormal);
                    } else {
                        json.getString("errorMessage");
                        // A reply with isSuccess false calls onCleared; malformed JSON, or an
                        // entry without set_name or set_value, calls neither method.
                        selectionListener.onCleared();
                    }
                } catch (JSONException e) {
                }
                return;
            }
            case 8: {  // mode == 8
                String jsonString = (String) response;
                MultiCallback2 stringCallback = (MultiCallback2) target;
                // Mode 8 passes the raw string through unchanged to the target's accept2, with no
                // parsing here.
                stringCallback.accept2(jsonString);
                return;
            }
            case 9: {  // mode == 9
                String jsonString = (String) response;
                CallbackAdapter callback = (CallbackAdapter) target;
                // Mode 9 checks a login reply; ResponseTextUtil.extract gives the text that the
                // code markers below are searched in.
                String sb = ResponseTextUtil.extract(jsonString);
                // The nested tests reduce to one order: E05 wins first, then E04, and only then
                // does an exact lowercase false give the generic login error; anything else,
                // including False written with a capital letter, counts as success.
                if (sb.toLowerCase().contains("false")) {
                    if (sb.contains("false")) {
                        if (sb.contains("E05")) {
                            // The third comma-separated field names who already holds the vehicle;
                            // for false,E05,X the message names X.
                            callback.onError("車牌重複登入，" + sb.split(",")[2] + "已登入此車輛");
                        } else if (sb.contains("E04")) {
                            callback.onError("服務錯誤");
                        } else {
                            callback.onError("車機登入錯誤");
                        }
                    } else if (sb.contains("E05")) {
                        callback.onError("車牌重複登入，" + sb.split(",")[2] + "已登入此車輛");
                    } else if (sb.contains("E04")) {
                        callback.onError("服務錯誤");
                    } else {
                        // This branch is reached only when the lowercase form contains false but
                        // the original text does not, such as FALSE, and neither code is present.
                        callback.onSuccess2();
                    }
                } else if (sb.contains("E05")) {
                    callback.onError("車牌重複登入，" + sb.split(",")[2] + "已登入此車輛");
                } else if (sb.contains("E04")) {
                    callback.onError("服務錯誤");
                } else {
                    callback.onSuccess2();
                }
                return;
            }
            case 11: {  // mode == 11
                String jsonString = (String) response;
                // Mode 11 handles a login reply; success opens another organisation's screen and
                // failure shows a Toast.
                DispatchCallback callback = (DispatchCallback) target;
                try {
                    JSONObject json = new JSONObject(jsonString);
                    if (json.getBoolean("isSuccess")) {
                        JSONObject requestData = json.getJSONObject("requestData");
                        // The whole reply is passed to parseLoginData before the id and
                        // organisation name are read from requestData; its return value is not
                        // used here.
                        ResponseParser.parseLoginData(json);
                        // The numeric id is turned into a string, so an id of 12 is passed on as
                        // 12 in text form.
                        String borough = String.valueOf(requestData.getInt("id"));
                        String district = requestData.getString("org_name");
                        callback.openOtherOrgActivity(borough, district);
                    } else {
                        String errorMessage = json.getString("errorMessage");
                        // Only a message containing incorrect username is swapped for the fixed
                        // wrong-credentials text; any other server message is shown unchanged.
                        boolean incorrectLogin = errorMessage.contains("incorrect username");
                        // The Toast context is found two targets down, callback.target as
                        // ActionDispatcher2 and its target as LGI02010101, so that chain must hold
                        // for failures to be shown.
                        LGI02010101 loginActivity = (LGI02010101) ((ActionDispatcher2) callback.target).target;
                        if (incorrectLogin) {
                            Toast.makeText(loginActivity, "帳號密碼輸入錯誤", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(loginActivity, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                }
                return;
            }
            case 13: {  // mode == 13
                String jsonString = (String) response;
                // Mode 13 expects a CallbackRouter whose target is a StationActionCallback, and
                // parses the model from requestData.
                StationActionCallback callback = (StationActionCallback) ((CallbackRouter) target).target;
                try {
                    json2 = new JSONObject(jsonString);
                } catch (JSONException ignored) {
                }
                try {
                    if (json2.getBoolean("isSuccess")) {
                        json2.toString();
                        JSONObject requestData = json2.getJSONObject("requestData");
                        CommandInfo station = JsonParser.parseCommandInfo(requestData);
                        if (station != null) {
                            // The new case info is applied to the activity before the confirmation
                            // Toast, the same order as in the channel edit handler.
                            callback.activity.applyCaseInfo(station);
                            Toast.makeText(callback.activity.context, "重置氣瓶計時", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(callback.activity.context, "資料解析錯誤", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String message = json2.getString("errorMessage");
                        Toast.makeText(callback.activity.context, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException ignored) {
                }
                return;
            }
            case 18: {  // mode == 18
                String jsonString = (String) response;
                MultiCallback2 callback = (MultiCallback2) target;
                try {
                    json2 = new JSONObject(jsonString);
                } catch (JSONException ignored) {
                }
                try {
                    if (json2.getBoolean("isSuccess")) {
                        json2.toString();
                        JSONObject requestData = json2.getJSONObject("requestData");
                        // Mode 18 builds a member list from requestData; a null result is reported
                        // as a parse error rather than as an empty list.
                        ArrayList memberList = ResponseParser.parseMemberList(requestData);
                        if (memberList != null) {
                            callback.applyMemberList(memberList);
                        } else {
                            callback.onError("資料解析錯誤");
                        }
                    } else {
                        callback.onError(json2.getString("errorMessage"));
                    }
                } catch (JSONException ignored) {
                }
                return;
            }
            case 19: {  // mode == 19
                String jsonString = (String) response;
                JsonResponseHandler callback = (JsonResponseHandler) target;
                try {
                    json2 = new JSONObject(jsonString);
                } catch (JSONException ignored) {
                }
                try {
                    if (json2.getBoolean("isSuccess")) {
                        // Mode 19 parses the model from the whole response and passes the result
                        // to onLockChanged with no null check, so the callback receives it even
                        // when the parser returns null.
                        CommandInfo station = JsonParser.parseCommandInfoRequest(json2);
                        callback.onLockChanged(station);
                    } else {
                        callback.showMessage(json2.getString("errorMessage"));
                    }
                } catch (JSONException ignored) {
                }
                return;
            }
            case 20: {  // mode == 20
                String jsonString = (String) response;
                // Mode 20 reaches a ConfirmTask through a DispatchCallback2 target; that task's
                // owner must be an OrgStructDialog.
                ConfirmTask targetObj = (ConfirmTask) ((DispatchCallback2) target).target;
                try {
                    json2 = new JSONObject(jsonString);
                } catch (JSONException ignored) {
                }
                try {
                    if (json2.getBoolean("isSuccess")) {
                        json2.toString();
                        JSONObject requestData = json2.getJSONObject("requestData");
                        CommandInfo station = JsonParser.parseCommandInfo(requestData);
                        if (station != null) {
                            OrgStructDialog dialog = (OrgStructDialog) targetObj.owner;
                            // Rather than updating the dialog here, a RouterTask carrying the
                            // dialog, the value 9 and the model is submitted to dialog.callbacks
                            // with the dialog's shared source, and the follow-up work is left to
                            // that task.
                            dialog.callbacks.submit(OrgStructDialog.sharedSource, new RouterTask(dialog, 9, station));
                        } else {
                            Toast.makeText(((OrgStructDialog) targetObj.owner).context, "資料解析錯誤", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String message = json2.getString("errorMessage");
                        Toast.makeText(((OrgStructDialog) targetObj.owner).context, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException ignored) {
                }
                return;
            }
            case 21: {  // mode == 21
                String jsonString = (String) response;
                StringCallback2 callback = (StringCallback2) target;
                try {
                    JSONObject json3 = new JSONObject(jsonString);
                    // Mode 21 only signals success or failure; the reply contents are not parsed.
                    if (json3.getBoolean("isSuccess")) {
                        callback.onSuccess2();
                    } else if (json3.has("errorMessage")) {
                        String errorMessage = json3.getString("errorMessage");
                        callback.onError(errorMessage);
                    }
                } catch (JSONException ignored) {
                }
                return;
            }
            case 22: {  // mode == 22
                // Modes 22 to 28 hand off to the private helpers above, each of which casts target
                // to its own callback type.
                handleSingleResult(response);
                return;
            }
            case 23: {  // mode == 23
                handleRequestDataResult(response);
                return;
            }
            case 24: {  // mode == 24
                handleTeamPositionResult(response);
                return;
            }
            case 25: {  // mode == 25
                handleChannelEditResult(response);
                return;
            }
            case 26: {  // mode == 26
                handleDataListResult(response);
                return;
            }
            case 27: {  // mode == 27
                handleRequestResult(response);
                return;
            }
            case 28: {  // mode == 28
                handleSimpleResult(response);
                return;
            }
            // Any mode not listed above, including 10, 14 and 15, which only the other entry
            // points handle, passes the string unchanged to a StringResponseHandler.
            default: {
                String jsonString = (String) response;
                StringResponseHandler responseHandler = (StringResponseHandler) target;
                responseHandler.handleResponse(jsonString);
                return;
            }
        }
    }

}
