/*
 * A general-purpose dispatcher whose kind code, fixed at construction, decides what its two
 * untyped fields payload and target hold and which branch each method takes. Several kinds post
 * forms through a RequestQueue and get the string reply back in accept3, which parses JSON or XML
 * and passes typed results to listener objects. Other kinds apply window insets, route script
 * operator expressions to operator groups, cache availability codes, notify or drop status
 * callbacks, or register location updates over a binder. Every method casts payload and target to
 * the types its kind stored, so a method called on a dispatcher of another kind fails at those
 * casts. Replies chain through further dispatchers; for example, onResult builds a kind-7
 * dispatcher whose reply handling ends by updating the service's current and previous case.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Parcel;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzeg;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.core.graphics.Insets;
import com.zallalio.taipeiemtmqtt.model.carInfoData;
import com.zallalio.taipeiemtmqtt.model.caseInfoData;
import com.zallalio.fire.dept.handle_report.HandleReport;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.model.CDSMember;
import com.meltedor.service.serviceReturnData;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

/**
 * The kinds used here are: 0 pager insets, 2 cache directory, 3 Bounds text, 4 scheduled
 * execution, 5 to 12 reply parsing, 13 and 14 form posts, 16 result merging, 21 listener maps, 24
 * availability cache, 25 cancellation, 26 operator table, 28 user id and 29 reply routing. The
 * default branches of onApplyWindowInsets and accept3 serve every kind not named in their
 * switches.
 */
public final class TaskDispatcher6 implements InsetsListener, ResultCallback7, CheckListCallback, Refreshable, Listener3, Listener4 {
    /**
     * Read by the switches in onApplyWindowInsets, deliverResults and accept3, and by toString; it
     * cannot change after construction, so a dispatcher keeps one role for its lifetime.
     */
    public final int kind;
    /**
     * Not final: getVolleyCacheDir fills it on first use, and the form constructors assign it
     * twice, the second time with the url.
     */
    public Object payload;
    public Object target;

