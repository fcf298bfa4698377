/*
 * Turns callbacks into work, choosing the body by the kind tag fixed at construction and casting
 * the three stored arguments to the types that body needs. onResult builds one HTTP request per
 * kind: the endpoint comes from ApiPaths, the second and third arguments are wrapped in tagged
 * success and error adapters, and the request goes on the owning dialog's queue or is sent through
 * a service object. onSuccess2, continueWith and attach link message display, image-layer upload,
 * task completion and coroutine launch to their callers. call, apply kind 24, apply kind 25 and
 * the other apply kinds form an event store path: call runs kind 24 inside a transaction to insert
 * an event, kind 25 rebuilds events from a row cursor, and the other kinds build a drop-count and
 * quota snapshot. A kind that matches no case falls to its method's default body, whose casts
 * throw ClassCastException if the stored arguments are of other types.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.station2.EditImageActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One instance does one job, picked by kind, so the same three arguments mean different things in
 * each interface method; callers must pair the kind with the method that will be invoked.
 */
public final class TaskDispatcher3 implements CheckListCallback, Converter, ActionHandlerB, CallableTask3, Refreshable, TaskHandler, EventHandler {
    /**
     * Read only by onResult, onSuccess2 and apply; continueWith, attach and call use the three
     * arguments directly and ignore it.
     */
    public final int kind;
    /**
     * The type of each argument depends on kind: for example a CaseSearchDialog for kind 0, an API
     * root string for kind 2, and the EventStore for kinds 24 and 25.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The three objects come first and the kind last; call() relies on this order when it builds
     * new TaskDispatcher3(store, event, ctx, 24), which matches the casts in apply case 24.
     */
    public TaskDispatcher3(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    @Override
    public final void onResult(String url) {
        String st;

        switch (kind) {
            // The success adapter (tag 0) wraps the callback and the error adapter (tag 1) wraps
            // the function; the final 0 selects this kind's variant of ArrivalModelRequest, which
            // the default kind reuses with 2.
            case 0: {
                CaseSearchDialog dialog = (CaseSearchDialog) this.firstArg;
                ArrivalCallback callback = (ArrivalCallback) this.secondArg;
                DispatchFunction func = (DispatchFunction) this.thirdArg;

                st = ApiPaths.getTpefdPath(dialog.getContext()).concat("/arrivalTime/getModel");
                RunnableAdapter runnableAdapter = new RunnableAdapter(0, callback);
                RunnableAdapter runnableAdapter2 = new RunnableAdapter(1, func);
                ArrivalModelRequest arrivalModelRequest = new ArrivalModelRequest(dialog, url, st, runnableAdapter, runnableAdapter2, 0);
                dialog.queue.add(arrivalModelRequest);
                return;
            }
            // Unlike the dialog kinds this one does not touch a request queue: DispatchData is
            // built from the root, the fixed code string, the version, the holder's context and
            // the value, and is sent straight through the holder's listener.
            case 2: {
                final String apiRoot = (String) this.firstArg;
                final String apiVer = (String) this.secondArg;
                ContextHolder3 holder = (ContextHolder3) this.thirdArg;
                DispatchData data = new DispatchData(apiRoot, "009_003_02", apiVer, holder.getContext(), url, 4);
                SwitchCallback switchCallback = new SwitchCallback(20, holder);
                data.send(holder.listener, switchCallback);
                return;
            }
            // Kinds 4 and 5 share ArrivalInfoRequest and the same dialog type; they differ only in
            // endpoint, adapter tags (14/15 against 12/13) and the trailing variant (0 against 1).
            case 4: {
                ReturnAddressDialog dialog2 = (ReturnAddressDialog) this.firstArg;
                ArrivalInfoParser parser = (ArrivalInfoParser) this.secondArg;
                DispatchFunction func2 = (DispatchFunction) this.thirdArg;

                st = ApiPaths.getTpefdPath(dialog2.getContext()).concat("/arrivalTime/getDeptInfo");
                RunnableAdapter run3 = new RunnableAdapter(14, parser);
                RunnableAdapter run4 = new RunnableAdapter(15, func2);
                ArrivalInfoRequest req2 = new ArrivalInfoRequest(dialog2, url, st, run3, run4, 0);
                dialog2.queue.add(req2);
                return;
            }
            case 5: {
                ReturnAddressDialog d5 = (ReturnAddressDialog) this.firstArg;
                ArrivalInfoParser cb5 = (ArrivalInfoParser) this.secondArg;
                DispatchFunction fcn5 = (DispatchFunction) this.thirdArg;

                st = ApiPaths.getTpefdPath(d5.getContext()).concat("/arrivalTime/getReturnPlace");
                RunnableAdapter r5 = new RunnableAdapter(12, cb5);
                RunnableAdapter r6 = new RunnableAdapter(13, fcn5);
                ArrivalInfoRequest q5 = new ArrivalInfoRequest(d5, url, st, r5, r6, 1);
                d5.queue.add(q5);
                return;
            }
            // The request is enqueued through the params' loader rather than a queue field, and
            // its result is routed to MultiCallback tag 10 with the same params object.
            case 8: {
                final String apiRoot6 = (String) this.firstArg;
                final String caseNo = (String) this.secondArg;
                CaseParams params6 = (CaseParams) this.thirdArg;
                new ServiceRequest(0, params6.getContext(), apiRoot6, caseNo, url).enqueueDispatch(params6.loader, new MultiCallback(10, params6));
                return;
            }
            // The report request keeps the params object as owner, so the adapters (tags 23 and
            // 24) report back into the binder and function that this instance holds.
            case 9: {
                CaseParams rc = (CaseParams) this.firstArg;
                HandleReportBinder hr = (HandleReportBinder) this.secondArg;
                DispatchFunction df = (DispatchFunction) this.thirdArg;

                st = ApiPaths.getTpefdPath(rc.getContext()).concat("/handleReport/getModel");
                RunnableAdapter ra1 = new RunnableAdapter(23, hr);
                RunnableAdapter ra2 = new RunnableAdapter(24, df);
                ReportRequest reportReq = new ReportRequest(rc, url, st, ra1, ra2, 1);
                rc.queue.add(reportReq);
                return;
            }
            // Kinds 10 and 11 query the same hospital endpoint; only the adapter tags (3/4 against
            // 5/6) and the variant flag of CaseSubmitRequest (0 against 1) differ, so which kind
            // is used decides how the response is handled.
            case 10: {
                HospitalSelectionDialog hs1 = (HospitalSelectionDialog) this.firstArg;
                HospitalFilterListener hfl1 = (HospitalFilterListener) this.secondArg;
                DispatchFunction fn1 = (DispatchFunction) this.thirdArg;

                st = ApiPaths.getTpefdPath(hs1.getContext()).concat("/hospital/getModelLatLng");
                TypedCallbackAdapter tc1 = new TypedCallbackAdapter(3, hfl1);
                TypedCallbackAdapter tc2 = new TypedCallbackAdapter(4, fn1);
                CaseSubmitRequest csr1 = new CaseSubmitRequest(hs1, url, st, tc1, tc2, 0);
                hs1.queue.add(csr1);
                return;
            }
            case 11: {
                HospitalSelectionDialog hs2 = (HospitalSelectionDialog) this.firstArg;
                HospitalFilterListener hfl2 = (HospitalFilterListener) this.secondArg;
                DispatchFunction fn2 = (DispatchFunction) this.thirdArg;

                st = ApiPaths.getTpefdPath(hs2.getContext()).concat("/hospital/getModelLatLng");
                TypedCallbackAdapter tc3 = new TypedCallbackAdapter(5, hfl2);
                TypedCallbackAdapter tc4 = new TypedCallbackAdapter(6, fn2);
                CaseSubmitRequest csr2 = new CaseSubmitRequest(hs2, url, st, tc3, tc4, 1);
                hs2.queue.add(csr2);
                return;
            }
            // Here the first argument is the service URL and the third a key string, while phone
            // number, name and extra value are read from the dialog's fields when the backend is
            // built, so they must be set before this runs.
            case 12: {
                final String serviceUrl = (String) this.firstArg;
                final HospitalSelectionDialog dialogRef = (HospitalSelectionDialog) this.secondArg;
                final String serviceKey = (String) this.thirdArg;
                // A compact timestamp is taken at call time and sent with the fixed "C" marker;
                // the result goes to CallbackDispatcher4 tag 2 on the same dialog.
                String dateStamp = MultiRoleHolder.currentTimestampCompact();

                new TransportBackend(
                        serviceUrl,
                        dialogRef.phoneNumber,
                        dialogRef.nameArg,
                        serviceKey,
                        "C",
                        dateStamp,
                        dialogRef.extraArg,
                        dialogRef.getContext(),
                        url
                ).schedule(dialogRef.hospitalService, new CallbackDispatcher4(2, dialogRef));
                return;
            }
            // Kinds 14 and 15 both build RescueRequest on the dialog's requestQueue (not queue);
            // they differ in endpoint, adapter tags 13/14 against 15/16, and variant 0 against 1.
            case 14: {
                RescueAmountDialog d10 = (RescueAmountDialog) this.firstArg;
                RescueAmountTask t10 = (RescueAmountTask) this.secondArg;
                DispatchFunction f10 = (DispatchFunction) this.thirdArg;
                st = ApiPaths.getTpefdPath(d10.getContext()).concat("/rescueAmount/getModel");
                TypedCallbackAdapter ra10 = new TypedCallbackAdapter(13, t10);
                TypedCallbackAdapter rb10 = new TypedCallbackAdapter(14, f10);
                RescueRequest req10 = new RescueRequest(d10, url, st, ra10, rb10, 0);
                d10.requestQueue.add(req10);
                return;
            }
            case 15: {
                RescueAmountDialog d11 = (RescueAmountDialog) this.firstArg;
                RescueAmountTask t11 = (RescueAmountTask) this.secondArg;
                DispatchFunction f11 = (DispatchFunction) this.thirdArg;
                st = ApiPaths.getTpefdPath(d11.getContext()).concat("/handleReport/getModel");
                TypedCallbackAdapter ra11 = new TypedCallbackAdapter(15, t11);
                TypedCallbackAdapter rb11 = new TypedCallbackAdapter(16, f11);
                RescueRequest req11 = new RescueRequest(d11, url, st, ra11, rb11, 1);
                d11.requestQueue.add(req11);
                return;
            }
            case 16: {
                RescueInfoDialog cs16 = (RescueInfoDialog) this.firstArg;
                DispatchFunction disp16 = (DispatchFunction) this.secondArg;
                CallbackAction cb16 = (CallbackAction) this.thirdArg;

                cs16.getContext();
                String baseUrl16 = ApiPaths.baseUrl;
                // These map-layer queries build their endpoint from ApiPaths.selectServerUrl. The
                // other kinds use ApiPaths.getTpefdPath with the dialog's context.
                String endpoint16 = TextUtil.concat(new StringBuilder(), ApiPaths.selectServerUrl(cs16.getContext()), "/tpefd/infoWater/getModelDutyArea");
                TypedCallbackAdapter a16 = new TypedCallbackAdapter(27, disp16);
                TypedCallbackAdapter b16 = new TypedCallbackAdapter(28, cb16);
                FormPostRequest form16 = new FormPostRequest(url, endpoint16, a16, b16, 11);
                cs16.requestQueue.add(form16);
                return;
            }
            // Only kinds 17 and 23 replace the request's retryPolicy, constructed with 10_000 and
            // 1; every other map-layer kind keeps whatever TypedParamsRequest sets by default.
            case 17: {
                RescueInfoDialog cs17 = (RescueInfoDialog) this.firstArg;
                CallbackAction cb17a = (CallbackAction) this.secondArg;
                CallbackAction cb17b = (CallbackAction) this.thirdArg;

                cs17.getContext();
                String baseUrl17 = ApiPaths.baseUrl;
                String endpoint17 = TextUtil.concat(new StringBuilder(), ApiPaths.selectServerUrl(cs17.getContext()), "/tpefd/infoSpecialArea/getModelLatLngPos");
                MultiTypeCallback mtcA17 = new MultiTypeCallback(7, cb17a);
                MultiTypeCallback mtcB17 = new MultiTypeCallback(8, cb17b);
                BaseRequest baseReq17 = new TypedParamsRequest(cs17, url, endpoint17, mtcA17, mtcB17, 4);
                baseReq17.retryPolicy = new RetryPolicy(10_000, 1);
                cs17.requestQueue.add(baseReq17);
                return;
            }
            case 18: {
                RescueInfoDialog cs18 = (RescueInfoDialog) this.firstArg;
                CallbackAction cb18a = (CallbackAction) this.secondArg;
                CallbackAction cb18b = (CallbackAction) this.thirdArg;

                cs18.getContext();
                String baseUrl18 = ApiPaths.baseUrl;
                String endpoint18 = TextUtil.concat(new StringBuilder(), ApiPaths.selectServerUrl(cs18.getContext()), "/tpefd/infoLandmark/getModelLatLngPos");
                MultiTypeCallback mtcA18 = new MultiTypeCallback(9, cb18a);
                MultiTypeCallback mtcB18 = new MultiTypeCallback(10, cb18b);
                TypedParamsRequest req18 = new TypedParamsRequest(cs18, url, endpoint18, mtcA18, mtcB18, 3);
                cs18.requestQueue.add(req18);
                return;
            }
            case 19: {
                RescueInfoDialog cs19 = (RescueInfoDialog) this.firstArg;
                CallbackAction cb19a = (CallbackAction) this.secondArg;
                CallbackAction cb19b = (CallbackAction) this.thirdArg;

                cs19.getContext();
                String baseUrl19 = ApiPaths.baseUrl;
                String endpoint19 = TextUtil.concat(new StringBuilder(), ApiPaths.selectServerUrl(cs19.getContext()), "/tpefd/infoDanPlaceObj/getModelLatLngPos");
                MultiTypeCallback mtcA19 = new MultiTypeCallback(5, cb19a);
                MultiTypeCallback mtcB19 = new MultiTypeCallback(6, cb19b);
                TypedParamsRequest req19 = new TypedParamsRequest(cs19, url, endpoint19, mtcA19, mtcB19, 2);
                cs19.requestQueue.add(req19);
                return;
            }
            // The trailing 5 picks this TypedParamsRequest variant; kinds 16 to 23 each pass a
            // distinct variant number alongside their own adapter tags.
            case 20: {
                RescueInfoDialog cs20 = (RescueInfoDialog) this.firstArg;
                CallbackAction cb20a = (CallbackAction) this.secondArg;
                CallbackAction cb20b = (CallbackAction) this.thirdArg;

                cs20.getContext();
                String baseUrl20 = ApiPaths.baseUrl;
                String endpoint20 = TextUtil.concat(new StringBuilder(), ApiPaths.selectServerUrl(cs20.getContext()), "/tpefd/infoWater/getModelLatLngPos");
                MultiTypeCallback mtcA20 = new MultiTypeCallback(11, cb20a);
                MultiTypeCallback mtcB20 = new MultiTypeCallback(12, cb20b);
                TypedParamsRequest req20 = new TypedParamsRequest(cs20, url, endpoint20, mtcA20, mtcB20, 5);
                String selected20 = cs20.caseNumber;
                // With no selected case (null or empty) a short toast tells the user that the
                // query will use a default centre, but the request is still queued, so the lookup
                // runs either way.
                if (selected20 == null || selected20.equals("")) {
                    Toast.makeText(cs20.getContext(), "請選取案件或使用地圖查詢選取中心點，目前將先以臺北市消防局為中心進行查詢", Toast.LENGTH_SHORT).show();
                }
                cs20.requestQueue.add(req20);
                return;
            }
            // This kind mixes adapter classes: the success side is TypedCallbackAdapter tag 29 and
            // the error side is MultiTypeCallback tag 0.
            case 21: {
                RescueInfoDialog cs21 = (RescueInfoDialog) this.firstArg;
                CallbackAction cb21a = (CallbackAction) this.secondArg;
                CallbackAction cb21b = (CallbackAction) this.thirdArg;

                cs21.getContext();
                String baseUrl21 = ApiPaths.baseUrl;
                String endpoint21 = TextUtil.concat(new StringBuilder(), ApiPaths.selectServerUrl(cs21.getContext()), "/tpefd/infoDanPlace/getModelLatLngPosNew");
                TypedCallbackAdapter tc21a = new TypedCallbackAdapter(29, cb21a);
                MultiTypeCallback mtc21b = new MultiTypeCallback(0, cb21b);
                TypedParamsRequest req21 = new TypedParamsRequest(cs21, url, endpoint21, tc21a, mtc21b, 1);
                cs21.requestQueue.add(req21);
                return;
            }
            case 22: {
                RescueInfoDialog cs22 = (RescueInfoDialog) this.firstArg;
                CallbackAction cb22a = (CallbackAction) this.secondArg;
                CallbackAction cb22b = (CallbackAction) this.thirdArg;

                cs22.getContext();
                String baseUrl22 = ApiPaths.baseUrl;
                String endpoint22 = TextUtil.concat(new StringBuilder(), ApiPaths.selectServerUrl(cs22.getContext()), "/tpefd/infoWaterStation/getModelLatLngPos");
                MultiTypeCallback mtcA22 = new MultiTypeCallback(3, cb22a);
                MultiTypeCallback mtcB22 = new MultiTypeCallback(4, cb22b);
                TypedParamsRequest req22 = new TypedParamsRequest(cs22, url, endpoint22, mtcA22, mtcB22, 6);
                // Same empty-selection check as kind 20: the toast only informs, and queueing
                // below is unconditional.
                String selected22 = cs22.caseNumber;
                if (selected22 == null || selected22.equals("")) {
                    Toast.makeText(cs22.getContext(), "請選取案件或使用地圖查詢選取中心點，目前將先以臺北市消防局為中心進行查詢", Toast.LENGTH_SHORT).show();
                }
                cs22.requestQueue.add(req22);
                return;
            }
            case 23: {
                RescueInfoDialog cs23 = (RescueInfoDialog) this.firstArg;
                CallbackAction cb23a = (CallbackAction) this.secondArg;
                CallbackAction cb23b = (CallbackAction) this.thirdArg;

                cs23.getContext();
                String baseUrl23 = ApiPaths.baseUrl;
                String endpoint23 = TextUtil.concat(new StringBuilder(), ApiPaths.selectServerUrl(cs23.getContext()), "/tpefd/infoChemical/getModelLatLngPos");
                MultiTypeCallback mtcA23 = new MultiTypeCallback(1, cb23a);
                MultiTypeCallback mtcB23 = new MultiTypeCallback(2, cb23b);
                BaseRequest baseReq23 = new TypedParamsRequest(cs23, url, endpoint23, mtcA23, mtcB23, 0);
                baseReq23.retryPolicy = new RetryPolicy(10_000, 1);
                cs23.requestQueue.add(baseReq23);
                return;
            }
            // Every kind not listed above lands here, including 1, 3, 6, 7 and 13, so a stray kind
            // is treated as a water source query and fails at the cast if the arguments are other
            // types.
            default: {
                final WaterSourceViewModel ws = (WaterSourceViewModel) this.firstArg;
                final RadioButtonCallback radioCb = (RadioButtonCallback) this.secondArg;
                final DispatchFunction dispatch = (DispatchFunction) this.thirdArg;

                st = ApiPaths.getTpefdPath(ws.getContext()).concat("/waterSource/getModelLatLng");
                MultiTypeCallback mtcRadio = new MultiTypeCallback(21, radioCb);
                MultiTypeCallback mtcDispatch = new MultiTypeCallback(22, dispatch);
                ArrivalModelRequest waterReq = new ArrivalModelRequest(ws, url, st, mtcRadio, mtcDispatch, 2);
                ws.queue.add(waterReq);
                return;
            }
        }
    }

    @Override
    public final void onSuccess2() {
        switch (this.kind) {
            case 3:
                AppUtils.showMessage((Context) this.firstArg, (String) this.secondArg, (String) this.thirdArg);
                return;
            default: {
                DataHolder2 dataHolder2 = (DataHolder2) this.firstArg;
                EditImageActivity activity = (EditImageActivity) this.secondArg;
                final SaveCallbackData saveCallbackData = (SaveCallbackData) this.thirdArg;
                ActivityCompanion unused = EditImageActivity.Companion;
                ((ArrayList) dataHolder2.value).size();
                // A non-empty list first fetches the location through the activity's loader, then
                // uploads the layers starting at index 0 through LayerUploadCallback; the
                // RunnableAdapter tag 16 carries the activity and save callback for when uploading
                // ends.
                if (((ArrayList) dataHolder2.value).size() > 0) {
                    ArrayList items = (ArrayList) dataHolder2.value;
                    RunnableAdapter runnableAdapter = new RunnableAdapter(activity, saveCallbackData, 16);
                    COM02010101 appContext = activity.appContext;
                    appContext.getClass();
                    appContext.fetchLocation(activity.loader, new LayerUploadCallback(items, 0, activity, runnableAdapter, 1));
                } else {
                    saveCallbackData.onSuccess2();
                }
                return;
            }
        }
    }

    @Override
    public final Object continueWith(Task task) {
        Callback2 c2 = (Callback2) this.firstArg;
        AtomicBoolean flag = (AtomicBoolean) this.secondArg;
        DispatchingHandler h = (DispatchingHandler) this.thirdArg;

        if (task.isSuccessful()) {
            c2.complete(task.getResult());
        } else if (task.getError() != null) {
            c2.fail(task.getError());
        } else if (flag.getAndSet(true)) {
            ((Task) ((CallbackDispatcher) h.target).task).setResult(null);
        }
        // Whatever branch ran, the continuation returns a fresh task already resolved with null,
        // so chained work never waits on this step.
        Task completed = new Task();
        completed.setResult(null);
        return completed;
    }

    @Override
    public final Object attach(FutureCompleter completer) {
        Mapper mapper = (Mapper) this.firstArg;
        LaunchMode launchMode = (LaunchMode) this.secondArg;
        DataTransform dataTransform = (DataTransform) this.thirdArg;

        WorkJob job = (WorkJob) mapper.get(JobKey.KEY);
        CancelAction cancelAction = new CancelAction(14, job);
        ListenableResult future = completer.future;
        // cancel the job once the future finishes
        if (future != null) {
            // InlineExecutor runs the cancel on whichever thread completes the future. With no
            // future, nothing cancels the job.
            future.addListener(cancelAction, InlineExecutor.INSTANCE);
        }
        // The launch result is returned as is; the transform and completer go to
        // LoadBitmapCoroutine so it can fill the same future whose completion cancels the job.
        return BaseObject.launch(GlobalState.scopeOf(mapper), null, launchMode, new LoadBitmapCoroutine(dataTransform, completer, null, 4), 1);
    }

    @Override
    public final Object apply(Object arg0) {
        switch (this.kind) {
            case 24: {
                EventStore step = (EventStore) this.firstArg;
                StoredEvent stepPayload = (StoredEvent) this.secondArg;
                EventPayload payloadHeader = stepPayload.payload;
                String transportName = stepPayload.transportName;
                EventKey stepEvent = (EventKey) this.thirdArg;
                SQLiteDatabase dbVar = (SQLiteDatabase) arg0;

                Integer zero = 0;
                long pageCount = step.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Store size in bytes is page_size times page_count; for example 4096 bytes times
                // 2560 pages is 10,485,760 bytes, and any total at or above maxDbSize counts as
                // full.
                long q = step.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                StoreConfig config = step.config;
                Long numRef;
                // When full, one event is recorded as dropped with CACHE_FULL under its transport
                // name and -1 is returned instead of a row id, so nothing is written.
                if (q >= config.maxDbSize) {
                    step.recordDrop(1L, DropReason.CACHE_FULL, transportName);
                    numRef = -1L;
                } else {
                    // A transport context row is reused when one already matches the key, so
                    // several events share one context; a new one starts with next_request_ms 0.
                    Long existingRef = EventStore.findContextId(dbVar, stepEvent);
                    long contextId;
                    if (existingRef != null) {
                        contextId = existingRef;
                    } else {
                        ContentValues cv1 = new ContentValues();
                        cv1.put("backend_name", stepEvent.backendName);
                        // The stored priority code is the Priority ordinal: DEFAULT 0, VERY_LOW 1, HIGHEST 2.
                        cv1.put("priority", Integer.valueOf(stepEvent.priority.ordinal()));
                        cv1.put("next_request_ms", zero);
                        byte[] extras = stepEvent.extras;
                        // Extras are stored only when present, Base64 encoded with flag 0
                        // (DEFAULT); a null extras array leaves the column unset.
                        if (extras != null) {
                            cv1.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = dbVar.insert("transport_contexts", null, cv1);
                    }
                    int maxBlob = config.maxBlobSize;
                    byte[] bytes = payloadHeader.bytes;
                    // Payloads up to maxBlob bytes go inline in the events row; larger ones leave
                    // an empty payload there and are split into event_payloads rows below.
                    boolean hasInline = bytes.length <= maxBlob;
                    ContentValues cv2 = new ContentValues();
                    cv2.put("context_id", Long.valueOf(contextId));
                    cv2.put("transport_name", transportName);
                    cv2.put("timestamp_ms", Long.valueOf(stepPayload.eventMillis));
                    cv2.put("uptime_ms", Long.valueOf(stepPayload.uptimeMillis));
                    cv2.put("payload_encoding", payloadHeader.encoding.name);
                    cv2.put("code", stepPayload.code);
                    cv2.put("num_attempts", zero);
                    cv2.put("inline", Boolean.valueOf(hasInline));
                    cv2.put("payload", hasInline ? bytes : new byte[0]);
                    cv2.put("product_id", stepPayload.productId);
                    cv2.put("pseudonymous_id", stepPayload.pseudonymousId);
                    cv2.put("experiment_ids_clear_blob", stepPayload.experimentIdsClear);
                    cv2.put("experiment_ids_encrypted_blob", stepPayload.experimentIdsEncrypted);
                    long eventId = dbVar.insert("events", null, cv2);
                    if (!hasInline) {
                        // payloads larger than the blob limit are stored in numbered chunks
                        int chunkCount = (int) Math.ceil((double) bytes.length / maxBlob);
                        for (int j = 1; j <= chunkCount; j++) {
                            byte[] part = Arrays.copyOfRange(bytes, (j - 1) * maxBlob, Math.min(j * maxBlob, bytes.length));
                            ContentValues cv3 = new ContentValues();
                            cv3.put("event_id", Long.valueOf(eventId));
                            // sequence_num starts at 1, and the reader in kind 25 orders chunks by
                            // it to reassemble the payload.
                            cv3.put("sequence_num", Integer.valueOf(j));
                            cv3.put("bytes", part);
                            dbVar.insert("event_payloads", null, cv3);
                        }
                    }
                    // Each metadata entry becomes one event_metadata row keyed by the event id; an
                    // empty map adds no rows.
                    for (Iterator iter = Collections.unmodifiableMap(stepPayload.metadata).entrySet().iterator(); iter.hasNext();) {
                        Map.Entry pair = (Map.Entry) iter.next();
                        ContentValues cv4 = new ContentValues();
                        cv4.put("event_id", Long.valueOf(eventId));
                        cv4.put("name", (String) pair.getKey());
                        cv4.put("value", (String) pair.getValue());
                        dbVar.insert("event_metadata", null, cv4);
                    }
                    // The id returned by insert is passed back through runInTransaction to call().
                    numRef = eventId;
                }
                return numRef;
            }
            case 25: {
                EventStore step2 = (EventStore) this.firstArg;
                ArrayList batchList = (ArrayList) this.secondArg;
                EventKey ctx = (EventKey) this.thirdArg;
                Cursor cur = (Cursor) arg0;

                // Columns are read by position: 0 id, 1 transport name, 2 event time, 3 uptime, 4
                // encoding, 5 inline payload, 6 code, 7 inline flag, 8 product id, 9 pseudonymous
                // id, 10 and 11 experiment id blobs, so the query that made this cursor must keep
                // that order.
                while (cur.moveToNext()) {
                    long rowId = cur.getLong(0);
                    boolean isInline = cur.getInt(7) != 0;
                    EventBuilder eb = new EventBuilder();
                    eb.metadata = new HashMap();
                    String transportNam = cur.getString(1);
                    // A null transport name reports an error and ends the loop; rows already read
                    // stay in batchList and the rest of the cursor is not processed.
                    if (transportNam == null) {
                        Errors.reportNull("Null transportName");
                        break;
                    }
                    eb.transportName = transportNam;
                    eb.eventMillis = cur.getLong(2);
                    eb.uptimeMillis = cur.getLong(3);
                    if (isInline) {
                        String test = cur.getString(4);
                        // A null stored encoding falls back to EventStore.DEFAULT_ENCODING instead
                        // of failing.
                        PayloadEncoding pe = test == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(test);
                        byte[] payload = cur.getBlob(5);
                        eb.payload = new EventPayload(pe, payload);
                    } else {
                        String test2 = cur.getString(4);
                        PayloadEncoding testPayloadEncoding = test2 == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(test2);
                        // Chunks come back ordered by sequence_num so the concatenation restores
                        // the original byte order.
                        Cursor payloadCursor = step2.getDatabase()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                        new String[]{String.valueOf(rowId)}, null, null, "sequence_num");
                        byte[] joined;
                        try {
                            ArrayList chunks = new ArrayList();
                            int totalLength = 0;
                            while (payloadCursor.moveToNext()) {
                                byte[] chunk = payloadCursor.getBlob(0);
                                chunks.add(chunk);
                                totalLength += chunk.length;
                            }
                            // Example: chunks of 1000, 1000 and 500 bytes give a 2500-byte array,
                            // copied at offsets 0, 1000 and 2000.
                            joined = new byte[totalLength];
                            int index = 0;
                            for (int i2 = 0; i2 < chunks.size(); i2++) {
                                byte[] part = (byte[]) chunks.get(i2);
                                System.arraycopy(part, 0, joined, index, part.length);
                                index += part.length;
                            }
                        } finally {
                            // The chunk cursor is closed in finally so an exception while reading
                            // still releases it.
                            payloadCursor.close();
                        }
                        eb.payload = new EventPayload(testPayloadEncoding, joined);
                    }
                    // Nullable columns are set on the builder only when non-null, leaving the
                    // builder's defaults for absent values.
                    if (!cur.isNull(6)) {
                        eb.code = cur.getInt(6);
                    }
                    if (!cur.isNull(8)) {
                        eb.productId = cur.getInt(8);
                    }
                    if (!cur.isNull(9)) {
                        eb.pseudonymousId = cur.getString(9);
                    }
                    if (!cur.isNull(10)) {
                        eb.experimentIdsClear = cur.getBlob(10);
                    }
                    if (!cur.isNull(11)) {
                        eb.experimentIdsEncrypted = cur.getBlob(11);
                    }
                    StoredEvent built = eb.build();
                    // Every rebuilt event is tied to the same context key passed in as the third
                    // argument, together with its row id.
                    batchList.add(new PersistedEvent(rowId, ctx, built));
                }
                // The result is delivered through batchList, not the return value.
                return null;
            }
            default: {
                EventStore step3 = (EventStore) this.firstArg;
                HashMap groupMap = (HashMap) this.secondArg;
                ChildMap dispatcher = (ChildMap) this.thirdArg;
                ArrayList outputBatches = (ArrayList) dispatcher.items;
                Cursor cursor2 = (Cursor) arg0;

                step3.getClass();

                // Each row gives a backend key, a numeric drop reason and a count; rows are
                // grouped by key so each backend gets one batch.
                while (cursor2.moveToNext()) {
                    String backendKey = cursor2.getString(0);
                    int reasonRaw = cursor2.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    // Codes 0 to 6 map to fixed reasons; any other code is logged and kept as
                    // REASON_UNKNOWN, so an unexpected value never aborts the read.
                    if (reasonRaw != 0) {
                        if (reasonRaw == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonRaw == 2) {
                            reason = DropReason.CACHE_FULL;
                        } else if (reasonRaw == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonRaw == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonRaw == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonRaw == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            BaseConfig.logWarning("SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonRaw);
                        }
                    }
                    long itemRef = cursor2.getLong(2);
                    if (!groupMap.containsKey(backendKey)) {
                        groupMap.put(backendKey, new ArrayList());
                    }
                    ((List) groupMap.get(backendKey)).add(new LogEventDropped(itemRef, reason));
                }

                // HashMap iteration order is unspecified, so the order of batches in the snapshot
                // does not follow the cursor order.
                for (Map.Entry e : (Set<Map.Entry>) groupMap.entrySet()) {
                    int sz = EventBatch.DEFAULT_SIZE;
                    new ArrayList();
                    String key = (String) e.getKey();
                    // Each group is wrapped in an unmodifiable view, so later additions to
                    // groupMap's lists would show through the batch.
                    List unmodifiable = Collections.unmodifiableList((List) e.getValue());
                    outputBatches.add(new EventBatch(key, unmodifiable));
                }

                long now = step3.clock.currentTime();
                SQLiteDatabase dbNew = step3.getDatabase();
                // The last upload time is read inside its own transaction and paired with the
                // current clock time in MetricsState.
                dbNew.beginTransaction();
                MetricsState metricsState;
                try {
                    Cursor dbCursor = dbNew.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]);
                    try {
                        dbCursor.moveToNext();
                        long lastMs = dbCursor.getLong(0);
                        metricsState = new MetricsState(lastMs, now);
                    } finally {
                        dbCursor.close();
                    }
                    dbNew.setTransactionSuccessful();
                } finally {
                    dbNew.endTransaction();
                }

                dispatcher.metrics = metricsState;

                long pageCount = step3.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Same byte-size formula as kind 24; the quota pairs that size with
                // StoreConfig.DEFAULT.maxDbSize, not with the store's own config.
                long productBytes = step3.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxDb = StoreConfig.DEFAULT.maxDbSize;
                QuotaLimits limIssue = new QuotaLimits(productBytes, maxDb);
                dispatcher.quota = new QuotaPolicy(limIssue);
                // The session name comes from the store's supplier at snapshot time.
                dispatcher.name = (String) step3.sessionSupplier.get();

                // The snapshot reads back the fields just stored on the ChildMap, which keeps them
                // as well.
                return new EventStoreSnapshot(
                        (MetricsState) dispatcher.metrics,
                        Collections.unmodifiableList(outputBatches),
                        (QuotaPolicy) dispatcher.quota,
                        (String) dispatcher.name
                );
            }
        }
    }

    @Override
    public final Object call() {
        PersistenceHolder holder = (PersistenceHolder) this.firstArg;
        EventKey ctx = (EventKey) this.secondArg;
        StoredEvent event = (StoredEvent) this.thirdArg;

        EventStore store = holder.eventStore;
        store.getClass();
        Priority pr = ctx.priority;
        if (Log.isLoggable(BaseConfig.tagFor("SQLiteEventStore"), 3)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Storing event with priority=");
            sb.append(pr);
        }

        // The argument order (store, event, ctx) lines up with case 24's casts; the result is -1
        // when the store was full.
        Long rowId = (Long) store.runInTransaction(new TaskDispatcher3(store, event, ctx, 24));
        rowId.longValue();

        // Scheduling runs after every insert attempt, including one that returned -1 because the
        // store was full.
        holder.scheduler.schedule(ctx, 1, false);
        return null;
    }
}
