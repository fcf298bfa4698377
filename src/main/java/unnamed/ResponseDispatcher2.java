/*
 * Routes the results of asynchronous network requests to the objects that consume them. The int
 * kind, fixed at construction, selects the parsing branch in accept3 and onResult, and target
 * holds the receiver that branch casts to. Most branches read a JSON string shaped as isSuccess,
 * requestData and errorMessage. They build model objects from requestData and call a success
 * method, or pass errorMessage to an error method. Kind 2 instead uses target as a 4-byte scratch
 * buffer for update, which feeds an Integer into a MessageDigest, and setList copies a list into a
 * WaterSourceViewModel held in target.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meltedor.appofficer63.model.CDSMember;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One dispatcher type serves many request types, so every method depends on kind and target
 * agreeing. A branch that casts target to the wrong type fails with ClassCastException before any
 * callback runs.
 */
public final class ResponseDispatcher2 implements DigestUpdater, ResultCallback7, ResultCallback6 {
    // Selects how responses are parsed and which callback receives them.
    public final int kind;
    /**
     * Holds the receiver for the current kind: a callback or listener, a view model, a holder
     * whose own field is read, or, for kind 2, a ByteBuffer. Each use casts it to the type its
     * branch expects.
     */
    public Object target;

    /**
     * Only kind 2 gets a target here: a 4-byte buffer, sized for one big-endian int as update
     * writes it. Every other kind leaves target null until it is assigned, so those kinds need the
     * two-argument constructor or a later assignment.
     */
    public ResponseDispatcher2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                // Four bytes hold exactly one int from putInt. Allocating the buffer once lets
                // update reuse it across calls rather than create an array per digest update.
                this.target = ByteBuffer.allocate(4);
                return;
            default:
                return;
        }
    }

    /**
     * Handles kind 21. It turns requestData.position_list into UnitInfo items, one per array entry
     * in array order, and hands them to the ResultCallback3 in target. A false isSuccess sends
     * errorMessage to onError instead.
     */
    private final void handlePositionListResponse(Object obj) {
        String response = (String) obj;
        ResultCallback3 listener = (ResultCallback3) this.target;
        JSONObject json = null;
        try {
            json = new JSONObject(response);
        } catch (JSONException e) {

        }

        JSONObject jsonObject;
        try {
            // A JSONException from any lookup in this block, such as a missing id or group_name in
            // one entry, is caught below. In that case neither onSuccess nor onError is called,
            // and the partly built list is dropped.
            if (json.getBoolean("isSuccess")) {
                json.toString();
                JSONArray array = json.getJSONObject("requestData").getJSONArray("position_list");
                ArrayList<UnitInfo> list = new ArrayList<UnitInfo>();
                for (int i = 0; i < array.length(); i++) {
                    jsonObject = array.getJSONObject(i);
                    UnitInfo item = new UnitInfo();
                    item.id = jsonObject.getString("id");
                    item.groupName = jsonObject.getString("group_name");
                    item.controlName = jsonObject.getString("control_name");
                    item.positionName = jsonObject.getString("position_name");
                    // position_count is optional. Entries without it get 0, so a count of 0 cannot
                    // tell "absent" from "zero".
                    if (jsonObject.has("position_count")) {
                        item.positionCount = jsonObject.getInt("position_count");
                    } else {
                        item.positionCount = 0;
                    }
                    list.add(item);
                }
                listener.onSuccess(list);
            } else {
                listener.onError(json.getString("errorMessage"));
            }
        } catch (JSONException ee) {

        }

    }

    /**
     * Handles kind 23 by filling the AddRecordDialog reached through target: target is an
     * ActionHandler, whose target is a SubscriptionOptions, whose dialog field is the dialog.
     * Parsed cars are appended to the dialog's items, not swapped in. A second response therefore
     * adds to what the first left.
     */
    private final void handleCarListResponse(Object obj) {
        String response = (String) obj;
        // The two-step cast means target must be an ActionHandler whose own target is a
        // SubscriptionOptions. Otherwise this line throws before the response is read.
        SubscriptionOptions finder = (SubscriptionOptions) ((ActionHandler) this.target).target;
        JSONObject json = null;
        try {
            json = new JSONObject(response);
        } catch (JSONException e) {

        }

        try {
            if (json.getBoolean("isSuccess")) {
                JSONObject data = json.getJSONObject("requestData");
                ArrayList<StringRecord> cars = new ArrayList<StringRecord>();
                // Without a car key, cars stays the empty list created above. The empty-state view
                // then becomes visible, just as for an empty car array.
                if (data.has("car")) {
                    cars = JsonParser.parseCars(data.getJSONArray("car"));
                }
                // The dialog is only read from finder here, so the adapter refresh and empty-view
                // change below act on whatever dialog finder points to when the response arrives.
                AddRecordDialog dialog = (AddRecordDialog) finder.dialog;
                if (cars != null) {
                    dialog.items.addAll(cars);
                    ((TypedListAdapter) dialog.adapter).notifyDataChanged();

                    // The empty-state view is only ever made visible here, never hidden. After an
                    // empty response it stays shown even if later appended results are not empty.
                    if (cars.size() == 0) {
                        ((TextView) dialog.primaryView).setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // On failure the server's errorMessage is shown as a short Toast in the dialog's
                // context. The dialog's list and views are left as they were.
                String err = json.getString("errorMessage");
                Toast.makeText(((AddRecordDialog) finder.dialog).context, err, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {

        }
    }

    /**
     * Handles kind 26. The whole response object goes to the JsonCallback in target without any
     * isSuccess check. A body that is not valid JSON is caught, and the callback is never called.
     */
    private final void handleJsonResponse(Object obj) {
        String response = (String) obj;
        try {
            JSONObject json = new JSONObject(response);
            ((JsonCallback) this.target).onResponse(json);
        } catch (JSONException e) {

        }
    }

    /**
     * Handles kind 28. JsonParser.parseMembers gets the whole response object, not requestData,
     * and the resulting CDSMember list goes to updateMembers on the DispatchCallback2 in target.
     */
    private final void handleMemberListResponse(Object object) {
        String response = (String) object;
        DispatchCallback2 listener = (DispatchCallback2) this.target;
        JSONObject json = null;
        try {
            json = new JSONObject(response);
        } catch (JSONException e) {

        }
        try {
            if (json.getBoolean("isSuccess")) {
                JSONObject requestData = json.getJSONObject("requestData");
                // The list passed to updateMembers is whatever parseMembers returns. No null check
                // is made here, unlike the kinds that report a parse error on null.
                ArrayList<CDSMember> members = JsonParser.parseMembers(json);
                listener.updateMembers(members);
            } else {
                String errorMessage = json.getString("errorMessage");
                listener.onError(errorMessage);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Handles a failed request. Kind 24 ends in TaskDispatcher.onFailure, kind 8 in one
     * user-facing message sent to ErrorCallback.onError, and every other kind in
     * PlacesUpdater.saveAndNext.
     */
    @Override
    public void onResult(VolleyError volleyError) {
        switch (this.kind) {
            // Every path through this case, whether the error has a response body, the body is
            // JSON, or either step throws, calls controller.onFailure exactly once. Reading the
            // error field does not change the outcome.
            case 24: {
                TaskDispatcher controller = (TaskDispatcher) this.target;
                VolleyError volleyError2 = volleyError;
                Objects.toString(volleyError2);
                // A VolleyError may carry no NetworkResponse, for example when no reply was
                // received, so the body is only decoded when one is present.
                NetworkResponse networkResponse = volleyError2.networkResponse;
                if (networkResponse != null) {
                    try {
                        String responseBody = new String(volleyError2.networkResponse.data, "UTF-8");
                        try {
                            // The value read from error is discarded. This call only decides which
                            // catch path runs, and both paths end in the same onFailure call.
                            new JSONObject(responseBody).getString("error");
                            controller.onFailure();
                        } catch (JSONException e) {
                            controller.onFailure();
                        }
                    } catch (Exception ex) {
                        controller.onFailure();
                    }
                } else {
                    controller.onFailure();
                }
                break;
            }
            // Turns the error into one fixed message by checking its type in the order below. The
            // first matching instanceof test wins, so a subclass listed after one of its parents
            // would never be reached.
            case 8: {
                ErrorCallback listener = (ErrorCallback) this.target;
                String str = "";
                final VolleyError error = volleyError;
                final String time = error.getMessage();
                final NetworkResponse networkResponse = error.networkResponse;
                int statusCode = 0;
                // statusCode stays 0 when there is no NetworkResponse. It only appears in the
                // message of the NetworkError branch that has a response, for example a 503 reply
                // gives a message containing 503.
                statusCode = networkResponse != null ? networkResponse.statusCode : statusCode;
                VolleyLogger.log("volley", "Error:" + time);
                // A NetworkError with a response embeds the status code in its message. One
                // without a response gets a separate fixed message.
                if (error instanceof NetworkError) {
                    if (networkResponse != null) {
                        str = "網路連結" + statusCode + "錯誤，請稍後再試";
                    } else {
                        str = "網路連結失敗，請稍後再試";
                    }
                } else if (error instanceof TimeoutError) {
                    str = "連線逾時，請稍後再試";
                } else if (error instanceof ServerError) {
                    str = "伺服器發生錯誤，請稍後再試";
                } else if (error instanceof AuthFailureError) {
                    str = "驗證錯誤，請稍後再試";
                } else if (error instanceof ParseError) {
                    str = "解析錯誤，請稍後再試";
                } else if (error instanceof NoConnectionError) {
                    str = "無網路連結，請稍後再試";
                } else {
                    str = "發生錯誤，請稍後再試";
                }
                listener.onError(str);
                break;
            }
            // Like kind 24, this path calls sender.saveAndNext exactly once whatever the error
            // holds. A failed request therefore still moves the PlacesUpdater on to its next step.
            default: {
                PlacesUpdater sender = (PlacesUpdater) this.target;
                final VolleyError error = volleyError;
                Objects.toString(error);
                NetworkResponse networkResponse2 = error.networkResponse;
                if (networkResponse2 != null) {
                    try {
                        String responseBody2 = new String(error.networkResponse.data, "UTF-8");
                        try {
                            new JSONObject(responseBody2).getString("error");
                            sender.saveAndNext();
                        } catch (JSONException e) {
                            sender.saveAndNext();
                        }
                    } catch (Exception ex) {
                        sender.saveAndNext();
                    }
                } else {
                    sender.saveAndNext();
                }
                break;
            }
        }
    }

    /**
     * Replaces source.items with the given list and rebuilds options to match, so every element must
     * be a NamedRecord. On an empty list options is not rebuilt and keeps its previous contents.
     */
    public void setList(ArrayList arrayList) {
        // The stored list is the same object the caller passed, so later changes made by the
        // caller show up in source.items.
        WaterSourceViewModel source = (WaterSourceViewModel) this.target;
        new ArrayList<NamedRecord>();
        source.items = (ArrayList) arrayList;
        // Runs only when at least one item exists, then builds options with one entry per item, in
        // the same order. For three items named A, B and C, options becomes {A, B, C}.
        if (source.items.size() > 0) {
            String[] strArr = new String[source.items.size()];
            for (int i = 0; i < strArr.length; i++) {
                strArr[i] = "";
            }
            source.options = strArr;
            // Each element is cast to NamedRecord, so any other element type throws
            // ClassCastException partway through. Options is then left holding some names and some
            // empty strings.
            for (int i = 0; i <= source.items.size() - 1; i++) {
                String[] strArr2 = source.options;
                String str = ((NamedRecord) source.items.get(i)).name;
                // Calling getClass on the name throws NullPointerException when a record's name is
                // null, so a null name stops the copy at that index.
                str.getClass();
                strArr2[i] = str;
            }
        }
        source.items.size();
    }

    /**
     * Feeds the given bytes into dst, then the Integer as four big-endian bytes, for example 1
     * becomes 00 00 00 01. A null Integer adds nothing at all, not even the bytes. The ByteBuffer
     * target from the kind 2 constructor must be present.
     */
    @Override
    public void update(byte[] bytes, Object object, MessageDigest dst) {
        Integer num = (Integer) object;
        // Returning before dst.update means a null value leaves the digest exactly as it was, so a
        // key with a null value gets no input from this call.
        if (num == null) {
            return;
        }
        dst.update(bytes);
        // The one buffer in target is shared by every call on this instance, so writing and
        // reading it is locked to stop two threads from mixing their ints.
        synchronized (((ByteBuffer) this.target)) {
            ((Buffer) ((ByteBuffer) this.target)).position(0);
            // Position 0 was set just before, so putInt fills all four bytes. array returns the
            // whole backing array, which is always those four bytes.
            dst.update(((ByteBuffer) this.target).putInt(num.intValue()).array());
        }
    }

    /**
     * Handles a successful response. kind picks the branch. Most branches expect obj to be a
     * String, while the default branch expects a NetworkResponse from a file upload. Kinds 21, 23,
     * 26 and 28 go to the private handlers above.
     */
    @Override
    public void accept3(Object obj) {
        switch (this.kind) {
            // Kind 4 reads isSuccess but ignores its value. JsonParser.parseEquipment alone
            // decides the outcome: a non-null result goes to onEquipment, and null becomes a fixed
            // parse-error message.
            case 4: {
                String response = (String) obj;
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException e) {

                }
                EquipmentInfo data;
                try {
                    Objects.toString(json);
                    // Only a missing or non-boolean isSuccess matters here. It throws, and the
                    // return below then ends the call with no callback.
                    json.getBoolean("isSuccess");
                    data = JsonParser.parseEquipment(json);
                } catch (JSONException e) {
                    return;
                }
                EquipmentCallback callback = (EquipmentCallback) this.target;
                // The callback is chosen only after parsing finished without a JSONException, so
                // exactly one of onEquipment and onError runs on this path.
                if (data != null) {
                    callback.onEquipment(data);
                } else {
                    callback.onError("資料解析錯誤");
                }
                break;
            }
            case 5: {
                String response = (String) obj;
                CaseListCallback caseListCallback = (CaseListCallback) this.target;
                try {
                    JSONObject json = new JSONObject(response);
                    // The outcome is inverted here. Success means nothing conflicts and reports an
                    // empty list. Only a failure whose errorMessage contains the given text carries
                    // a list, under requestData.carCaseList. Any other failure also reports an
                    // empty list.
                    if (json.getBoolean("isSuccess")) {
                        caseListCallback.onListLoaded(new ArrayList());
                    } else if (json.has("errorMessage")) {
                        // The match is a substring test on the server's message. Any failure whose
                        // message lacks this text ends in the empty-list path further down.
                        if (json.getString("errorMessage").contains("該車輛尚有更新的案件")) {
                            JSONObject requestData = json.getJSONObject("requestData");
                            ArrayList<CaseItem2> items = new ArrayList<CaseItem2>();
                            // Without carCaseList the callback still gets a list, an empty one.
                            if (requestData.has("carCaseList")) {
                                JSONArray carCaseList = requestData.getJSONArray("carCaseList");
                                for (int i = 0; i < carCaseList.length(); i++) {
                                    JSONObject entry = carCaseList.getJSONObject(i);
                                    CaseItem2 item = new CaseItem2();
                                    item.csNo = entry.getString("cs_no");
                                    item.csLad = entry.getInt("cs_lad");
                                    item.csPlace = entry.getString("cs_place");
                                    item.recommendTerminate = entry.getString("recommend_terminate");
                                    entry.getString("car_no");
                                    item.callNo = entry.getString("call_no");
                                    if (entry.has("car_cs_no")) {
                                        entry.getString("car_cs_no");
                                    }
                                    if (entry.has("cs_kind")) {
                                        item.csKind = entry.getString("cs_kind");
                                    } else {
                                        item.csKind = "";
                                    }
                                    if (entry.has("cs_code")) {
                                        item.csCode = entry.getString("cs_code");
                                    } else {
                                        item.csCode = "";
                                    }
                                    if (entry.has("large_seq")) {
                                        item.largeSeq = entry.getInt("large_seq");
                                    } else {
                                        item.largeSeq = 0;
                                    }
                                    // Any is_execute value containing N counts as not executed.
                                    // Every other value, including an empty string, counts as
                                    // executed.
                                    if (entry.getString("is_execute").contains("N")) {
                                        item.executed = Boolean.valueOf(false);
                                    } else {
                                        item.executed = Boolean.valueOf(true);
                                    }
                                    items.add(item);
                                }
                            }
                            caseListCallback.onListLoaded(items);
                        } else {
                            json.getString("errorMessage");
                            caseListCallback.onListLoaded(new ArrayList());
                        }
                    } else {
                        caseListCallback.onListLoaded(new ArrayList());
                    }
                } catch (JSONException e) {

                }
                break;
            }
            // Kind 6 maps requestData through JsonParser.parseCommandInfo. A non-null record goes
            // to onTaskUpdated, null gives a fixed parse-error message, and a false isSuccess
            // forwards errorMessage.
            case 6: {
                String response = (String) obj;
                MultiTaskCallback callback = (MultiTaskCallback) this.target;
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException e) {

                }
                try {
                    // A missing requestData or a JSONException inside the parser ends up in the
                    // empty catch below, so neither onTaskUpdated nor onError runs.
                    if (json.getBoolean("isSuccess")) {
                        json.toString();
                        CommandInfo parseRecord = JsonParser.parseCommandInfo(json.getJSONObject("requestData"));
                        if (parseRecord != null) {
                            callback.onTaskUpdated(parseRecord);
                        } else {
                            callback.onError("資料解析錯誤");
                        }
                    } else {
                        String errorMessage = json.getString("errorMessage");
                        callback.onError(errorMessage);
                    }
                } catch (JSONException e) {

                }
                break;
            }
            // Kind 7 has no isSuccess envelope. It reads arrival-time-list from the top level and
            // always delivers a list, empty when the key is absent, unless an entry fails to
            // parse.
            case 7: {
                String response = (String) obj;
                try {
                    JSONObject json = new JSONObject(response);
                    ArrayList<ArrivalInfo> arrivals = new ArrayList<ArrivalInfo>();
                    JSONArray arrivalTimes;
                    // One entry with a missing or mistyped field throws JSONException, so no list
                    // is delivered at all, not even the entries parsed before it.
                    if (json.has("arrival-time-list")) {
                        arrivalTimes = json.getJSONArray("arrival-time-list");
                        for (int i = 0; i < arrivalTimes.length(); i++) {
                            JSONObject entry = arrivalTimes.getJSONObject(i);
                            ArrivalInfo arrival = new ArrivalInfo();
                            arrival.carStatus = "";
                            arrival.carKind = "";
                            arrival.callNo = entry.getString("call_no");
                            entry.getString("car_no");
                            arrival.carStatus = entry.getString("car_status");
                            arrival.carKind = entry.getString("car_kind");
                            // The direction is read as a double and stored as its string form, so
                            // 90 in the JSON becomes 90.0 here.
                            arrival.instantDirection = String.valueOf(entry.getDouble("instant_direction"));
                            arrival.latitude = entry.getDouble("latitude");
                            arrival.longitude = entry.getDouble("longitude");
                            arrivals.add(arrival);
                        }
                    }
                    ((SwitchCallback) this.target).onDataLoaded(arrivals);
                } catch (JSONException e) {
                    e.toString();
                }
                break;
            }
            // Kind 9 reports one dispatch status as an Integer taken from
            // requestData.dispatch_status. A success without a usable status gets a fixed message
            // instead.
            case 9: {
                String response = (String) obj;
                CallbackRouter callbackRouter = (CallbackRouter) this.target;
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getBoolean("isSuccess")) {
                        JSONObject data = json.getJSONObject("requestData");
                        try {
                            // The status comes as a string and is parsed with Integer.valueOf, for
                            // example 3 gives 3.
                            String dispatchStatus = data.getString("dispatch_status");
                            callbackRouter.onCarStatus(Integer.valueOf(dispatchStatus));
                        } catch (Exception ex) {
                            callbackRouter.onError("無車輛派遣狀態");
                        }
                    } else {
                        String errorMessage = json.getString("errorMessage");
                        callbackRouter.onError(errorMessage);
                    }
                } catch (JSONException e) {

                }
                break;
            }
            // Kind 10 passes the string that JsonParser.parseString extracts from requestData to
            // accept2. A failure response reads errorMessage but calls nothing.
            case 10: {
                String response = (String) obj;
                CallbackDispatcher4 callbackDispatcher = (CallbackDispatcher4) this.target;
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException e) {

                }
                try {
                    if (json.getBoolean("isSuccess")) {
                        json.toString();
                        JSONObject requestData = json.getJSONObject("requestData");
                        String parseString = JsonParser.parseString(requestData);
                        if (parseString != "") {
                            callbackDispatcher.accept2(parseString);
                        }
                    } else {
                        json.getString("errorMessage");
                    }
                } catch (JSONException e) {

                }
                break;
            }
            // Kind 11 treats the body as plain text, not JSON.
            case 11: {
                String response = (String) obj;
                // Removes every double-quote character, not only the outer pair, so a body of
                // "abc" arrives as abc, and a\"b becomes ab.
                String replace = response.replace("\"", "");
                ((CallbackAdapter) this.target).onResponse(replace);
                break;
            }
            // Kind 12 passes the item that JsonParser.parseItem builds from requestData straight
            // to onLoaded, null or not. A false isSuccess forwards errorMessage to onError.
            case 12: {
                String response = (String) obj;
                LoadListener loadListener = (LoadListener) this.target;
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getBoolean("isSuccess")) {
                        loadListener.onLoaded(JsonParser.parseItem(json.getJSONObject("requestData")));
                    } else {
                        String errorMessage = json.getString("errorMessage");
                        loadListener.onError(errorMessage);
                    }
                } catch (JSONException e) {

                }
                break;
            }
            // Kind 13 builds RadioItems from requestData.sos_radio. Every field is optional, and
            // only entries not marked cancelled are kept, so the delivered list can be shorter
            // than the array.
            case 13: {
                String response = (String) obj;
                FileListCallback callback = (FileListCallback) this.target;
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException e) {

                }
                try {
                    if (json.getBoolean("isSuccess")) {
                        json.toString();
                        JSONObject requestData = json.getJSONObject("requestData");
                        JSONArray sosRadio = requestData.getJSONArray("sos_radio");
                        ArrayList<RadioItem> items = new ArrayList<RadioItem>();
                        // The loop keeps the server's order among the items it keeps, and msg_time
                        // is reformatted by JsonParser.formatTime before it is stored.
                        for (int i = 0; i < sosRadio.length(); i++) {
                            JSONObject entry = sosRadio.getJSONObject(i);
                            RadioItem radioItem = new RadioItem();
                            if (entry.has("id")) {
                                radioItem.id = entry.getInt("id");
                            }
                            if (entry.has("dept_name")) {
                                radioItem.deptName = entry.getString("dept_name");
                            }
                            if (entry.has("cs_no")) {
                                radioItem.csNo = entry.getString("cs_no");
                            }
                            if (entry.has("dept_no")) {
                                entry.getString("dept_no");
                            }
                            if (entry.has("msg_time")) {
                                radioItem.msgTime = JsonParser.formatTime(entry.getString("msg_time"));
                            }
                            if (entry.has("radio_code")) {
                                radioItem.radioCode = entry.getString("radio_code");
                            }
                            // An is_cancel value containing 0 means active and anything else means
                            // cancelled. Without is_cancel the flag keeps the value RadioItem
                            // starts with.
                            if (entry.has("is_cancel")) {
                                if (entry.getString("is_cancel").contains("0")) {
                                    radioItem.cancelled = false;
                                } else {
                                    radioItem.cancelled = true;
                                }
                            }
                            // Cancelled entries are parsed in full but then dropped, so callers
                            // never see them.
                            if (!radioItem.cancelled) {
                                items.add(radioItem);
                            }
                        }
                        callback.onItems(items);
                    } else {
                        String errorMessage = json.getString("errorMessage");
                        callback.onError(errorMessage);
                    }
                } catch (JSONException e) {

                }
                break;
            }
            // Kind 14 fills the ReportFragment reached through target: target is a
            // TaskDispatcher2, whose holder is a ControllerHolder, whose fragment is the report.
            // The fragment's items are replaced with records built from case_voman_list.
            case 14: {
                String response = (String) obj;
                // name, unit_name and the three formatted times map onto Record key, value, label,
                // extra and extraTwo. A missing key leaves that Record field at its default.
                ControllerHolder controllerHolder = (ControllerHolder) ((TaskDispatcher2) this.target).holder;
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException e) {

                }
                try {
                    if (json.getBoolean("isSuccess")) {
                        JSONArray caseVomanList = json.getJSONObject("requestData").getJSONArray("case_voman_list");
                        ArrayList<Record> records = new ArrayList<Record>();
                        for (int i = 0; i < caseVomanList.length(); i++) {
                            JSONObject entry = caseVomanList.getJSONObject(i);
                            Record record = new Record();
                            if (entry.has("cs_no")) {
                                entry.getString("cs_no");
                            }
                            if (entry.has("name")) {
                                record.key = entry.getString("name");
                            }
                            if (entry.has("unit_name")) {
                                record.value = entry.getString("unit_name");
                            }
                            if (entry.has("ari_time")) {
                                record.label = JsonParser.formatDateTime(entry.getString("ari_time"));
                            }
                            if (entry.has("disp_time")) {
                                record.extra = JsonParser.formatDateTime(entry.getString("disp_time"));
                            }
                            if (entry.has("lev_time")) {
                                record.extraTwo = JsonParser.formatDateTime(entry.getString("lev_time"));
                            }
                            records.add(record);
                        }
                        int size = records.size();
                        ReportFragment fragment = controllerHolder.fragment;
                        ArrayList<Record> arrayList = fragment.items;
                        View view = fragment.emptyView;
                        // The empty view's visibility is set from the new record count before the
                        // list is swapped, so it always matches the records just loaded.
                        if (size == 0) {
                            view.setVisibility(View.VISIBLE);
                        } else {
                            view.setVisibility(View.GONE);
                        }
                        // Clearing and refilling the same list object, rather than assigning a new
                        // one, keeps the adapter bound to the list it already holds.
                        // notifyDataChanged then redraws it.
                        arrayList.clear();
                        arrayList.addAll(records);
                        fragment.adapter.notifyDataChanged();
                    } else {
                        // On failure only the empty view is shown. The old items stay in the list
                        // and the adapter is not notified.
                        json.getString("errorMessage");
                        controllerHolder.fragment.emptyView.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {

                }
                break;
            }
            // Kind 15 works like kind 6, but sends to an ErrorSink: a parsed CommandInfo goes to
            // onRecord, and null gives a fixed parse-error message.
            case 15: {
                String response = (String) obj;
                ErrorSink feedbackBus = (ErrorSink) this.target;
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException e) {

                }
                try {
                    if (json.getBoolean("isSuccess")) {
                        CommandInfo parseRecord = JsonParser.parseCommandInfo(json.getJSONObject("requestData"));
                        if (parseRecord != null) {
                            feedbackBus.onRecord(parseRecord);
                        } else {
                            feedbackBus.onError("資料解析錯誤.");
                        }
                    } else {
                        String errorMessage = json.getString("errorMessage");
                        feedbackBus.onError(errorMessage);
                    }
                } catch (JSONException e) {

                }
                break;
            }
            // Kind 16 maps requestData through JsonParser.parseItems into stations. Null means a
            // parse error, and an empty list still counts as a success.
            case 16: {
                String response = (String) obj;
                ListResultCallback submissionSink = (ListResultCallback) this.target;
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException e) {

                }
                try {
                    if (json.getBoolean("isSuccess")) {
                        json.toString();
                        JSONObject requestData = json.getJSONObject("requestData");
                        ArrayList<ListStation> stations = JsonParser.parseItems(requestData);
                        if (stations != null) {
                            submissionSink.onItems(stations);
                        } else {
                            submissionSink.onError("資料解析錯誤");
                        }
                    } else {
                        String errorMessage = json.getString("errorMessage");
                        submissionSink.onError(errorMessage);
                    }
                } catch (JSONException e) {

                }
                break;
            }
            // Kind 17 has the same shape with JsonParser.parseEntries and a RecordListCallback: a
            // non-null list goes to onItems, null to onError with a fixed message.
            case 17: {
                String response = (String) obj;
                RecordListCallback recordListCallback = (RecordListCallback) this.target;
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException e) {

                }
                try {
                    if (json.getBoolean("isSuccess")) {
                        json.toString();
                        ArrayList<CaseIdentityItem> items = JsonParser.parseEntries(json.getJSONObject("requestData"));
                        if (items != null) {
                            recordListCallback.onItems(items);
                        } else {
                            recordListCallback.onError("資料解析錯誤");
                        }
                    } else {
                        String errorMessage = json.getString("errorMessage");
                        recordListCallback.onError(errorMessage);
                    }
                } catch (JSONException e) {

                }
                break;
            }
            // Kind 18 builds one page of history for applyPage. The total page and item counts are
            // kept as strings, and each JSON_History_List entry becomes a MapController.
            case 18: {
                String response = (String) obj;
                DispatchCallback2 dispatchCallback = (DispatchCallback2) this.target;
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException e) {

                }
                try {
                    if (json.getBoolean("isSuccess")) {
                        JSONObject requestData = json.getJSONObject("requestData");
                        FiremanData firemanData = new FiremanData();
                        // total_page and total_count are both required. Without either, the catch
                        // below ends the call, and neither applyPage nor onError runs.
                        firemanData.pages = requestData.getString("total_page");
                        firemanData.total = requestData.getString("total_count");
                        JSONArray historyList = requestData.getJSONArray("JSON_History_List");
                        ArrayList<MapController> mapControllers = new ArrayList<MapController>();
                        JSONObject entry;
                        // For every entry after the first, most change fields missing from the
                        // JSON are copied from the previous entry. memo, changer and changeTime
                        // instead get fixed values. The first entry leaves missing fields at
                        // MapController's defaults. For example, if entry 0 has change_water W and
                        // entry 1 lacks it, entry 1 also gets W.
                        for (int i = 0; i < historyList.length(); i++) {
                            entry = historyList.getJSONObject(i);
                            MapController mapController = new MapController();
                            if (entry.has("cs_no")) {
                                entry.getString("cs_no");
                            } else if (i != 0) {
                                mapControllers.get(i - 1).getClass();
                            }
                            if (entry.has("memo")) {
                                mapController.memo = entry.getString("memo");
                            } else if (i != 0) {
                                mapController.memo = "";
                            }
                            if (entry.has("changer")) {
                                mapController.changer = entry.getString("changer");
                            } else if (i != 0) {
                                mapController.changer = "";
                            }
                            if (entry.has("change_time")) {
                                mapController.changeTime = JsonParser.formatTime(entry.getString("change_time"));
                            } else if (i != 0) {
                                mapController.changeTime = "2022-01-01 00:00:00.000";
                            }
                            if (entry.has("change_brigade_content")) {
                                mapController.changeBrigadeContent = entry.getString("change_brigade_content");
                            } else if (i != 0) {
                                mapController.changeBrigadeContent = mapControllers.get(i - 1).changeBrigadeContent;
                            }
                            if (entry.has("change_detail_content")) {
                                mapController.changeDetailContent = entry.getString("change_detail_content");
                            } else if (i != 0) {
                                mapController.changeDetailContent = mapControllers.get(i - 1).changeDetailContent;
                            }
                            if (entry.has("change_staff_content")) {
                                mapController.changeStaffContent = entry.getString("change_staff_content");
                            } else if (i != 0) {
                                mapController.changeStaffContent = mapControllers.get(i - 1).changeStaffContent;
                            }
                            if (entry.has("change_position_list")) {
                                mapController.changePositionList = entry.getString("change_position_list");
                            } else if (i != 0) {
                                mapController.changePositionList = mapControllers.get(i - 1).changePositionList;

                            }
                            if (entry.has("change_mobile_gps")) {
                                // GPS and polygon text pass through StringUtils.clean, then have
                                // every newline removed, so the value is one line.
                                mapController.changeMobileGps = StringUtils.clean(entry.getString("change_mobile_gps")).replace("\n", "");
                            } else if (i != 0) {
                                mapController.changeMobileGps = mapControllers.get(i - 1).changeMobileGps;
                            }
                            if (entry.has("change_polygon")) {
                                mapController.changePolygon = StringUtils.clean(entry.getString("change_polygon")).replace("\n", "");
                            } else if (i != 0) {
                                mapController.changePolygon = mapControllers.get(i - 1).changePolygon;
                            }
                            if (entry.has("change_water")) {
                                mapController.changeWater = entry.getString("change_water");
                            } else if (i != 0) {
                                mapController.changeWater = mapControllers.get(i - 1).changeWater;
                            }
                            mapControllers.add(mapController);
                        }
                        firemanData.records = mapControllers;
                        dispatchCallback.applyPage(firemanData);
                    } else {
                        String errorMessage = json.getString("errorMessage");
                        dispatchCallback.onError(errorMessage);
                    }
                } catch (JSONException e) {

                }
                break;
            }
            // Kind 19 builds CDSMembers from requestData.member_list and sends them to
            // updateMembers. Every field read with getString or getBoolean is required, and team
            // is always set to the empty string.
            case 19: {
                String response = (String) obj;
                DispatchCallback2 dispatchCallback = (DispatchCallback2) this.target;
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException e) {

                }
                try {
                    if (json.getBoolean("isSuccess")) {
                        json.toString();
                        JSONArray memberList = json.getJSONObject("requestData").getJSONArray("member_list");
                        ArrayList<CDSMember> members = new ArrayList<CDSMember>();
                        for (int i = 0; i < memberList.length(); i++) {
                            JSONObject entry = memberList.getJSONObject(i);
                            CDSMember member = new CDSMember();
                            member.setTeam("");
                            member.setName(entry.getString("name"));
                            // Only a user_type of exactly 1 appends the fixed suffix to the name.
                            // A missing user_type or any other value leaves the name as given.
                            if (entry.has("user_type") && entry.getInt("user_type") == 1) {
                                member.setName(member.getName() + "(義消)");
                            }
                            member.setIs_work(entry.getBoolean("is_work"));
                            member.setIs_enter(entry.getBoolean("is_enter"));
                            member.setId(entry.getString("id"));
                            member.setCar(entry.getString("car"));
                            member.setPosition(entry.getString("position"));
                            member.setRadio_code(entry.getString("radio_code"));
                            members.add(member);
                        }
                        dispatchCallback.updateMembers(members);
                    } else {
                        String errorMessage = json.getString("errorMessage");
                        dispatchCallback.onError(errorMessage);
                    }
                } catch (JSONException e) {

                }
                break;
            }
            // Kind 20 expects the body to be a bare JSON array, not the isSuccess envelope. Each
            // element becomes a PlaceItem with optional fields, in array order.
            case 20: {
                String response = (String) obj;
                try {
                    JSONArray array = new JSONArray(response);
                    ArrayList<PlaceItem> placeItems = new ArrayList<PlaceItem>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject entry = array.getJSONObject(i);
                        PlaceItem placeItem = new PlaceItem();
                        if (entry.has("regi_id")) {
                            placeItem.regiId = entry.getString("regi_id");
                        }
                        if (entry.has("factory_name")) {
                            placeItem.factoryName = entry.getString("factory_name");
                        }
                        if (entry.has("latitude")) {
                            // Coordinates come as strings and are parsed into Double, so 25.03
                            // arrives as the string 25.03. A missing key leaves the field unset.
                            placeItem.latitude = Double.valueOf(Double.parseDouble(entry.getString("latitude")));
                        }
                        if (entry.has("longitude")) {
                            placeItem.longitude = Double.valueOf(Double.parseDouble(entry.getString("longitude")));
                        }
                        placeItems.add(placeItem);
                    }
                    ((CallbackDispatcher4) this.target).onItems(placeItems);
                } catch (JSONException e) {

                }
                break;
            }
            // Kinds 21, 23, 26 and 28 are handled in the private methods above.
            case 21:
                handlePositionListResponse(obj);
                break;
            // Kind 22 passes the raw body after StringUtils.clean to accept2, with no JSON
            // parsing.
            case 22: {
                String response = (String) obj;
                String cleaned = StringUtils.clean(response);
                ((ActionDispatcher2) this.target).accept2(cleaned);
                break;
            }
            case 23:
                handleCarListResponse(obj);
                break;
            // Kind 25 only reports failures. A true isSuccess calls nothing, so the callback hears
            // nothing on success.
            case 25: {
                String response = (String) obj;
                DispatchCallback2 dispatchCallback = (DispatchCallback2) this.target;
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException e) {

                }
                try {
                    if (!json.getBoolean("isSuccess")) {
                        String errorMessage = json.getString("errorMessage");
                        dispatchCallback.onError(errorMessage);
                    }
                } catch (JSONException e) {

                }
                break;
            }
            case 26:
                handleJsonResponse(obj);
                break;
            case 28:
                handleMemberListResponse(obj);
                break;
            // Any kind not listed above lands here, including kinds that never reach accept3 by
            // design. obj must then be a NetworkResponse, otherwise the cast fails.
            default: {
                NetworkResponse networkResponse = (NetworkResponse) obj;
                PlacesListener ipcMessenger = (PlacesListener) this.target;
                Objects.toString(networkResponse);
                // The body bytes are decoded with the platform's default charset, unlike onResult,
                // which names UTF-8.
                String body = new String(networkResponse.data);
                try {
                    JSONObject json = new JSONObject(body);
                    // The upload's listener receives the integer fileId on success, and an empty
                    // error when fileUpload is absent or the body is not JSON.
                    if (json.has("fileUpload")) {
                        ipcMessenger.accept(json.getJSONObject("fileUpload").getInt("fileId"));
                    } else {
                        ipcMessenger.onError("");
                    }
                } catch (JSONException e) {
                    e.toString();
                    ipcMessenger.onError("");
                }
                break;
            }
        }
    }

    /**
     * request is not stored or read. The dispatcher is always kind 19, so a success goes through
     * the member-list branch to this DispatchCallback2.
     */
    public ResponseDispatcher2(StationRequest request, DispatchCallback2 dispatchCallback2) {
        this.kind = 19;
        this.target = dispatchCallback2;
    }

    /**
     * General form used by every kind except those served by the other constructors. The caller
     * must pair each kind with a target of the type its branch casts to.
     */
    public ResponseDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

}