    /**
     * The argument order is payload, kind, target, as in the kind-29 reply wrappers built as
     * (callback, 29, this).
     */
    public TaskDispatcher6(Object payload, int kind, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * The argument order here is target first, then payload, the reverse of the three-argument
     * constructor above. onResult relies on it for kind 7 and deliverResults for kind 16, so
     * swapping the arguments would put the callback where the request data is expected.
     */
    public TaskDispatcher6(Object target, Object payload, int kind, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kinds 13 and 14 (the form constructors below): posts the form in target, token included, to
     * the url in payload. The reply goes to callback through a kind-29 dispatcher: a JSON array to
     * a CaseQueryListener, a JSON object to a JsonCallback.
     */
    public final void enqueue(RequestQueue queue, Object callback) {
        // The wrapper keeps the caller's callback as its payload; accept3 case 29 reads only that
        // field and chooses between array and object parsing.
        TaskDispatcher6 reply = new TaskDispatcher6(callback, 29, this);
        // This dispatcher is passed as the form source, so the fields map in target, with the
        // token already added by the constructor, becomes the body. The url comes from payload.
        FormRequest request = new FormRequest(this, (String) this.payload, reply, new MediaSourceHelper(23), 20);
        // These are the same retry settings that every request built in this class receives.
        request.retryPolicy = new RetryPolicy(0, -1);
        queue.a(request);
    }

    // Other names under which callers send the same post.
    public final void enqueueCaseQuery(RequestQueue queue, Object callback) {
        enqueue(queue, callback);
    }

    public final void enqueueCarRequest(RequestQueue queue, Object callback) {
        enqueue(queue, callback);
    }

    public final void dispatch(RequestQueue queue, Object callback) {
        enqueue(queue, callback);
    }

    public final void submit(RequestQueue queue, Object callback) {
        enqueue(queue, callback);
    }

    public final void send(RequestQueue queue, Object callback) {
        enqueue(queue, callback);
    }

    /**
     * Kind 2 keeps the context so that getVolleyCacheDir can build its File later; payload stays
     * null until that first call.
     */
    public TaskDispatcher6(Context n) {
        this.kind = 2;
        this.target = n;
        this.payload = null;
    }

    /**
     * Kind 25 removes its callback from the owner's target map when the task is cancelled, so the
     * owner must be a dispatcher whose target is that map, such as a kind-21 one. requireNonNull
     * makes a null owner fail here rather than at cancellation.
     */
    public TaskDispatcher6(TaskDispatcher6 owner, Callback2 callback) {
        this.kind = 25;
        this.payload = callback;
        Objects.requireNonNull(owner);
        this.target = owner;
    }

    /**
     * Kind 0 allocates one Rect and reuses it on every inset pass instead of creating a new one
     * per call.
     */
    public TaskDispatcher6(PagerView pagerView) {
        this.kind = 0;
        this.target = pagerView;
        this.payload = new Rect();
    }

    /**
     * Only kinds 21, 24 and 26 get prepared fields; any other number returns at once and leaves
     * payload and target null.
     */
    public TaskDispatcher6(int n) {
        switch (n) {
            case 21:
                this.kind = n;
                // Both maps have weak keys and are wrapped for synchronized access.
                // notifyListeners copies each one while holding its lock, and onCancelled removes
                // entries from the target map.
                this.payload = Collections.synchronizedMap(new WeakHashMap());
                this.target = Collections.synchronizedMap(new WeakHashMap());
                return;
            case 24:
                this.kind = n;
                // Kind 24 pairs the shared availability holder with an empty cache that maps a
                // minimum version to a status code.
                ApiAvailabilityHolder availability = ApiAvailabilityHolder.e;
                this.payload = new SparseIntArray();
                this.target = availability;
                return;
            // Kind 26 leaves the switch to build the operator table below.
            case 26:
                break;
            default:
                this.kind = n;
                return;
        }
        this.kind = n;
        // This maps the decimal string of each command's b value to the group that evaluates it;
        // registerGroup fills it.
        this.payload = new HashMap();
        // fallback group for commands that are not registered below
        this.target = new OperatorGroup(6);
        // Each group is built with its own number: 0 for bitwise, 1 for comparison, 2 for control,
        // 3 for logical, 4 for loops, 5 for arithmetic and 7 for variables, with 6 kept for the
        // fallback.
        OperatorGroup bitwiseGroup = new OperatorGroup(0);
        ScriptCommand bitwiseAnd = ScriptCommand.BITWISE_AND;
        ArrayList arrayList = bitwiseGroup.a;
        arrayList.add(bitwiseAnd);
        arrayList.add(ScriptCommand.BITWISE_LEFT_SHIFT);
        arrayList.add(ScriptCommand.BITWISE_NOT);
        arrayList.add(ScriptCommand.BITWISE_OR);
        arrayList.add(ScriptCommand.BITWISE_RIGHT_SHIFT);
        arrayList.add(ScriptCommand.BITWISE_UNSIGNED_RIGHT_SHIFT);
        arrayList.add(ScriptCommand.BITWISE_XOR);
        // Every command listed in a group is registered under its own key. If one command were
        // listed in two groups, HashMap.put would let the later registration win.
        registerGroup(bitwiseGroup);
        OperatorGroup comparisonGroup = new OperatorGroup(1);
        ScriptCommand equalsCommand = ScriptCommand.EQUALS;
        ArrayList arrayList2 = comparisonGroup.a;
        arrayList2.add(equalsCommand);
        arrayList2.add(ScriptCommand.GREATER_THAN);
        arrayList2.add(ScriptCommand.GREATER_THAN_EQUALS);
        arrayList2.add(ScriptCommand.IDENTITY_EQUALS);
        arrayList2.add(ScriptCommand.IDENTITY_NOT_EQUALS);
        arrayList2.add(ScriptCommand.LESS_THAN);
        arrayList2.add(ScriptCommand.LESS_THAN_EQUALS);
        arrayList2.add(ScriptCommand.NOT_EQUALS);
        registerGroup(comparisonGroup);
        OperatorGroup controlGroup = new OperatorGroup(2);
        ScriptCommand applyCommand = ScriptCommand.APPLY;
        ArrayList arrayList3 = controlGroup.a;
        arrayList3.add(applyCommand);
        arrayList3.add(ScriptCommand.BLOCK);
        arrayList3.add(ScriptCommand.BREAK);
        arrayList3.add(ScriptCommand.CASE);
        arrayList3.add(ScriptCommand.DEFAULT);
        arrayList3.add(ScriptCommand.CONTINUE);
        arrayList3.add(ScriptCommand.DEFINE_FUNCTION);
        arrayList3.add(ScriptCommand.FN);
        arrayList3.add(ScriptCommand.IF);
        arrayList3.add(ScriptCommand.QUOTE);
        arrayList3.add(ScriptCommand.RETURN);
        arrayList3.add(ScriptCommand.SWITCH);
        arrayList3.add(ScriptCommand.TERNARY);
        registerGroup(controlGroup);
        OperatorGroup logicalGroup = new OperatorGroup(3);
        ScriptCommand andCommand = ScriptCommand.AND;
        ArrayList arrayList4 = logicalGroup.a;
        arrayList4.add(andCommand);
        arrayList4.add(ScriptCommand.NOT);
        arrayList4.add(ScriptCommand.OR);
        registerGroup(logicalGroup);
        OperatorGroup loopGroup = new OperatorGroup(4);
        ScriptCommand forInCommand = ScriptCommand.FOR_IN;
        ArrayList arrayList5 = loopGroup.a;
        arrayList5.add(forInCommand);
        arrayList5.add(ScriptCommand.FOR_IN_CONST);
        arrayList5.add(ScriptCommand.FOR_IN_LET);
        arrayList5.add(ScriptCommand.FOR_LET);
        arrayList5.add(ScriptCommand.FOR_OF);
        arrayList5.add(ScriptCommand.FOR_OF_CONST);
        arrayList5.add(ScriptCommand.FOR_OF_LET);
        arrayList5.add(ScriptCommand.WHILE);
        registerGroup(loopGroup);
        OperatorGroup arithmeticGroup = new OperatorGroup(5);
        ScriptCommand addCommand = ScriptCommand.ADD;
        ArrayList arrayList6 = arithmeticGroup.a;
        arrayList6.add(addCommand);
        arrayList6.add(ScriptCommand.DIVIDE);
        arrayList6.add(ScriptCommand.MODULUS);
        arrayList6.add(ScriptCommand.MULTIPLY);
        arrayList6.add(ScriptCommand.NEGATE);
        arrayList6.add(ScriptCommand.POST_DECREMENT);
        arrayList6.add(ScriptCommand.POST_INCREMENT);
        arrayList6.add(ScriptCommand.PRE_DECREMENT);
        arrayList6.add(ScriptCommand.PRE_INCREMENT);
        arrayList6.add(ScriptCommand.SUBTRACT);
        registerGroup(arithmeticGroup);
        OperatorGroup variableGroup = new OperatorGroup(7);
        ScriptCommand assignCommand = ScriptCommand.ASSIGN;
        ArrayList arrayList7 = variableGroup.a;
        arrayList7.add(assignCommand);
        arrayList7.add(ScriptCommand.CONST);
        arrayList7.add(ScriptCommand.CREATE_ARRAY);
        arrayList7.add(ScriptCommand.CREATE_OBJECT);
        arrayList7.add(ScriptCommand.EXPRESSION_LIST);
        arrayList7.add(ScriptCommand.GET);
        arrayList7.add(ScriptCommand.GET_INDEX);
        arrayList7.add(ScriptCommand.GET_PROPERTY);
        arrayList7.add(ScriptCommand.NULL);
        arrayList7.add(ScriptCommand.SET_PROPERTY);
        arrayList7.add(ScriptCommand.TYPEOF);
        arrayList7.add(ScriptCommand.UNDEFINED);
        arrayList7.add(ScriptCommand.VAR);
        // After this last registration, transform sends every listed command to its group and any
        // other name to the fallback group in target.
        registerGroup(variableGroup);
    }



    /**
     * Kind 10 parses a car status reply for the listener in payload. Timestamps are reformatted
     * with MultiRoleHolder.formatTimeOnly, and notes are mapped through ServiceRequest.labelOf
     * using the ServiceRequest in target. Any JSONException, whether from malformed text or a
     * missing isSuccess, requestData or errorMessage, is swallowed, and the listener then hears
     * nothing.
     */
    private final void parseCarStatus(Object p) {
        String str = (String) p;

        ReportListener2 reportListener = (ReportListener2) this.payload;
        ServiceRequest caseStatusHolder = (ServiceRequest) this.target;

        try {
            JSONObject response = new JSONObject(str);

            if (response.getBoolean("isSuccess")) {
                JSONObject requestData = response.getJSONObject("requestData");

                // Absent status strings fall back to a fixed text, and an absent
                // carsub_back_status falls back to -1, so the listener always receives all three
                // values.
                String car_status = (requestData.has("car_status")) ? requestData.getString("car_status") : "無";
                String car_back_status = (requestData.has("car_back_status")) ? requestData.getString("car_back_status") : "無";
                int carsub_back_status = (requestData.has("carsub_back_status")) ? requestData.getInt("carsub_back_status") : -1;

                CaseStatusState caseStatusData = new CaseStatusState();
                // carTime is optional, and so is each key inside it; a missing key leaves that
                // field of CaseStatusState at its default.
                if (requestData.has("carTime")) {
                    JSONObject carTime = requestData.getJSONObject("carTime");
                    if (carTime.has("sta_time")) {
                        caseStatusData.outTime = MultiRoleHolder.formatTimeOnly(carTime.getString("sta_time"));
                    }
                    if (carTime.has("arv_time")) {
                        caseStatusData.arriveTime = MultiRoleHolder.formatTimeOnly(carTime.getString("arv_time"));
                    }
                    if (carTime.has("lev_time")) {
                        caseStatusData.leaveSpotTime = MultiRoleHolder.formatTimeOnly(carTime.getString("lev_time"));
                    }
                    if (carTime.has("at_h_time")) {
                        caseStatusData.arriveHospitalTime = MultiRoleHolder.formatTimeOnly(carTime.getString("at_h_time"));
                    }
                    if (carTime.has("lev_h_time")) {
                        caseStatusData.goAwayTime = MultiRoleHolder.formatTimeOnly(carTime.getString("lev_h_time"));

                    }
                    if (carTime.has("bck_time")) {
                        caseStatusData.backToTeamTime = MultiRoleHolder.formatTimeOnly(carTime.getString("bck_time"));
                    }
                    // The six notes are passed through labelOf with the holder, not stored raw as
                    // the times are.
                    if (carTime.has("sta_desc")) {
                        caseStatusData.outNote = ServiceRequest.labelOf(caseStatusHolder, carTime.getString("sta_desc"));
                    }
                    if (carTime.has("arv_desc")) {
                        caseStatusData.arriveNote = ServiceRequest.labelOf(caseStatusHolder, carTime.getString("arv_desc"));
                    }
                    if (carTime.has("lev_desc")) {
                        caseStatusData.leaveSpotNote = ServiceRequest.labelOf(caseStatusHolder, carTime.getString("lev_desc"));
                    }
                    if (carTime.has("at_h_desc")) {
                        caseStatusData.arriveHospitalNote = ServiceRequest.labelOf(caseStatusHolder, carTime.getString("at_h_desc"));
                    }
                    if (carTime.has("lev_h_desc")) {
                        caseStatusData.goAwayNote = ServiceRequest.labelOf(caseStatusHolder, carTime.getString("lev_h_desc"));
                    }
                    if (carTime.has("bck_desc")) {
                        caseStatusData.backToTeamNote = ServiceRequest.labelOf(caseStatusHolder, carTime.getString("bck_desc"));
                    }
                }

                // Each list entry must be an integer; one non-numeric entry makes getInt throw,
                // and the whole reply is dropped without a callback.
                if (requestData.has("cs_lad_list")) {
                    JSONArray jsonArray = requestData.getJSONArray("cs_lad_list");
                    ArrayList<Integer> arrayList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        arrayList.add(jsonArray.getInt(i));
                    }
                    caseStatusData.flowNumbers = arrayList;
                }

                if (requestData.has("b_nodisp_time")) {
                    caseStatusData.noDispatchTime = requestData.getInt("b_nodisp_time");
                }

                // This is reached only after every optional part has parsed, so the listener
                // receives a fully built CaseStatusState or nothing.
                reportListener.onUpdateStatus(car_status, car_back_status, carsub_back_status, caseStatusData);
            } else {
                // A failed reply goes to onError; if errorMessage is absent, the exception is
                // swallowed and neither callback runs.
                reportListener.onError(response.getString("errorMessage"));
            }

        } catch (JSONException unused) {
        }
    }

    /**
     * Kind 11 fills seven lists owned by the CaseListHolder in target and passes them to the
     * collector in payload. The lists are appended to and never cleared here, so a holder reused
     * for a second reply also keeps the first reply's entries. Both isSuccess branches make the
     * same call to k.
     */
    private final void parseCaseLists(Object p) {
        ResponseCollector responseCollector = (ResponseCollector) this.payload;
        String str = (String) p;

        CaseListHolder caseListHandler = ((CaseListHolder) this.target);
        ArrayList arrayList_myCase = (ArrayList) caseListHandler.t;
        ArrayList arrayList_pendingCase = (ArrayList) caseListHandler.s;
        ArrayList arrayList_teamCase = (ArrayList) caseListHandler.u;
        ArrayList arrayList_sceneDesc = (ArrayList) caseListHandler.r;
        ArrayList arrayList_isLeader = (ArrayList) caseListHandler.q;
        ArrayList arrayList_caseType = (ArrayList) caseListHandler.p;
        ArrayList arrayList_myTeamCase = (ArrayList) caseListHandler.o;

        try {
            JSONObject response = new JSONObject(str);

            if (response.getBoolean("isSuccess")) {
                JSONObject requestData = response.getJSONObject("requestData");

                CaseInfo manCase;

                if (requestData.has("manCaseList")) {
                    JSONArray jsonArray = requestData.getJSONArray("manCaseList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject caseObject = jsonArray.getJSONObject(i);
                        // cs_no and is_execute are read with getString and are therefore required.
                        // If one is missing, a JSONException ends parsing, the lists stay partly
                        // filled and k is never called.
                        arrayList_myTeamCase.add(caseObject.getString("cs_no"));

                        // A case without large_seq is recorded with type 0, which keeps this list
                        // the same length as the case-number list.
                        if (caseObject.has("large_seq")) {
                            arrayList_caseType.add(caseObject.getInt("large_seq"));
                        } else {
                            arrayList_caseType.add(0);
                        }

                        // Any value containing "N" marks the case as not executed; every other
                        // value, including an empty one, marks it as executed.
                        if (caseObject.getString("is_execute").contains("N")) {
                            arrayList_isLeader.add(false);
                        } else {
                            arrayList_isLeader.add(true);
                        }

                        // Adding an empty string when the field is absent keeps the parallel lists
                        // aligned, so index i in each of them describes the same case.
                        if (caseObject.has("addr_desc_ext")) {
                            arrayList_sceneDesc.add(caseObject.getString("addr_desc_ext"));
                        } else {
                            arrayList_sceneDesc.add("");
                        }

                        manCase = new CaseInfo();
                        if (caseObject.has("cs_no")) {
                            manCase.caseNo = caseObject.getString("cs_no");
                        }
                        if (caseObject.has("in_time")) {
                            manCase.date = MultiRoleHolder.formatDateOnly(caseObject.getString("in_time"));
                            manCase.time = MultiRoleHolder.formatTimeOnly(caseObject.getString("in_time"));
                        }
                        if (caseObject.has("cs_place")) {
                            manCase.address = caseObject.getString("cs_place");
                        }
                        if (caseObject.has("addr_desc_ext")) {
                            manCase.s = caseObject.getString("addr_desc_ext");
                        }
                        // The kind label gets a fixed marker and then the code; for example,
                        // cs_kind "K" and cs_code "C" give "K(預) C".
                        if (caseObject.has("cs_kind")) {
                            manCase.kind = caseObject.getString("cs_kind");
                            manCase.kind += "(預)";
                            if (caseObject.has("cs_code")) {
                                manCase.kind += " " + caseObject.getString("cs_code");
                            }
                        }

                        arrayList_teamCase.add(manCase);
                    }
                }
                // Pending cases add only a number and a CaseInfo; they do not touch the type, flag
                // or description lists filled above.
                if (requestData.has("preCaseList")) {
                    JSONArray preCaseArray = requestData.getJSONArray("preCaseList");
                    for (int index = 0; index < preCaseArray.length(); index++) {
                        JSONObject preCaseObject = preCaseArray.getJSONObject(index);
                        arrayList_pendingCase.add(preCaseObject.getString("cs_no"));

                        manCase = new CaseInfo();
                        if (preCaseObject.has("cs_no")) {
                            manCase.caseNo = preCaseObject.getString("cs_no");
                        }
                        if (preCaseObject.has("in_time")) {
                            manCase.date = MultiRoleHolder.formatDateOnly(preCaseObject.getString("in_time"));
                            manCase.time = MultiRoleHolder.formatTimeOnly(preCaseObject.getString("in_time"));
                        }
                        if (preCaseObject.has("cs_place")) {
                            manCase.address = preCaseObject.getString("cs_place");
                        }
                        if (preCaseObject.has("addr_desc_ext")) {
                            manCase.s = preCaseObject.getString("addr_desc_ext");
                        }
                        if (preCaseObject.has("cs_kind")) {
                            manCase.kind = preCaseObject.getString("cs_kind");
                            manCase.kind += "(預)";
                            if (preCaseObject.has("cs_code")) {
                                manCase.kind += " " + preCaseObject.getString("cs_code");
                            }
                        }

                        arrayList_myCase.add(manCase);
                    }
                }

                responseCollector.k(arrayList_myTeamCase, arrayList_caseType, arrayList_isLeader, arrayList_sceneDesc, arrayList_pendingCase, arrayList_myCase, arrayList_teamCase);
            } else {
                responseCollector.k(arrayList_myTeamCase, arrayList_caseType, arrayList_isLeader, arrayList_sceneDesc, arrayList_pendingCase, arrayList_myCase, arrayList_teamCase);
            }

        } catch (JSONException unused) {
        }
    }

    /**
     * Kind 12 builds a reminder text and a report list from the reply and passes them, with the
     * raw memo and comment fields, to the callback in payload. The ReminderHolder in target
     * records in its n flag whether a real reminder was present.
     */
    private final void parseReminders(Object p) {
        String str = (String) p;

        ReminderHolder reminderHandler = (ReminderHolder) this.target;
        JSONObject response = null;
        try {
            response = new JSONObject(str);
        } catch (JSONException unused) {
        }

        try {
            ArrayList<HandleReport> reportItems = new ArrayList<>();

            // This default text stays in place when the case message is empty or equals the fixed
            // no-reminder text.
            String reminderText = "提醒資訊:目前無提醒資訊";
            String caseMessage = response.getString("remind-info-case-msg");
            String memo = response.getString("remind-info-memo");
            if (caseMessage.length() == 0 || caseMessage.equals("無提醒資訊")) {
                reminderHandler.n = false;
            } else {
                reminderText = "提醒資訊:" + caseMessage;
                reminderHandler.n = true;
            }

            String situationDesc = "";
            if (response.has("app-report-situ-desc")) {
                situationDesc = response.getString("app-report-situ-desc");
            }

            // A description that differs from memo is shown with the "new" label. When they match,
            // memo is shown if it is not empty, and otherwise a fixed placeholder. For example,
            // memo "" and description "x" differ and give the "new" line; memo "" and description
            // "" give the placeholder.
            if (!memo.equals(situationDesc)) {
                reminderText = reminderText + "\n案情描述new:" + situationDesc;
            } else if (memo.length() != 0) {
                reminderText = reminderText + "\n案情描述:" + memo;
            } else {
                reminderText = reminderText + "\n案情描述:無";
            }

            String burnComment = "";
            if (response.has("app-report-burn-comment")) {
                burnComment = response.getString("app-report-burn-comment");
            }

            // One HandleReport is added per list entry. Each entry must contain seq, time,
            // sender-name, content and call-name, or getDouble or getString throws and the whole
            // reply is dropped without calling submit.
            JSONArray reportList = response.getJSONArray("handle-report-list");
            for (int i = 0; i < reportList.length(); i++) {
                JSONObject reportObject = reportList.getJSONObject(i);
                HandleReport reportItem = new HandleReport();
                reportObject.getDouble("seq");
                String time = reportObject.getString("time");
                // The time is parsed with a US-locale month-name pattern with a 12-hour clock and
                // AM/PM, and written out as a 24-hour numeric pattern. A time that does not parse
                // is skipped silently, and the loop goes on.
                SimpleDateFormat inputDateFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.US);
                SimpleDateFormat outputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    outputDateFormat.format(inputDateFormat.parse(time));
                } catch (ParseException e) {
                }

                reportObject.getString("sender-name");
                reportObject.getString("content");
                reportObject.getString("call-name");
                reportItems.add(reportItem);
            }

            ResultCallback4 errorCallback = (ResultCallback4) payload;
            // The n flag set above goes along, so the receiver can tell a real reminder from the
            // default text.
            errorCallback.submit(reportItems, reminderText, situationDesc, burnComment, reminderHandler.n, memo);

        } catch (JSONException unused) {
        }
    }

    /**
     * Kind 4 wraps the request, together with the scheduler in payload and the caller's i, in a
     * ChunkedRunnable and runs it on the executor held in the holder's n field. getClass makes a
     * null request fail before anything is queued.
     */
    public void executeWithPriority(StartRequest startRequest, int i) {
        startRequest.getClass();
        MultiRoleHolder multiRoleHandler = (MultiRoleHolder)this.target;
        ChunkedRunnable chunkedRunnable = new ChunkedRunnable((WorkScheduler)this.payload, startRequest, false, i);
        ((Executor2)multiRoleHandler.n).execute(chunkedRunnable);
    }

    /**
     * This works like executeWithPriority, but wraps the request in a WorkTask that refers back to
     * this dispatcher.
     */
    public void executeAsync(StartRequest startRequest, MediaSourceHelper y) {
        startRequest.getClass();
        MultiRoleHolder multiRoleHandler = (MultiRoleHolder)this.target;
        WorkTask workTask = new WorkTask(this, startRequest, y, 6);
        ((Executor2)multiRoleHandler.n).execute(workTask);
    }

    /**
     * Kind 26 evaluates one script node. An OperatorExpression is looked up by its name b in the
     * payload table and falls back to the group in target when the name is not registered; that
     * group's a then evaluates it with the argument list n. Any other node is returned unchanged.
     */
    public ScriptValue transform(MultiRoleHolder multiRoleHandler, ScriptValue scriptValue) {

        JsonParser.j0(multiRoleHandler);

        if (scriptValue instanceof OperatorExpression) {
            OperatorExpression expression = (OperatorExpression) scriptValue;

            ArrayList arrayList = expression.n;
            String str = expression.b;

            HashMap hashMap = (HashMap)payload;

            OperatorGroup group = (OperatorGroup)target;
            // The name must use the same decimal-string form that registerGroup writes; a name
            // written in any other form misses the table and goes to the fallback group.
            if (hashMap.containsKey(str)) {
                group = (OperatorGroup) ((HashMap) payload).get(str);
            }
            return group.a(str, multiRoleHandler, arrayList);

        } else {
            return scriptValue;
        }
    }

    /**
     * Each command is stored under the decimal text of its int b; for example, a command whose b
     * is 35 is stored under "35". A key that is already present is overwritten.
     */
    public void registerGroup(OperatorGroup group) {
        ArrayList arrayList = group.a;

        int size = arrayList.size();
        for (int i = 0; i < size; i++) {

            String key = Integer.valueOf(((ScriptCommand)arrayList.get(i)).b).toString();

            HashMap hashMap = (HashMap)payload;

            hashMap.put(key, group);
        }
    }

    /**
     * Kind 0 limits the pager's insets to what its children leave. Every other kind treats payload
     * as a SplitCallback and target as saved initial paddings, and sets a bottom sheet's padding,
     * margins and inset fields from the window insets.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsetsCompat) {
        switch (kind) {
            case 0: {
                ViewGroup pagerView = (PagerView)target;
                WindowInsetsWrapper applied = n63.i(view, windowInsetsCompat);

                // Children are visited only when applied is not consumed; otherwise applied is
                // returned untouched.
                if (!applied.isConsumed()) {
                    // The rect starts at the pager's own insets. Each child's result can only
                    // lower a side, because of Math.min, so each side ends at the smallest value
                    // seen; for example, a top of 48 with children returning 0 and 48 ends at 0.
                    Rect rect = (Rect)payload;
                    rect.left = applied.getLeft();
                    rect.top = applied.getTop();
                    rect.right = applied.getRight();
                    rect.bottom = applied.getBottom();
                    int childCount = pagerView.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        WindowInsetsWrapper childInsets = n63.b(pagerView.getChildAt(i), applied);
                        rect.left = Math.min(childInsets.getLeft(), rect.left);
                        rect.top = Math.min(childInsets.getTop(), rect.top);
                        rect.right = Math.min(childInsets.getRight(), rect.right);
                        rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
                    }
                    // The pager reports the reduced insets upward instead of the ones it received.
                    applied = applied.replaceInsets(rect.left, rect.top, rect.right, rect.bottom);
                }
                return applied;
            }
            default: {

                SplitCallback splitCallback = (SplitCallback)payload;
                RetryPolicy initialPadding = (RetryPolicy)target;

                // The saved values are start, end and bottom paddings. Each pass adds insets to
                // these saved values, so repeated passes do not pile up padding.
                int paddingStart = initialPadding.b;
                int paddingEnd = initialPadding.n;
                int paddingBottom = initialPadding.o;

                WindowInsetsImplBase insetsImpl = windowInsetsCompat.impl;
                Insets systemInsets = insetsImpl.getInsets(7);
                Insets gestureInsets = insetsImpl.getInsets(32);

                BottomSheetBehavior behavior = (BottomSheetBehavior)splitCallback.o;

                int insetTop = systemInsets.top;
                int insetRight = systemInsets.right;
                int insetLeft = systemInsets.left;
                // The top system inset is always stored on the behavior, whatever its flags say.
                behavior.w = insetTop;
                // A layout direction of 1 swaps which saved padding, start or end, is applied on
                // the left and which on the right.
                boolean z = view.getLayoutDirection() == 1;
                int paddingBottom2 = view.getPaddingBottom();
                int paddingLeft2 = view.getPaddingLeft();
                int paddingRight2 = view.getPaddingRight();
                boolean fitsBottom = behavior.o;
                // With bottom fitting on, the bottom padding is the saved bottom plus the window's
                // bottom inset; for example, a saved 16 with an inset of 24 gives 40 on every
                // pass.
                if (fitsBottom) {
                    behavior.v = windowInsetsCompat.getBottom();
                    paddingBottom2 = behavior.v + paddingBottom;
                }
                if (behavior.p) {
                    // Left padding is the saved start, or the saved end when the direction is 1,
                    // plus the left inset; for example, start 8, end 12 and inset 0 give 8 in one
                    // direction and 12 in the other.
                    paddingLeft2 = (z ? paddingEnd : paddingStart) + insetLeft;
                }
                if (behavior.q) {
                    paddingRight2 = (z ? paddingStart : paddingEnd) + insetRight;
                }
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                boolean z2 = true;
                // z2 records whether any margin changed, so setLayoutParams, which triggers a new
                // layout, runs only when it is needed. This first check also resets z2 to false
                // when the left margin is off or already equal.
                if (!behavior.s || marginLayoutParams.leftMargin == insetLeft) {
                    z2 = false;
                } else {
                    marginLayoutParams.leftMargin = insetLeft;
                }
                if (behavior.t && marginLayoutParams.rightMargin != insetRight) {
                    marginLayoutParams.rightMargin = insetRight;
                    z2 = true;
                }
                if (behavior.u && marginLayoutParams.topMargin != insetTop) {
                    marginLayoutParams.topMargin = insetTop;
                    z2 = true;
                }
                if (z2) {
                    view.setLayoutParams(marginLayoutParams);
                }
                // The top padding keeps its current value; only left, right and bottom come from
                // the values worked out above.
                view.setPadding(paddingLeft2, view.getPaddingTop(), paddingRight2, paddingBottom2);
                boolean handleGestures = splitCallback.n;
                if (handleGestures) {
                    // The gesture bottom inset is stored only when the callback's n flag asks for
                    // gesture handling.
                    behavior.m = gestureInsets.bottom;
                }
                if (fitsBottom || handleGestures) {
                    // O() runs only when the bottom inset or the gesture value may have changed,
                    // since those are the values it depends on.
                    behavior.O();
                }
                // The incoming insets are returned as they came, not replaced with the padded
                // values.
                return windowInsetsCompat;
            }
        }
    }

    /**
     * Kind 21 works on copies of both maps, each taken while holding that map's own lock, so no
     * lock is held while callbacks run and a callback can change the maps without disturbing the
     * loops. With z true every entry qualifies; with z false only entries whose value is true do.
     */
    public void notifyListeners(boolean z, Status status) {
        Map map = (Map)this.payload;


        HashMap hashMap;
        synchronized (map) {
            hashMap = new HashMap(map);
        }

        Map map2 = (Map)this.target;

        HashMap hashMap2;
        synchronized (map2) {

            hashMap2 = new HashMap(map2);
        }

        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (!z && !((Boolean) entry.getValue()).booleanValue()) {
                continue;
            }
            entry.getKey().getClass();
            ErrorReporter.e();
            return;
        }

        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            if (!z && !((Boolean) entry2.getValue()).booleanValue()) {
            } else {
                Callback2 callback = (Callback2) entry2.getKey();
                // Each qualifying callback receives a StatusException that carries the given
                // status.
                callback.b(new StatusException(status));
            }
        }
    }

    /**
     * The same form post as enqueue, but the reply goes straight to a CallbackDispatcher for the
     * case-query callback, with a LocationSupplier as the second listener. This dispatcher must be
     * a kind 13 or 14 form holder, since it supplies both the url and the fields.
     */
    public void requestMyCase(RequestQueue Request_queue, CaseQueryCallback mb) {

        CallbackDispatcher findCaseCallback = new CallbackDispatcher(0, mb);

        LocationSupplier Location_supplier = new LocationSupplier(24);

        FormRequest report_GetMyCase_FormRequest = new FormRequest(this, (String) payload, findCaseCallback, Location_supplier, 19);

        report_GetMyCase_FormRequest.retryPolicy = new RetryPolicy(0, -1);

        Request_queue.a(report_GetMyCase_FormRequest);
    }

    public void requestOptions(RequestQueue Request_queue, JsonCallback lb) {

        // Wrapping the callback in a kind-29 dispatcher means the reply text is parsed into a
        // JSONObject before onResponse, because lb is a JsonCallback.
        TaskDispatcher6 jsonCallback = new TaskDispatcher6(lb, 29, this);

        ResponseDispatcher responseDispatcher = new ResponseDispatcher(10, lb);

        FormRequest report_GetOption_FormRequest = new FormRequest(this,(String) payload, jsonCallback, responseDispatcher, 20);

        report_GetOption_FormRequest.retryPolicy = new RetryPolicy(0, -1);

        Request_queue.a(report_GetOption_FormRequest);
    }

    /**
     * Called when the service's dialog closes: clears dialogShowing before f() runs on the builder
     * in payload.
     */
    @Override
    public void onSuccess2() {
        serviceReturnData service = (serviceReturnData)this.target;
        service.dialogShowing = false;
        ((AlertBuilder)this.payload).f();
    }

    /**
     * Requests the car's case list for the case number in payload, using the token passed in str.
     * The reply goes to a kind-7 dispatcher that holds fresh request data. That dispatcher's
     * callback wraps this dispatcher, which is how accept3 case 7 finds the serviceReturnData in
     * target and updates its current and previous case.
     */
    @Override
    public void onResult(String str) {
        String caseNo = (String)this.payload;
        serviceReturnData service = (serviceReturnData)this.target;
        // getParam(6) supplies the value sent as car_id.
        String param = service.app.getParam(6);
        caseInfoData currentCase = service.currentCase;
        COM02010101 officerApplication = service.app;
        Context applicationContext = service.getApplicationContext();
        CarCaseLists caseSubmitRequestData = new CarCaseLists();
        caseSubmitRequestData.a = "";
        caseSubmitRequestData.b = "";
        caseSubmitRequestData.c = new ArrayList<>();
        caseSubmitRequestData.d = new ArrayList<>();
        caseSubmitRequestData.e = new ArrayList<>();
        caseSubmitRequestData.f = new ArrayList<>();
        caseSubmitRequestData.g = new ArrayList<>();
        caseSubmitRequestData.h = new ArrayList<>();
        caseSubmitRequestData.i = new ArrayList<>();
        new caseInfoData();
        // l must start false; accept3 case 7 sets it only when an executing case with a different
        // number arrives, and uses it to decide whether to keep the previous case.
        caseSubmitRequestData.l = false;
        caseSubmitRequestData.m = "";
        caseSubmitRequestData.a = caseNo;
        caseSubmitRequestData.b = param;
        // The service's current case object itself is stored here, so case 7 edits the live object
        // in place and copies it first to keep the old state.
        caseSubmitRequestData.k = currentCase;
        caseSubmitRequestData.j = officerApplication;
        String url = ApiPaths.carCaseListUrl(applicationContext);
        caseSubmitRequestData.m = str;
        RequestQueue addToRequestQueue = service.dataSource;
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(7, this);
        // In this constructor target comes first: the request data becomes target and the callback
        // becomes payload, the layout that accept3 case 7 reads.
        TaskDispatcher6 responseHandler = new TaskDispatcher6(caseSubmitRequestData, callbackDispatcher, 7, false);
        MediaSourceHelper errorHandler = new MediaSourceHelper(21);
        // Posted like CarListTask's case list request: the fields and token go as a form.
        HashMap fields = new HashMap();
        fields.put("cs_no", caseNo);
        fields.put("car_id", param);
        // The kind-13 constructor adds the token to fields, so the posted body holds cs_no, car_id
        // and token.
        TaskDispatcher6 post = new TaskDispatcher6(url, fields, str);
        BaseRequest report_CaseSubmit_CustomJsonRequest = new FormRequest(post, url, responseHandler, errorHandler, 20);
        report_CaseSubmit_CustomJsonRequest.retryPolicy = new RetryPolicy(0, -1);
        addToRequestQueue.a(report_CaseSubmit_CustomJsonRequest);
    }

    public void deliverResults(ArrayList list) {
        switch (kind) {
            case 16: {
                ArrayList results = (ArrayList) this.payload;
                // The second request's entries are appended after the first ones; for example, [a,
                // b] followed by [c] gives [a, b, c]. The combined list then reaches the
                // ResponseDispatcher through the original dispatcher's QueryContext.
                results.addAll(list);
                ((ResponseDispatcher) ((QueryContext) ((TaskDispatcher6) this.target).target).o).applyResultList(results);
                return;
            }
            default: {
                // The QueryContext supplies the service in p, the request key in n and the
                // ResponseDispatcher in o; this dispatcher's payload supplies the request value.
                QueryContext queryContext = (QueryContext) this.target;
                serviceReturnData service = (serviceReturnData) queryContext.p;
                // When userType contains "1", the first results are held in a kind-16 forwarder and a
                // second request is sent. The caller gets the combined list only after that
                // response arrives, with the first request's entries first.
                if (service.userType.contains("1")) {
                    ArrayList combined = new ArrayList<>();
                    combined.addAll(list);
                    String queryKey = (String) queryContext.n;
                    String queryValue = (String) this.payload;
                    // The forwarder keeps this dispatcher as target, so its deliverResults can
                    // reach the same QueryContext again.
                    TaskDispatcher6 forwarder = new TaskDispatcher6(this, combined, 16, false);
                    service.getApplicationContext();
                    RequestParams authParams = new RequestParams();
                    authParams.key = queryKey;
                    authParams.value = queryValue;
                    RequestQueue requestQueue = service.dataSource;
                    CallbackDispatcher2 listenerWrapper = new CallbackDispatcher2(4, forwarder);
                    // ResponseHandler 23 parses the reply and hands the list to the forwarder's deliverResults.
                    ResponseHandler responseWrapper = new ResponseHandler(23, listenerWrapper);
                    MediaSourceHelper errorHandler = new MediaSourceHelper(24);
                    CustomJsonRequest request = new CustomJsonRequest(authParams, responseWrapper, errorHandler);
                    request.retryPolicy = new RetryPolicy(0, -1);
                    requestQueue.a(request);
                } else {
                    ((ResponseDispatcher) queryContext.o).applyResultList(list);
                }
                return;
            }
        }
    }

    /**
     * Kind 25 removes its callback from the owner's map, so later notifyListeners calls no longer
     * reach it.
     */
    @Override
    public void onCancelled(Task q) {
        Map map = (Map)((TaskDispatcher6)this.target).target;

        Callback2 callback = (Callback2) payload;
        map.remove(callback);
    }

    /**
     * Handles a reply string according to kind. Cases 10 to 12 hand off to the private parsers,
     * and every kind not listed falls to the rescue-amount branch at the end.
     */
    @Override
    public void accept3(Object p) {
        int i = this.kind;
        ArrayList list = null;

        switch (i) {
            case 29: {
                // The reply of a form post: a JSON array for list queries, else a JSON object.
                String reply = (String) p;
                try {
                    // A callback of neither kind only needs the post done.
                    if (this.payload instanceof CaseQueryListener && reply.trim().startsWith("[")) {
                        ((CaseQueryListener) this.payload).onListResponse(new JSONArray(reply));
                    } else if (this.payload instanceof JsonCallback) {
                        ((JsonCallback) this.payload).onResponse(new JSONObject(reply));
                    }
                } catch (JSONException e) {
                    Log2.logException(e);
                }
                return;
            }
            // Kind 5 turns the member_list array into CDSMember objects for the MultiCallback2 in
            // payload. Each field is optional per member; only isSuccess, requestData, member_list
            // and, on failure, errorMessage are required, and a missing one drops the reply
            // silently.
            case 5: {
                String str = (String)p;
                MultiCallback2 multiCallback = (MultiCallback2)this.payload;
                JSONObject response = null;
                try {
                    response = new JSONObject(str);
                } catch (JSONException unused) {
                }
                try {
                    Objects.toString(response);
                    if (response.getBoolean("isSuccess")) {
                        JSONObject requestData = response.getJSONObject("requestData");

                        JSONArray memberArray = requestData.getJSONArray("member_list");
                        ArrayList<CDSMember> members = new ArrayList<>();

                        for (int index = 0; index < memberArray.length(); index++) {
                            JSONObject member = memberArray.getJSONObject(index);
                            CDSMember responseMemberData = new CDSMember();
                            // Every member gets the group name of the request, whatever the
                            // response says.
                            MemberRequest attendanceMemberRequestHandler = (MemberRequest)this.target;
                            responseMemberData.setTeam(attendanceMemberRequestHandler.groupName);
                            if (member.has("name")) {
                                responseMemberData.setName(member.getString("name"));
                            }
                            if (member.has("is_work")) {
                                responseMemberData.setIs_work(member.getBoolean("is_work"));
                            }
                            if (member.has("is_enter")) {
                                responseMemberData.setIs_enter(member.getBoolean("is_enter"));
                            }
                            if (member.has("id")) {
                                responseMemberData.setId(member.getString("id"));
                            }
                            if (member.has("car")) {
                                responseMemberData.setCar(member.getString("car"));
                            }
                            if (member.has("position")) {
                                responseMemberData.setPosition(member.getString("position"));
                            }
                            if (member.has("radio_code")) {
                                responseMemberData.setRadio_code(member.getString("radio_code"));
                            }
                            members.add(responseMemberData);
                        }
                        multiCallback.applyMemberList(members);
                    } else {
                        multiCallback.onError(response.getString("errorMessage"));
                    }
                } catch (JSONException unused2) {
                }
                return;
            }
            // Kind 6 parses an XML reply into points with the request key from the RequestParams
            // in target. A parse exception leaves list null, and the user sees a toast instead of
            // a list.
            case 6: {
                String xml = MessageParser.j((String) p);
                try {
                    list = MessageParser.H(xml, ((RequestParams)this.target).key);
                } catch (ParserConfigurationException unused) {
                } catch (SAXException unused2) {
                } catch (IOException unused3) {
                }
                MultiCallback2 multiCallback = (MultiCallback2) ((DispatchingHandler)this.payload).target;
                if (list != null) {
                    PopupDialog4 popupDialog = (PopupDialog4)multiCallback.payload;
                    // The radio group and shownPoints are cleared and refilled together, so the
                    // n-th button added always stands for shownPoints.get(n).
                    ArrayList shownPoints = (ArrayList) popupDialog.options;
                    ((RadioGroup) popupDialog.inputView).removeAllViews();
                    shownPoints.clear();
                    for (Object item : list) {
                        GeoPoint geoPoint = (GeoPoint) item;
                        String searchValue = (String) popupDialog.content;

                        String code = geoPoint.b;


                        // Only points whose o contains the dialog's current text are shown; an
                        // empty text matches every point, because String.contains("") is always
                        // true.
                        if (geoPoint.o.contains(searchValue)) {
                            RadioButton radioButton = new RadioButton(popupDialog.context);
                            radioButton.setTextSize(40.0f);
                            radioButton.setTextColor(Color.parseColor("#000000"));
                            // Each button is labelled with p followed by q in parentheses.
                            radioButton.setText(geoPoint.p + "(" + geoPoint.q + ")");
                            ((RadioGroup)popupDialog.inputView).addView(radioButton);
                            shownPoints.add(geoPoint);
                        }
                    }

                } else {
                    Toast.makeText(((PopupDialog4) multiCallback.payload).context, "取得車輛清單錯誤或單位無車輛", 0).show();
                }
                return;
            }
            case 7: {
                // Kind 7 handles the car case list requested by onResult. It fills the request
                // data's lists, moves the current case to the entry marked as executing, and
                // stores the current and previous case on the service.
                CallbackDispatcher postCaseMemory = (CallbackDispatcher) this.payload;
                String str3 = (String)p;
                CarCaseLists caseSubmitRequestData = (CarCaseLists)this.target;
                try {

                    JSONObject response = new JSONObject(str3);

                    caseInfoData previousCase = new caseInfoData();
                    caseInfoData caseInfo = caseSubmitRequestData.k;
                    ArrayList mapCase = caseSubmitRequestData.h;
                    ArrayList check = caseSubmitRequestData.g;
                    ArrayList CheckCase = caseSubmitRequestData.i;
                    ArrayList arrayListSimple = caseSubmitRequestData.f;
                    ArrayList bArrayList = caseSubmitRequestData.e;
                    ArrayList Integer_list = caseSubmitRequestData.d;
                    ArrayList String_list = caseSubmitRequestData.c;

                    // The current case is copied before any change, so the old case number and
                    // status stay available for the comparisons below and for storing as the
                    // previous case.
                    previousCase.initValue(caseInfo);

                    if (response.getBoolean("isSuccess")) {
                        JSONObject requestData = response.getJSONObject("requestData");

                        boolean z = false;
                        CaseInfo caseInfoSimple;
                        CaseInfo carCase;

                        // car_case entries fill c with numbers, d with types, e with executing
                        // flags, f with descriptions and i with CaseInfo objects; preCaseList
                        // fills g and h.
                        if (requestData.has("car_case")) {
                            JSONArray jsonArray = requestData.getJSONArray("car_case");
                            for (int index = 0; index < jsonArray.length(); index++) {
                                JSONObject carCaseObject = jsonArray.getJSONObject(index);
                                String_list.add(carCaseObject.getString("cs_no"));

                                if (carCaseObject.has("large_seq")) {
                                    Integer_list.add(carCaseObject.getInt("large_seq"));
                                } else {
                                    Integer_list.add(0);
                                }
                                if (carCaseObject.getString("is_execute").contains("N")) {
                                    bArrayList.add(false);
                                } else {
                                    bArrayList.add(true);
                                }

                                if (carCaseObject.has("addr_desc_ext")) {
                                    arrayListSimple.add(carCaseObject.getString("addr_desc_ext"));
                                } else {
                                    arrayListSimple.add("");
                                }

                                carCase = new CaseInfo();
                                if (carCaseObject.has("cs_no")) {
                                    carCase.caseNo = carCaseObject.getString("cs_no");

                                    // The date and time are first taken from the case number
                                    // without its last three characters; for example, a
                                    // 14-character number gives its first 11. An in_time field,
                                    // when present, replaces them. A number shorter than three
                                    // characters makes substring throw.
                                    String caseTime = carCase.caseNo.substring(0, carCase.caseNo.length() - 3);
                                    carCase.date = MultiRoleHolder.formatDateOnly(caseTime);
                                    carCase.time = MultiRoleHolder.formatTimeOnly(caseTime);
                                }

                                if (carCaseObject.has("in_time")) {
                                    carCase.date = MultiRoleHolder.formatDateOnly(carCaseObject.getString("in_time"));
                                    carCase.time = MultiRoleHolder.formatTimeOnly(carCaseObject.getString("in_time"));
                                }

                                if (carCaseObject.has("cs_place")) {
                                    carCase.address = carCaseObject.getString("cs_place");
                                }

                                if (carCaseObject.has("addr_desc_ext")) {
                                    // A non-empty description is appended to the address in
                                    // parentheses; for example, address "P" and description "Q"
                                    // give "P(Q)".
                                    if (carCaseObject.getString("addr_desc_ext").length() > 0) {
                                        carCase.address += "(" + carCaseObject.getString("addr_desc_ext") + ")";
                                    } else {
                                        carCase.address = carCase.address;
                                    }
                                    carCase.s = carCaseObject.getString("addr_desc_ext");
                                }
                                if (carCaseObject.has("cs_kind")) {
                                    carCase.kind = carCaseObject.getString("cs_kind");

                                    carCase.kind += "(預)";
                                    if (carCaseObject.has("cs_code")) {
                                        carCase.kind += " " + carCaseObject.getString("cs_code");
                                    }
                                }

                                // This second block overwrites the kind set just above, so
                                // car_case entries end with the kind and code separated by a space
                                // and without the marker.
                                if (carCaseObject.has("cs_kind")) {
                                    String kindText = carCaseObject.getString("cs_kind");
                                    if (carCaseObject.has("cs_code")) {
                                        kindText = kindText + " " + carCaseObject.getString("cs_code");
                                    }
                                    carCase.kind = kindText;
                                }

                                if (carCaseObject.has("is_execute")) {
                                    if (carCaseObject.getString("is_execute").contains("N")) {
                                        carCase.x = false;
                                    } else {
                                        carCase.x = true;
                                    }
                                }

                                // Every executing entry overwrites the current case in turn, so
                                // when several are marked as executing, the last one in the array
                                // decides the result.
                                if (carCase.x) {
                                    z = true;

                                    caseSubmitRequestData.k.setCase_no(carCase.caseNo);
                                    if (!carCase.caseNo.equals(previousCase.getCase_no())) {
                                        caseSubmitRequestData.l = true;
                                    }
                                    if (carCaseObject.has("cs_kind")) {
                                        caseSubmitRequestData.k.setCase_category(carCaseObject.getString("cs_kind"));
                                    }
                                    if (carCaseObject.has("cs_code")) {
                                        caseSubmitRequestData.k.setCase_type(carCaseObject.getString("cs_code"));
                                    }
                                    // The car fields are written to the first car of the current
                                    // case, so its car list must already hold at least one entry.
                                    if (carCaseObject.has("call_no")) {
                                        ((carInfoData) caseSubmitRequestData.k.getCarInfo().get(0)).setCall_no(carCaseObject.getString("call_no"));
                                    }
                                    if (carCaseObject.has("car_no")) {
                                        ((carInfoData) caseSubmitRequestData.k.getCarInfo().get(0)).setCar_name(carCaseObject.getString("car_no"));
                                    }
                                    // CoordinateConverter.toWgs84 returns two comma-separated numbers; the first
                                    // part is stored as latitude and the second as longitude.
                                    if (carCaseObject.has("cs_x") && carCaseObject.has("cs_y")) {
                                        String[] split = CoordinateConverter.toWgs84(Double.valueOf(carCaseObject.getString("cs_x")), Double.valueOf(carCaseObject.getString("cs_y"))).split(",");
                                        caseSubmitRequestData.k.setIncident_location_lat(Double.valueOf(split[0]));
                                        caseSubmitRequestData.k.setIncident_location_lon(Double.valueOf(split[1]));
                                    }
                                    if (carCaseObject.has("cs_status")) {

                                        String cs_status = carCaseObject.getString("cs_status");
                                        // The update time is refreshed only when the old status
                                        // does not contain the new one as a substring; for
                                        // example, old "AB" and new "B" leave the time unchanged.
                                        if (!caseSubmitRequestData.k.getCase_status().contains(cs_status)) {

                                            caseSubmitRequestData.k.setCase_updatetime(MultiRoleHolder.currentTimestampWithOffset(caseSubmitRequestData.j));

                                        }

                                        caseSubmitRequestData.k.setCase_status(cs_status);
                                    }
                                }
                                CheckCase.add(carCase);
                            }
                        }
                        if (requestData.has("preCaseList")) {
                            JSONArray preCaseArray = requestData.getJSONArray("preCaseList");
                            for (int index = 0; index < preCaseArray.length(); index++) {
                                JSONObject preCaseObject = preCaseArray.getJSONObject(index);
                                check.add(preCaseObject.getString("cs_no"));

                                caseInfoSimple = new CaseInfo();
                                if (preCaseObject.has("cs_no")) {
                                    caseInfoSimple.caseNo = preCaseObject.getString("cs_no");
                                }
                                if (preCaseObject.has("in_time")) {
                                    caseInfoSimple.date = MultiRoleHolder.formatDateOnly(preCaseObject.getString("in_time"));
                                    caseInfoSimple.time = MultiRoleHolder.formatTimeOnly(preCaseObject.getString("in_time"));
                                }

                                if (preCaseObject.has("cs_place")) {
                                    caseInfoSimple.address = preCaseObject.getString("cs_place");
                                }

                                if (preCaseObject.has("addr_desc_ext")) {
                                    caseInfoSimple.s = preCaseObject.getString("addr_desc_ext");
                                }
                                if (preCaseObject.has("cs_kind")) {
                                    caseInfoSimple.kind = preCaseObject.getString("cs_kind");
                                    caseInfoSimple.kind += "(預)";
                                    if (preCaseObject.has("cs_code")) {
                                        caseInfoSimple.kind += " " + preCaseObject.getString("cs_code");
                                    }
                                }
                                mapCase.add(caseInfoSimple);
                            }
                        }
                        // no executing case found: start from an empty case with one car
                        if (!z) {
                            caseSubmitRequestData.k = new caseInfoData();
                            caseSubmitRequestData.k.getCarInfo().add(new carInfoData());
                        }

                        // The previous case goes to the service only when an executing entry with
                        // a different number was found. l starts false in onResult and is set
                        // only in the executing branch, so every other successful path stores null
                        // here.
                        caseInfoData lastCase = caseSubmitRequestData.l ? previousCase : null;
                        caseInfoData newCurrentCase = caseSubmitRequestData.k;
                        // The callback's target is the dispatcher that ran onResult, and that
                        // dispatcher's target is the service.
                        serviceReturnData service = (serviceReturnData)((TaskDispatcher6)postCaseMemory.target).target;
                        service.currentCase = newCurrentCase;
                        service.previousCase = lastCase;
                        // An empty case number, either because no case was executing or because
                        // the kept case had none, makes the service switch its location request
                        // with code 3.
                        if (newCurrentCase.getCase_no().length() == 0) {
                            service.updateLocationRequest(3);
                        }

                    } else {
                        // On an unsuccessful reply the current case is kept as it was, and the
                        // copy made before parsing is stored as the previous case.
                        caseInfoData newCurrentCase = caseSubmitRequestData.k;

                        serviceReturnData service = (serviceReturnData)((TaskDispatcher6)postCaseMemory.target).target;
                        service.currentCase = newCurrentCase;
                        service.previousCase = previousCase;
                        if (newCurrentCase.getCase_no().length() == 0) {
                            service.updateLocationRequest(3);
                        }
                    }
                } catch (JSONException unused4) {
                }
                return;
            }

            // Kind 8 parses the same two arrays into the same field layout as kind 7, without
            // changing any current case, and passes the seven lists to the CaseListener in payload
            // in field order c, d, e, f, g, h, i.
            case 8: {
                CaseListener newcaseListener = (CaseListener) this.payload;
                String str3 = (String)p;
                CaseInfo caseInfoSimple;
                CarCaseLists carCaseLists = (CarCaseLists)this.target;
                ArrayList arrayListSimple = (ArrayList)carCaseLists.h;
                ArrayList myCase = (ArrayList)carCaseLists.g;
                ArrayList CheckCase = (ArrayList)carCaseLists.i;
                ArrayList check = (ArrayList)carCaseLists.f;
                ArrayList bL = (ArrayList)carCaseLists.e;
                ArrayList Integer_list2 = (ArrayList)carCaseLists.d;
                ArrayList caseNumbers = (ArrayList)carCaseLists.c;

                try {
                    JSONObject response = new JSONObject(str3);

                    if (response.getBoolean("isSuccess")) {
                        JSONObject requestData = response.getJSONObject("requestData");
                        if (requestData.has("car_case")) {
                            JSONArray carCaseArray = requestData.getJSONArray("car_case");
                            for (int index = 0; index < carCaseArray.length(); index++) {
                                JSONObject carCaseObject = carCaseArray.getJSONObject(index);
                                caseNumbers.add(carCaseObject.getString("cs_no"));

                                if (carCaseObject.has("large_seq")) {
                                    Integer_list2.add(carCaseObject.getInt("large_seq"));
                                } else {
                                    Integer_list2.add(0);
                                }

                                if (carCaseObject.getString("is_execute").contains("N")) {
                                    bL.add(false);
                                } else {
                                    bL.add(true);
                                }

                                if (carCaseObject.has("addr_desc_ext")) {
                                    check.add(carCaseObject.getString("addr_desc_ext"));
                                } else {
                                    check.add("");
                                }

                                caseInfoSimple = new CaseInfo();
                                if (carCaseObject.has("cs_no")) {
                                    caseInfoSimple.caseNo = carCaseObject.getString("cs_no");

                                    String caseTime = caseInfoSimple.caseNo.substring(0, caseInfoSimple.caseNo.length() - 3);
                                    caseInfoSimple.date = MultiRoleHolder.formatDateOnly(caseTime);
                                    caseInfoSimple.time = MultiRoleHolder.formatTimeOnly(caseTime);
                                }

                                if (carCaseObject.has("in_time")) {
                                    caseInfoSimple.date = MultiRoleHolder.formatDateOnly(carCaseObject.getString("in_time"));
                                    caseInfoSimple.time = MultiRoleHolder.formatTimeOnly(carCaseObject.getString("in_time"));
                                }

                                if (carCaseObject.has("cs_place")) {
                                    caseInfoSimple.address = carCaseObject.getString("cs_place");
                                }

                                if (carCaseObject.has("addr_desc_ext")) {

                                    if (carCaseObject.getString("addr_desc_ext").length() > 0) {
                                        caseInfoSimple.address += "(" + carCaseObject.getString("addr_desc_ext") + ")";
                                    } else {
                                        caseInfoSimple.address = caseInfoSimple.address;
                                    }
                                    caseInfoSimple.s = carCaseObject.getString("addr_desc_ext");
                                }
                                if (carCaseObject.has("cs_kind")) {
                                    caseInfoSimple.kind = carCaseObject.getString("cs_kind");

                                    caseInfoSimple.kind += "(預)";
                                    if (carCaseObject.has("cs_code")) {
                                        caseInfoSimple.kind += " " + carCaseObject.getString("cs_code");
                                    }
                                }

                                if (carCaseObject.has("cs_kind")) {
                                    String kindText = carCaseObject.getString("cs_kind");
                                    if (carCaseObject.has("cs_code")) {
                                        kindText = kindText + " " + carCaseObject.getString("cs_code");
                                    }
                                    caseInfoSimple.kind = kindText;
                                }

                                if (carCaseObject.has("is_execute")) {
                                    if (carCaseObject.getString("is_execute").contains("N")) {
                                        caseInfoSimple.x = false;
                                    } else {
                                        caseInfoSimple.x = true;
                                    }
                                }
                                CheckCase.add(caseInfoSimple);
                            }
                        }
                        if (requestData.has("preCaseList")) {
                            JSONArray preCaseArray = requestData.getJSONArray("preCaseList");
                            for (int index = 0; index < preCaseArray.length(); index++) {
                                JSONObject preCaseObject = preCaseArray.getJSONObject(index);
                                myCase.add(preCaseObject.getString("cs_no"));

                                caseInfoSimple = new CaseInfo();
                                if (preCaseObject.has("cs_no")) {
                                    caseInfoSimple.caseNo = preCaseObject.getString("cs_no");
                                }
                                if (preCaseObject.has("in_time")) {
                                    caseInfoSimple.date = MultiRoleHolder.formatDateOnly(preCaseObject.getString("in_time"));
                                    caseInfoSimple.time = MultiRoleHolder.formatTimeOnly(preCaseObject.getString("in_time"));
                                }
                                if (preCaseObject.has("cs_place")) {
                                    caseInfoSimple.address = preCaseObject.getString("cs_place");
                                }
                                if (preCaseObject.has("addr_desc_ext")) {
                                    caseInfoSimple.s = preCaseObject.getString("addr_desc_ext");
                                }
                                if (preCaseObject.has("cs_kind")) {
                                    caseInfoSimple.kind = preCaseObject.getString("cs_kind");
                                    caseInfoSimple.kind += "(預)";
                                    if (preCaseObject.has("cs_code")) {
                                        caseInfoSimple.kind += " " + preCaseObject.getString("cs_code");
                                    }
                                }
                                arrayListSimple.add(caseInfoSimple);
                            }
                        }

                        newcaseListener.n(caseNumbers, Integer_list2, bL, check, myCase, arrayListSimple, CheckCase);
                    } else {
                        newcaseListener.n(caseNumbers, Integer_list2, bL, check, myCase, arrayListSimple, CheckCase);
                    }
                } catch (JSONException unused7) {
                }
                return;
            }

            // Kind 9 turns the reply into zero or one ArrangeParseValue objects, using the memo d
            // from the StationRequest in target, and passes the list to the dispatcher in payload.
            // An unsuccessful reply delivers an empty list, while a JSONException delivers
            // nothing.
            case 9: {
                String str8 = (String)p;
                String noticeMemo = ((StationRequest)this.target).d;
                try {
                    ArrayList results = new ArrayList();

                    JSONObject response = new JSONObject(str8);

                    if (response.getBoolean("isSuccess")) {
                        JSONObject requestData = response.getJSONObject("requestData");

                        ArrayList firstList = JsonParser.parseDisCaseMessages(requestData, noticeMemo);
                        ArrayList secondList = JsonParser.parseCdsCaseMessages(requestData, noticeMemo);
                        // An entry is added only when either message list has content, so a reply
                        // with no messages delivers an empty list, not an empty entry.
                        if (firstList.size() > 0 || secondList.size() > 0) {
                            ArrangeParseValue arrangeParseValueObject = new ArrangeParseValue();
                            arrangeParseValueObject.b = firstList;
                            arrangeParseValueObject.n = secondList;
                            results.add(arrangeParseValueObject);
                        }
                    }
                    ((TaskDispatcher6)this.payload).deliverResults(results);
                } catch (JSONException unused9) {
                }
                return;
            }

            case 10: {
                parseCarStatus(p);
                return;
            }

            case 11: {
                parseCaseLists(p);
                return;
            }

            case 12: {
                parseReminders(p);
                return;
            }

            // The default kind reads the rescue-amount object and lets the AlertHolder in target
            // format it: a when its n is 0, b otherwise. The result goes to the RescueNotifier in
            // payload. If the object is missing, the method returns quietly.
            default: {
                String str9 = (String)p;

                JSONObject response = null;
                try {
                    response = new JSONObject(str9);
                } catch (JSONException unused) {
                }

                AlertHolder amountHolder;
                JSONObject rescueAmount;
                int rescueType;

                try {
                    rescueAmount = response.getJSONObject("rescue-amount-object-vo");
                    amountHolder = (AlertHolder)this.target;
                    rescueType = amountHolder.n;
                } catch (JSONException unused10) {
                    return;
                }

                RescueNotifier rescueNotifier = (RescueNotifier) this.payload;
                try {
                    if (rescueType == 0) {
                        rescueNotifier.d(AlertHolder.a(amountHolder, rescueAmount));
                        return;
                    }
                    rescueNotifier.d(AlertHolder.b(amountHolder, rescueAmount));
                } catch (JSONException unused11) {
                }
            }
        }
    }

    /**
     * Kind 2 builds the File once, on the first call, and returns the same object after that. new
     * File only names the path; it does not create the directory on disk.
     */
    public File getVolleyCacheDir() {
        if (((File)this.payload) == null) {
            this.payload = new File(((Context)this.target).getCacheDir(), "volley");
        }
        return (File)this.payload;
    }

    /**
     * Registers location updates for the request in target, using the listener settings from the
     * ClientHolder in payload. The whole update of the listener table B, including the binder
     * call, runs while holding B's lock.
     */
    @Override
    public void accept(Object p, Object p2) {

        GmsClient client = (GmsClient)p;
        Callback2 taskCompletionSource = (Callback2)p2;
        ClientHolder settings = (ClientHolder) this.payload;
        LocationRequest locationRequest = (LocationRequest)this.target;
        client.getClass();

        SettingStore listenerSettings = settings.c();

        ApiKey listenerKey = (ApiKey) listenerSettings.n;
        Objects.requireNonNull(listenerKey);

        boolean isSdkClient = client.x();
        synchronized (client.B) {
            ListenerHolder previousListenerHolder = (ListenerHolder) client.B.get(listenerKey);
            ListenerHolder listenerHolder;
            // A listener already stored under this key is reused and updated only on the path
            // where x() is false; otherwise a new holder replaces it in B.
            if (previousListenerHolder != null && !isSdkClient) {
                previousListenerHolder.O(listenerSettings);
                listenerHolder = previousListenerHolder;
                previousListenerHolder = null;
            } else {
                listenerHolder = new ListenerHolder(settings);
                client.B.put(listenerKey, listenerHolder);
            }
            if (isSdkClient) {
                ServiceBinder binder = (ServiceBinder)client.l();
                String listenerId = listenerKey.a();
                // On this path the parcel carries the previous holder, if one was replaced,
                // together with the new holder and the key's id, followed by the request and a
                // stub that completes the task.
                zzee zzee = new zzee(2, previousListenerHolder == null ? null : previousListenerHolder, listenerHolder, null, listenerId);
                ListenerStub listenerStub = new ListenerStub(null, taskCompletionSource);

                Parcel parcel = Parcel.obtain();
                // Parcel.writeInterfaceToken must come first, so the remote side can check which
                // interface the transaction is meant for.
                parcel.writeInterfaceToken(binder.f);
                ParcelUtils.a(parcel, zzee);
                ParcelUtils.a(parcel, locationRequest);
                parcel.writeStrongBinder(listenerStub);

                binder.M(parcel, 88);
            } else {
                ServiceBinder binder = (ServiceBinder)client.l();
                // On this path the request is wrapped together with the listener holder and a stub
                // that completes the task, and the parcel is sent with transaction code 59 instead
                // of 88.
                zzeg zzeg = new zzeg(locationRequest, null, false, false, false, false, Long.MAX_VALUE);
                ResultStub resultStub = new ResultStub(taskCompletionSource, listenerHolder);
                String listenerId = listenerKey.a();
                zzei zzei = new zzei(1, zzeg, null, listenerHolder, null, resultStub, listenerId);

                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(binder.f);
                ParcelUtils.a(parcel, zzei);
                binder.M(parcel, 59);
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 3 has a text of its own, with payload as the lower bound and target as the
        // upper bound.
        if (this.kind != 3) {
            return super.toString();
        }
        return "Bounds{lower=" + ((Insets)this.payload) + " upper=" + ((Insets)this.target) + "}";
    }

    /**
     * Kind 24 returns the status code for the minimum version that r reports. A cached code is
     * returned at once. Otherwise the cache is searched for a higher version already stored with
     * code 0, and only if there is none is the availability holder asked. The answer is cached in
     * every case.
     */
    public int getCachedStatusCode(Context context, RetryHolder r) {
        MapUtils.requireReference(context);
        MapUtils.requireReference(r);

        int minVersion = r.i();
        int cachedStatusCode = getCachedValue(minVersion);
        int index = 0;

        if (cachedStatusCode != -1) {
            return cachedStatusCode;
        }

        SparseIntArray sparseIntArray = (SparseIntArray)this.payload;

        synchronized (sparseIntArray) {
            // a higher version already known as available means this one is available too
            while (true) {
                if (index >= sparseIntArray.size()) {

                    cachedStatusCode = -1;
                    break;
                }
                int keyAt = sparseIntArray.keyAt(index);
                // The loop skips keys at or below minVersion and keys whose code is not 0; for
                // example, with {200: 0} cached, a request for 150 gives 0 without asking, while a
                // request for 250 asks the holder.
                if (keyAt <= minVersion || sparseIntArray.get(keyAt) != 0) {
                    index++;
                } else {
                    cachedStatusCode = 0;
                    break;
                }
            }
            if (cachedStatusCode == -1) {
                ApiAvailabilityHolder availability = (ApiAvailabilityHolder)this.target;
                cachedStatusCode = availability.b(context, minVersion);
            }

            // The code found is stored under minVersion, so the next call for the same version
            // returns it from getCachedValue.
            sparseIntArray.put(minVersion, cachedStatusCode);
        }
        return cachedStatusCode;
    }

    /**
     * Returns -1 for a version that has not been cached; getCachedStatusCode treats -1 as not
     * known yet.
     */
    public int getCachedValue(int i) {
        SparseIntArray sparseIntArray = (SparseIntArray)this.payload;

        synchronized (sparseIntArray) {
            return sparseIntArray.get(i, -1);
        }
    }

    /**
     * Kind 28 keeps the user-id callback in target and hands an ExecutorTask for this dispatcher
     * to the measurement SDK. payload is assigned only after that call returns.
     */
    public TaskDispatcher6(AppMeasurementSdk appMeasurementSdk, UserIdCallback UserID_callback) {

        this.kind = 28;
        this.target = UserID_callback;

        appMeasurementSdk.a(new ExecutorTask(0, this));

        this.payload = new HashSet();
    }



    /**
     * Kind 13 adds the token to the caller's own map under "token" and keeps that map as target,
     * so the map passed in is changed. The second assignment makes the url the final payload.
     */
    public TaskDispatcher6(String str, HashMap hashMap, String str2) {

        this.kind = 13;
        this.payload = "";
        new HashMap();
        this.target = hashMap;
        hashMap.put("token", str2);
        this.payload = str;
    }

    /**
     * Kind 14 is the same form holder as kind 13; only the order of the token and map arguments
     * differs.
     */
    public TaskDispatcher6(String str, String str2, Map map) {

        this.kind = 14;
        this.payload = "";
        new HashMap();
        this.target = map;
        map.put("token", str2);
        this.payload = str;
    }

    /**
     * The getClass calls make a null scheduler or holder fail at construction, not later inside
     * executeWithPriority or executeAsync.
     */
    public TaskDispatcher6(WorkScheduler scheduler, MultiRoleHolder multiRole) {

        this.kind = 4;
        scheduler.getClass();
        multiRole.getClass();

        this.payload = scheduler;
        this.target = multiRole;
    }
}
