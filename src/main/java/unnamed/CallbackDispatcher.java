/*
 * Routes many kinds of asynchronous results to the object each instance was built with: a binder
 * request, a nested message write, network string responses and errors, car status updates and a
 * cancel signal. The int kind picks the branch inside each callback method and fixes the concrete
 * type that target is cast to. So an instance must reach only the callback its kind is written
 * for, or the cast throws ClassCastException. Most string branches parse a JSON object, test an
 * isSuccess flag, turn requestData into a CommandInfo, and pass either the record or the server's
 * errorMessage on. The chemical-info branch chains further work: it issues a loader request with a
 * new kind-6 dispatcher, whose result then starts a service request.
 */
package unnamed;

import android.os.Parcel;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.common.internal.zab;
import com.zallalio.fire.dept.info_chemical.ChemicalItem;
import com.zallalio.fire.dept.info_chemical.InfoChemicalModel;
import com.zallalio.taipeiemtmqtt.model.carInfoData;
import com.meltedor.appofficer63.station.BrigadeGroupingActivity;
import com.meltedor.appofficer63.station2.FireReportActivity;
import com.meltedor.service.serviceReturnData;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackDispatcher implements ResponseListener, CompletionListener, CheckListCallback, Listener4, ResultCallback6, CancelListener {
    /**
     * Branch selector, read by onResult(String), onResult(VolleyError) and accept3; the other
     * callbacks ignore it and assume a target type from the interface method alone.
     */
    public final int kind;
    /**
     * Receiver of the routed result; its runtime type must match what the branch for kind casts it
     * to.
     */
    public final Object target;

    /**
     * Both arguments are stored as given with no checking, so a wrong pairing only fails later,
     * when the matching callback casts target.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ties this dispatcher and the output together in both directions: it keeps pb as target and
     * sets pb.output to itself, so writeMessage can write the length prefix through pb and then
     * pass this dispatcher on to the schema writer.
     */
    public CallbackDispatcher(CodedOutput pb) {
        this.kind = 27;
        this.target = pb;
        pb.output = this;
    }

    /**
     * Kind 28 with a freshly created Task as target; no callback method here has a branch that
     * reads kind 28.
     */
    public CallbackDispatcher() {
        this.kind = 28;
        this.target = new Task();
    }

    /**
     * Kind 29 carrying a CharKind: a string of exactly one character is resolved from that
     * character, while null, empty or longer text gives CharKind.UNINITIALIZED. For example "a" is
     * resolved and "ab" is not.
     */
    public static CallbackDispatcher ofChar(String text) {
        return new CallbackDispatcher(29, !TextUtils.isEmpty(text) && text.length() <= 1 ? CharKindResolver.resolve(text.charAt(0)) : CharKind.UNINITIALIZED);
    }

    /**
     * Ignores the message and marks the service's car status as failed with -1, the same value
     * onCarStatus sets when its handling throws.
     */
    @Override
    public void onCancel(String message) {
        ((serviceReturnData) ((CarStatusContext) this.target).service).carStatusFlag = -1;
    }

    /**
     * Sends the request held in target over the client's binder as a one-way call, then completes
     * the sink with null. Any exception, including a checked RemoteException from transact, is
     * rethrown unchecked through sneakyThrow.
     */
    @Override
    public void accept(Object client, Object result) {
        try {
            ResultSink sink = (ResultSink) result;
            BaseProxy proxy = (BinderProxyImpl) ((ProxyHolder) client).getBinder();
            zab request = (zab) this.target;
            Parcel parcel = Parcel.obtain();
            // The interface token must come first so the receiving side can check the descriptor
            // before it reads the payload.
            parcel.writeInterfaceToken(proxy.descriptor);
            int marker = ParcelUtils.defaultFlags;
            // non-null parcelable marker followed by the request
            parcel.writeInt(1);
            // Writes the request right after the 1 marker, with flags 0.
            request.writeToParcel(parcel, 0);
            try {
                // one-way binder transaction
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }
            // Reached only after transact returns without error; it signals completion without a
            // value, since a one-way call gives no reply.
            sink.setResult(null);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler
            // that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Writes a length-delimited nested message.
    public void writeMessage(int kind, Object target, SchemaWriter writer) throws IOException {
        // The parameters kind and target shadow the fields: this.target is the CodedOutput, while
        // the bare target is the nested value being written.
        CodedOutput pb = (CodedOutput) this.target;
        LazyValue le = (LazyValue) target;
        pb.writeInt32(kind, 2);
        // The size is computed with the same writer before the body is written, so the length
        // prefix matches the bytes that follow; a writer whose sizeOf disagrees with writeTo
        // corrupts the stream.
        pb.writeSInt32NoTag(le.sizeOf(writer));
        // Passes this dispatcher, not pb, so nested fields written by the writer come back through
        // this object.
        writer.writeTo(le, this);
    }

    /**
     * Kind 5 groups chemical records for a detail fragment, kind 6 forwards the loader's string
     * into a service request, and every other kind shows the loss-car alert for a MultiRoleHolder
     * target.
     */
    @Override
    public void onResult(String str) {
        switch (this.kind) {
            case 5: {
                DetailFragment detailFragment = (DetailFragment) ((ChemicalInfoCallback) this.target).target;
                InfoChemicalModel chemicalModel = (InfoChemicalModel) new com.google.gson.a().b(str, new c23<InfoChemicalModel>(InfoChemicalModel.class));
                // Merges records by company name: compNames and items are kept index-aligned, so
                // indexOf on a name finds the matching ClickData. A repeated company only gains
                // another chemical name, and the first record's title, address and coordinates are
                // kept.
                for (int i = 0; i < chemicalModel.getInfoChemicalList().size(); i++) {
                    ChemicalItem chemicalItem = (ChemicalItem) chemicalModel.getInfoChemicalList().get(i);
                    ClickData clickData = new ClickData();
                    // Distances of 1000 or more are shown in kilometres, everything else in
                    // metres. For example 1500.0 becomes "1.50" with the kilometre label, and
                    // 850.0 stays "850.00" with the metre label.
                    String unit = chemicalItem.getDistance() >= 1000.0 ? "公里" : "公尺";
                    double distance = chemicalItem.getDistance();
                    if (chemicalItem.getDistance() >= 1000.0) {
                        distance = chemicalItem.getDistance() / 1000.0;
                    }
                    String fDistance = String.format("%.2f", distance);
                    clickData.id = chemicalItem.getDisasterId();
                    clickData.title =
                            chemicalItem.getCompName() + "(" + fDistance + unit + ") (定位)";
                    clickData.latitude = chemicalItem.getCoordinateX();
                    clickData.longitude = chemicalItem.getCoordinateY();
                    clickData.type = 0;
                    if (detailFragment.compNames.contains(chemicalItem.getCompName())) {
                        int index = detailFragment.compNames.indexOf(chemicalItem.getCompName());
                        ((ClickData) detailFragment.items.get(index)).chemicals.add(chemicalItem.getChemicalName());
                    } else {
                        clickData.address = chemicalItem.getAddress();
                        clickData.chemicals.add(chemicalItem.getChemicalName());
                        detailFragment.items.add(clickData);
                        detailFragment.compNames.add(chemicalItem.getCompName());
                    }
                }
                // The count in the title is taken before the placeholder row is added, so an empty
                // result reads 0 rather than 1.
                detailFragment.infoTitle.setText("化學資訊(" + detailFragment.items.size() + ")");
                // A single type -1 row keeps the list from showing blank when the response had no
                // chemicals.
                if (detailFragment.items.size() == 0) {
                    ClickData clickData = new ClickData();
                    clickData.type = -1;
                    clickData.title = "無化學資訊";
                    detailFragment.items.add(clickData);
                }
                detailFragment.adapter.c();
                detailFragment.selected.clear();
                // Chains the next step: a new kind-6 dispatcher on the same fragment receives the
                // loader's result for requestKey in this same method.
                detailFragment.loader.dispatch(detailFragment.requestKey, new CallbackDispatcher(6, detailFragment));
                return;
            }
            case 6: {
                DetailFragment detailFragment1 = (DetailFragment) this.target;
                // Sends the case number, case type and the loader's string to the service; the
                // reply comes back through a ResponseDispatcher of kind 14 that wraps this
                // dispatcher.
                new ServiceRequest(17, detailFragment1.context, detailFragment1.caseInfo.caseNo, detailFragment1.caseInfo.caseType, str).execute(detailFragment1.requestKey, new ResponseDispatcher(14, this));
                return;
            }
            default: {
                MultiRoleHolder holder = (MultiRoleHolder) this.target;
                ArrayList latestLossCarList = (ArrayList) holder.primary;
                // An empty string or an empty loss-car list skips the dialog entirely.
                if (str.length() > 0 && latestLossCarList.size() > 0) {
                    serviceReturnData.showAlertDialog((AlertBuilder) holder.quaternary, (serviceReturnData) holder.tertiary, str, latestLossCarList);
                }
                return;
            }
        }
    }

    /**
     * Same dialog as the default string branch but with an empty message, so only a non-empty
     * loss-car list is required.
     */
    @Override
    public void onComplete() {
        MultiRoleHolder holder = (MultiRoleHolder) this.target;
        ArrayList latestLossCarList = (ArrayList) holder.primary;
        if (latestLossCarList.size() > 0) {
            serviceReturnData.showAlertDialog((AlertBuilder) holder.quaternary, (serviceReturnData) holder.tertiary, "", latestLossCarList);
        }
    }

    /**
     * Kind 10 logs the error under two tags and hands only its message to the ambulance-record
     * callback; every other kind is handled as an API error for an ApiErrorListener.
     */
    @Override
    public void onResult(VolleyError error) {
        switch (this.kind) {
            case 10:
                RequestLog.log("volley", ErrorMessages.append(error, new StringBuilder("Error: ")));
                RequestLog.log("CCC_TAG", ErrorMessages.append(error, new StringBuilder("getAmbulanceRecordVolley Error: ")));
                ((AmbulanceRecordCallback) this.target).onError(error.getMessage());
                return;
            default: {
                ApiErrorListener listener = (ApiErrorListener) this.target;
                NetworkResponse response = error.networkResponse;
                // With no network response, for example a timeout, the listener hears nothing at
                // all.
                if (response != null) {
                    // Only status 510 carries a readable message. The body is decoded with the
                    // charset from the response headers, falling back to utf-8, and a body without
                    // a message key calls neither listener method. Any other status goes straight
                    // to onFailure.
                    if (response.statusCode == 510) {
                        try {
                            String body = new String(response.data, HeaderCharset.resolve("utf-8", response.headers));
                            JSONObject jsonObject = new JSONObject(body);
                            if (jsonObject.has("message")) {
                                listener.onMessage(jsonObject.getString("message"));
                            }
                        } catch (UnsupportedEncodingException | JSONException e) {
                            // A body that cannot be decoded or is not a JSON object counts as a
                            // plain failure, not a message.
                            listener.onFailure();
                        }
                    } else {
                        listener.onFailure();
                    }
                }
                return;
            }
        }
    }

    /**
     * Applies a car status update to the service's current case, but only when that case's number
     * contains the cached one. It then clears the destination hospital or dispatches follow-up
     * work, and records statusFlag only if every step succeeds.
     */
    @Override
    public void onCarStatus(String str, String detail, int statusFlag, ServiceLevelStatus levelStatus) {
        CarStatusContext cache = (CarStatusContext) this.target;
        String case_no = (String) cache.caseNo;
        serviceReturnData service = (serviceReturnData) cache.service;
        try {
            // String.contains with an empty case_no is always true, so an empty cached number
            // passes this check and then takes the clear-destination path below. An early return
            // leaves carStatusFlag untouched.
            if (!service.currentCase.getCase_no().contains(case_no)) {
                return;
            }

            ((carInfoData) service.currentCase.getCarInfo().get(0)).setCar_status(str.replace("已", ""));
            if (str.contains("出動")) {
                service.clearDestinationHospital();
            }

            // Location request mode 1 applies while the status contains 出動, or while it contains
            // 離開 and a destination hospital is set; all other statuses use mode 0.
            if (str.contains("出動")
                    || (str.contains("離開") && ((carInfoData) service.currentCase.getCarInfo().get(0)).getDestination_hospital().length() > 0)) {
                service.updateLocationRequest(1);
            } else {
                service.updateLocationRequest(0);
            }

            String unitNo = (String) cache.unitNo;
            ArrayList levels = levelStatus.levels;
            String level = "1";
            // The level sent on is the largest value in levels. For example [2, 5, 3] gives "5",
            // while a null or empty list keeps the default "1".
            if (levels != null && !levels.isEmpty()) {
                int levelVal = (Integer) levels.get(0);
                for (int i1 = 1; i1 < levels.size(); i1++) {
                    int temp = (Integer) levels.get(i1);
                    if (temp > levelVal) {
                        levelVal = temp;
                    }
                }
                level = String.valueOf(levelVal);
            }

            if (case_no.length() == 0) {
                service.clearDestinationHospital();
            } else {
                service.app.dispatch(service.dataSource, new MultiRoleHolder(service, case_no, unitNo, level));
            }
            // Set last, so a failure in any earlier step leaves the -1 from the catch instead.
            service.carStatusFlag = statusFlag;
        } catch (Exception e) {
            // Any failure, such as a missing car or a non-Integer level, marks the status as
            // failed rather than propagating.
            service.carStatusFlag = -1;
        }
    }

    /**
     * Every branch casts response to String. The JSON branches swallow JSONException silently, so
     * a missing isSuccess, requestData or errorMessage key ends the branch with no callback.
     */
    @Override
    public void accept3(Object response) {
        switch (this.kind) {
            // Passes the raw string through unchanged.
            case 22: {
                String result = (String) response;
                ((SwitchCallback) this.target).onResult(result);
                return;
            }
            case 21: {
                String result = (String) response;
                CallbackRouter router = (CallbackRouter) this.target;
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                } catch (JSONException e) {
                    jsonObject = null;
                }
                try {
                    // A successful reply whose requestData does not parse into a CommandInfo is
                    // reported as a parse error rather than dropped.
                    if (jsonObject.getBoolean("isSuccess")) {
                        CommandInfo record = JsonParser.parseCommandInfo(jsonObject.getJSONObject("requestData"));
                        if (record != null) {
                            router.onStatusChanged(record);
                        } else {
                            router.onError("資料解析錯誤");
                        }
                    } else {
                        router.onError(jsonObject.getString("errorMessage"));
                    }

                } catch (JSONException e) {
                }
                return;
            }
            // Same success and error handling as kind 15, but the case info is always applied, and
            // the receiver is reached through a MultiTaskCallback.
            case 20: {
                String result = (String) response;
                StationActionCallback send = (StationActionCallback) ((MultiTaskCallback) target).target;
                JSONObject object;
                try {
                    object = new JSONObject(result);
                } catch (JSONException ignored) {
                    object = null;
                }
                try {
                    if (object.getBoolean("isSuccess")) {
                        object.toString();
                        CommandInfo record = JsonParser.parseCommandInfo(object.getJSONObject("requestData"));
                        if (record != null) {
                            send.activity.applyCaseInfo(record);
                            Toast.makeText(send.activity.context, "變更成功", Toast.LENGTH_SHORT).show();
                        } else {
                            //顯示資料解析錯誤
                            Toast.makeText(send.activity.context, "資料解析錯誤1", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String error = object.getString("errorMessage");
                        //顯示後端回傳錯誤
                        Toast.makeText(send.activity.context, error, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException ignored) {
                }
                return;
            }
            // On success the staff list is parsed and a location fetch is started for the dialog
            // reached through the handler's owner chain, using StaffRequest mode 2. On failure the
            // server's message is shown as a toast.
            case 19: {
                String result = (String) response;
                ResponseHandler handler = (ResponseHandler) this.target;
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                } catch (JSONException e) {
                    jsonObject = null;
                }
                try {
                    if (jsonObject.getBoolean("isSuccess")) {
                        jsonObject.toString();
                        JsonParser.parseStaffList(jsonObject.getJSONObject("staff"));
                        OrgStructDialog dialog =
                                ((ContextOwner) ((DispatchListener) handler.target).owner).ownerRef.
                                        dialog;
                        dialog.callbacks.fetchLocation(OrgStructDialog.sharedSource, new StaffRequest(dialog, 2));
                    } else {
                        String error = jsonObject.getString("errorMessage");
                        handler.showToast(error);
                    }
                } catch (JSONException e) {
                }
                return;
            }
            // The body is not read; any delivered response counts as success.
            case 18: {
                String result = (String) response;
                TaskDispatcher taskDispatcher = (TaskDispatcher) this.target;
                taskDispatcher.onSuccess();
                return;
            }
            // Applies the parsed case info to the adapter's activity, or shows a toast for a parse
            // failure or the server's error.
            case 17: {
                String result = (String) response;
                ConfirmTask task = (ConfirmTask) ((CallbackAdapter) target).source;
                JSONObject object;
                try {
                    object = new JSONObject(result);
                } catch (JSONException ignored) {
                    object = null;
                }
                try {
                    if (object.getBoolean("isSuccess")) {
                        object.toString();
                        CommandInfo record = JsonParser.parseCommandInfo(object.getJSONObject("requestData"));
                        if (record != null) {
                            ((GroupWatchAdapter) task.target).activity.applyCaseInfo(record);
                        } else {
                            //顯示資料解析錯誤
                            Toast.makeText(((GroupWatchAdapter) task.target).context, "資料解析錯誤!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String error = object.getString("errorMessage");
                        //顯示後端回傳錯誤
                        Toast.makeText(((GroupWatchAdapter) task.target).context, error, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException ignored) {
                }
                return;
            }
            // The whole object, not just requestData, goes to parseParRecords; a JSONException
            // from it is reported to the task as a parse error message.
            case 16: {
                String result = (String) response;
                RouterTask task = (RouterTask) target;
                JSONObject object;
                try {
                    object = new JSONObject(result);
                } catch (JSONException ignored) {
                    object = null;
                }
                Objects.toString(object);
                try {
                    task.showReport(JsonParser.parseParRecords(object));
                } catch (JSONException parseError) {
                    task.showMessage("資料解析錯誤");
                }
                return;
            }
            // Positions containing "4" still get the success toast but leave the activity's case
            // info unchanged.
            case 15: {
                String result = (String) response;
                StationActionCallback send = (StationActionCallback) ((CallbackAdapter) target).source;
                JSONObject object;
                try {
                    object = new JSONObject(result);
                } catch (JSONException ignored) {
                    object = null;
                }
                try {
                    if (object.getBoolean("isSuccess")) {
                        object.toString();
                        CommandInfo record = JsonParser.parseCommandInfo(object.getJSONObject("requestData"));
                        if (record != null) {
                            if (!send.position.contains("4")) {
                                send.activity.applyCaseInfo(record);
                            }
                            Toast.makeText(send.activity.context, "狀態變更成功", Toast.LENGTH_SHORT).show();
                        } else {
                            //顯示資料解析錯誤
                            Toast.makeText(send.activity.context, "資料解析錯誤1", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String error = object.getString("errorMessage");
                        //顯示後端回傳錯誤
                        Toast.makeText(send.activity.context, error, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException ignored) {
                }
                return;
            }
            // Unlike the other case-info branches, the full response object is parsed with
            // parseCommandInfoWithPar and bound to the brigade grouping activity.
            case 14: {
                String result = (String) response;
                DeclineTask task = (DeclineTask) ((MultiTaskCallback) target).target;
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                } catch (JSONException e) {
                    jsonObject = null;
                }
                try {
                    if (jsonObject.getBoolean("isSuccess")) {
                        jsonObject.toString();
                        CommandInfo record = JsonParser.parseCommandInfoWithPar(jsonObject);
                        if (record != null) {
                            ((BrigadeGroupingActivity) ((BrigadeGroupAdapter) task.holder)
                                    .host).bindCaseInfo(record);
                        } else {
                            //顯示資料解析錯誤
                            Toast.makeText(((BrigadeGroupAdapter) task.holder).context, "資料解析錯誤", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String error = jsonObject.getString("errorMessage");
                        Toast.makeText(((BrigadeGroupAdapter) task.holder).context, error, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                }
                return;
            }
            // Delivers the parsed record or an error text to the RecordCallback, in the same
            // pattern as kind 21.
            case 13: {
                String result = (String) response;
                RecordCallback recordCallback = (RecordCallback) this.target;
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                } catch (JSONException e) {
                    jsonObject = null;
                }
                try {
                    if (jsonObject.getBoolean("isSuccess")) {
                        CommandInfo record = JsonParser.parseCommandInfo(jsonObject.getJSONObject("requestData"));
                        if (record != null) {
                            recordCallback.onRecord(record);
                        } else {
                            recordCallback.onError("資料解析錯誤");
                        }
                    } else {
                        recordCallback.onError(jsonObject.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                }
                return;
            }
            // Normalizes the text before handing it on.
            case 12: {
                String str = (String) response;
                TextReceiver textReceiver = (TextReceiver) this.target;
                textReceiver.onTextReceived(TextNormalizer.normalize(str));
                return;
            }
            // A failed reply without an errorMessage key is still reported, with the fixed text
            // "error".
            case 11: {
                String result = (String) response;
                CallbackAdapter callbackAdapter = (CallbackAdapter) this.target;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getBoolean("isSuccess")) {
                        callbackAdapter.onSuccess2();
                    } else if (jsonObject.has("errorMessage")) {
                        //回傳error(後端)
                        callbackAdapter.onError(jsonObject.getString("errorMessage"));
                    } else {
                        callbackAdapter.onError("error");
                    }
                } catch (JSONException e) {
                }
                return;
            }
            // Expects a JSON array; a body that does not parse as one calls nothing on the
            // callback.
            case 0: {
                String result = (String) response;
                ArrayCallback callback = (ArrayCallback) this.target;
                try {
                    JSONArray array = new JSONArray(result);
                    callback.onArray(array);
                } catch (JSONException e) {
                    e.toString();
                }
                return;
            }
            // The body is ignored; any response moves the messenger on through saveAndNext.
            case 1: {
                String result = (String) response;
                IpcMessenger messenger = (IpcMessenger) target;
                messenger.saveAndNext();
                return;
            }
            case 2: {
                String result = (String) response;
                CallbackAdapter callback = (CallbackAdapter) target;
                JSONObject object;
                try {
                    object = new JSONObject(result);
                } catch (JSONException ignored) {
                    object = null;
                }
                try {
                    if (object.getBoolean("isSuccess")) {
                        // Fetching requestData here throws when the key is missing, so such a
                        // reply reaches neither onListLoaded nor onError.
                        object.getJSONObject("requestData");
                        callback.onListLoaded(JsonParser.parseList(object));
                    } else {
                        String error = object.getString("errorMessage");
                        callback.onError(error);
                    }
                } catch (JSONException ignored) {
                }
                return;
            }
            // Reports only success or the server's errorMessage; the rest of the body is not read.
            case 3: {
                String result = (String) response;
                StringCallback2 viewer = (StringCallback2) target;
                JSONObject object;
                try {
                    object = new JSONObject(result);
                } catch (JSONException ignored) {
                    object = null;
                }
                try {
                    if (object.getBoolean("isSuccess")) {
                        viewer.onSuccess2();
                    } else {
                        String error = object.getString("errorMessage");
                        viewer.onError(error);
                    }
                } catch (JSONException ignored) {
                }
                return;
            }
            // Reads the control and finish times from the rescue-fire object. A missing object or
            // key still opens the sync dialog, with both times blank.
            case 4: {
                String result = (String) response;
                FireReportCallback fireReportCallback = (FireReportCallback) ((FireTimeRequest) this.target).target;
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                } catch (JSONException e) {
                    jsonObject = null;
                }
                try {
                    JSONObject timeObj = jsonObject.getJSONObject("rescue-fire");
                    String startTime = timeObj.getString("ctlTime");
                    String finishTime = timeObj.getString("fotTime");
                    String disableStart = "Jan 1, 1970 8:00:00 AM";
                    String startString = startTime;
                    // A time equal to the disableStart string is shown as empty instead of as a
                    // date.
                    if(startTime.equals(disableStart))
                        startString = "";
                    String finishString = finishTime;
                    if(finishTime.equals(disableStart))
                        finishString = "";
                    FireReportActivity.showSyncTimeDialog(fireReportCallback.activity, startString, finishString);
                } catch (JSONException e) {
                    FireReportActivity.showSyncTimeDialog(fireReportCallback.activity, "", "");
                }

                return;
            }
            // Unlike the other branches, this reply uses the hyphenated keys is-success and
            // error-message.
            default: {
                String result = (String) response;
                SubmitCallback submitCallback = (SubmitCallback) this.target;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getBoolean("is-success")) {
                        submitCallback.onSuccess();
                    } else {
                        submitCallback.onError(jsonObject.getString("error-message"));
                    }
                } catch (JSONException e) {
                }
                return;
            }
        }
    }

    /**
     * Throws any Throwable without declaring it: T is inferred as an unchecked type at the call
     * site, and the cast is erased, so a checked exception escapes a method that cannot declare
     * it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
