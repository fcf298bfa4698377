/*
 * Routes replies from many dialogs and network requests to one owner each, picked by the integer
 * kind given at construction, with payload holding the object that branch casts and updates. Each
 * interface method switches on kind, or always uses one payload type, and either shows a toast,
 * rebuilds a list and refreshes its adapter, or builds a further request. Those further requests
 * get a handler that receives this instance, so their replies come back through a kind-coded path.
 * onResult forwards to accept2, so a fetched token goes through the same kind switch. Kind and
 * payload must match the types each method casts to, or the cast fails at runtime.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.RadioButton;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.zallalio.fire.dept.water_source.WaterSource;
import com.zallalio.fire.dept.water_source.WaterSourceModel;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.IFO02010101new;
import com.meltedor.appofficer63.model.CDSMember;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

/**
 * Shared callback implementation; {@code kind} selects which owner the callback acts on.
 */
public final class MultiCallback2 implements DataCallback, JsonCallback, ListResultCallback, TextCallback,
        CompletionCallback, PlacesListener, Predicate2, SixStringListener, ArrayResponseCallback,
        MessageCallback, StatusCallback, ReplyCallback, UpdateCallback, CheckListCallback {
    /**
     * Selects the branch in every switch below. A kind that a switch does not list falls to that
     * switch's default, which still casts payload to one fixed type.
     */
    public final int kind;
    /**
     * The owner this callback acts on. Its runtime type depends on kind and on which method is
     * called. For example, kind 19 expects a QrCodeDialog, while the default of onError expects a
     * ResultCallbackA.
     */
    public final Object payload;

    /**
     * Stores the branch selector and its owner unchanged. No check ties p0 to the type of p1, so a
     * mismatch only shows up as a ClassCastException when a callback fires.
     */
    public MultiCallback2(int p0, Object p1) {
        this.kind = p0;
        this.payload = p1;
    }

    private final void discardText(String p0) {
    }

    private final void discardNote(String p0) {
    }

    /**
     * Shows the error text p0 as a toast in the owner's context, except for kinds 20 and 23, which
     * drop it. Toast duration 0 is the short length and 1 is the long one.
     */
    @Override
    public void onError(String p0) {
        switch (this.kind) {
            case 2:
                Toast.makeText(((PopupDialog3) ((EventHandler) this.payload).owner).context, p0, 0).show();
                break;
            case 4:
                Toast.makeText(((ChangeLeaderRadioDialog) ((RouterTask) this.payload).second).context, p0, 0).show();
                break;
            // Even on error, kind 6 continues as onSuccess2 kind 6 does: after a long toast it
            // copies the case fields from the ReplyTask and the dialog's callback into a new
            // ReceiveTask2 and calls fetchLocation on the dialog's model.
            case 6: {
                ReplyTask z;
                ActionDialog actionDialog;

                z = (ReplyTask) this.payload;
                actionDialog = (ActionDialog) z.dialog;
                Toast.makeText(actionDialog.context, p0, 1).show();
                String reason = (String) z.reason;
                String caseNo = (String) z.caseNo;
                String caseName = (String) z.caseName;
                String callback = (String) actionDialog.callback;
                String location = (String) z.location;
                DrawableHolder rescueInfo = (DrawableHolder) z.rescueInfo;

                ((COM02010101) actionDialog.model).fetchLocation((i91) actionDialog.target, new ReceiveTask2(actionDialog, reason, caseNo, caseName, callback, location, rescueInfo, 1));
                break;
            }
            case 10:
                Toast.makeText(((MapRescueDialog) ((Decoder) ((RouterTask) this.payload).second).mapDialog).context, p0, 0).show();
                break;
            case 12:
                Toast.makeText(((MapRescueDialog) ((EventHandler) this.payload).owner).context, p0, 0).show();
                break;
            // QrCodeDialog is reached directly as the payload here, so its context comes from
            // getContext() rather than from a field.
            case 19:
                Toast.makeText(((QrCodeDialog) this.payload).getContext(), p0, 0).show();
                break;
            // Kinds 20 and 23 ignore the error entirely, so no message reaches the user on those
            // paths.
            case 20:
                break;
            case 21:
                Toast.makeText(((ActionRequestCallback) this.payload).host.context, p0, 0).show();
                break;
            // Kind 24 and the default read the same ResultCallbackA path, so both show the same
            // toast.
            case 24:
                Toast.makeText(((ResultCallbackA) this.payload).dialog.context, p0, 0).show();
                break;
            case 23:
                break;
            default:
                Toast.makeText(((ResultCallbackA) this.payload).dialog.context, p0, 0).show();
                break;
        }
    }

    /**
     * Takes a fresh list of members or selected ids and applies it to the owner chosen by kind. It
     * rebuilds radio buttons, marks and groups cars, or replaces a member list and notifies
     * through the event bus.
     */
    @Override
    public void applyMemberList(ArrayList list) {
        switch (this.kind) {
            case 2:
                ((NoticeListAdapter) ((PopupDialog3) ((EventHandler) this.payload).owner).seventhOption).refresh();
                break;
            // Rebuilds the radio group from scratch. Each button carries the member id as its tag,
            // and selectedMembers gets the members in the same order as the buttons.
            case 4: {
                ChangeLeaderRadioDialog o;

                o = (ChangeLeaderRadioDialog) ((RouterTask) this.payload).second;
                // Clearing both the views and selectedMembers first keeps the button at index i
                // matched to member i. Without it, old buttons and members would stay ahead of the
                // new ones.
                o.radioGroup.removeAllViews();
                o.selectedMembers.clear();

                for (int i = 0; i < list.size(); i++) {
                    RadioButton rdBtn;
                    CDSMember member;

                    member = (CDSMember) list.get(i);
                    rdBtn = new RadioButton(o.context);
                    rdBtn.setTextColor(Color.parseColor("#000000"));
                    String memberName = member.getName();

                    // The radio code is appended in parentheses only when present. For example,
                    // name N with code R shows as N(R), and with a null code just N.
                    if (member.getRadio_code() != null) {
                        memberName = new StringBuilder(memberName).append("(").append(member.getRadio_code()).append(")").toString();
                    }

                    rdBtn.setText(memberName);
                    rdBtn.setTag(member.getId());
                    o.radioGroup.addView(rdBtn);
                    o.selectedMembers.add(member);
                }

                break;
            }
            // Here list holds selected user ids. Every passenger on every car in task.first gets
            // its selected flag set from that list. The cars are then merged by unitId into
            // ItemHolder rows for the ChoiceDialog7 list.
            case 15: {
                ArrayList targetList;
                targetList = new ArrayList();
                RouterTask task;

                task = (RouterTask) this.payload;
                // A copy of the car list is grouped below, so the grouping loop reads a separate
                // list from the one whose passengers were just flagged.
                targetList.addAll((ArrayList) task.first);
                ChoiceDialog7 s;
                ArrayList itemList;

                // Mark every staff member whose id is in the selection
                for (int i = 0; i < ((ArrayList) task.first).size(); i++) {
                    CarRecord caseCar;

                    caseCar = (CarRecord) ((ArrayList) task.first).get(i);

                    for (int j = 0; j < caseCar.employees.size(); j++) {
                        PassengerRecord carMember;

                        carMember = (PassengerRecord) caseCar.employees.get(j);

                        // Each passenger is set on every call, to true or false, so flags from an
                        // earlier selection never linger.
                        if (list.contains(carMember.userId)) {
                            carMember.selected = true;
                        } else {
                            carMember.selected = false;
                        }
                    }
                }

                // itemList is the dialog's own items list. It is cleared and refilled below rather
                // than replaced, so any holder of that list object sees the new rows.
                s = (ChoiceDialog7) task.second;
                itemList = (ArrayList) s.items;
                ArrayList mergedCars, uniqueGroupKeys;
                mergedCars = new ArrayList();
                uniqueGroupKeys = new ArrayList();

                // Merge cars sharing a group key into one item
                for (int i = 0; i < targetList.size(); i++) {
                    CarRecord caseCar;
                    ItemHolder mergedCar;
                    PassengerRecord staffMember;
                    String groupKey;

                    caseCar = (CarRecord) targetList.get(i);
                    groupKey = caseCar.unitId;

                    // A car whose unitId was seen before adds its passengers' names and records to
                    // the existing row. It also adds its callNo once and itself as an attachment.
                    // uniqueGroupKeys and mergedCars share indexes, so indexOf finds the row.
                    if (uniqueGroupKeys.contains(groupKey)) {
                        int carIndex;
                        carIndex = uniqueGroupKeys.indexOf(groupKey);
                        int deaths;
                        deaths = 0;

                        for (int j = 0; j < caseCar.employees.size(); j++) {
                            staffMember = (PassengerRecord) caseCar.employees.get(j);

                            ((ItemHolder) mergedCars.get(carIndex)).observers.add(staffMember.name);
                            ((ItemHolder) mergedCars.get(carIndex)).tags.add(staffMember);

                            // The count only includes passengers whose jobTitle lacks the text in
                            // this check. For example, 3 employees with one matching title give 2.
                            if (!staffMember.jobTitle.contains("司機")) {
                                deaths = deaths + 1;
                            }
                        }

                        // A callNo repeated within one unit is listed once in entries, though the
                        // car itself is still attached.
                        if (!((ItemHolder) mergedCars.get(carIndex)).entries.contains(caseCar.callNo)) {
                            ((ItemHolder) mergedCars.get(carIndex)).entries.add(caseCar.callNo);
                        }

                        ((ItemHolder) mergedCars.get(carIndex)).attachments.add(caseCar);

                        // The tally is added only when callNo contains one of the two-digit
                        // substrings 11 through 19. For example, a second car A20 in a unit whose
                        // first car was A12 adds its names, but leaves the count as A12 left it.
                        if (caseCar.callNo.contains("11") || caseCar.callNo.contains("12") || caseCar.callNo.contains("13") || caseCar.callNo.contains("14") || caseCar.callNo.contains("15") || caseCar.callNo.contains("16") || caseCar.callNo.contains("17") || caseCar.callNo.contains("18") || caseCar.callNo.contains("19")) {
                            ((ItemHolder) mergedCars.get(carIndex)).count = ((ItemHolder) mergedCars.get(carIndex)).count + deaths;
                        }
                    } else {
                        // First car of a unit: the row title comes from this car's unitName, so
                        // later cars in the same unit never change the title.
                        mergedCar = new ItemHolder();
                        String s3 = caseCar.unitName;

                        // Cars with flag 1 get the extra suffix appended to the title through
                        // JsonUtils.concatTwo. Any other flag value leaves the unit name as is.
                        if (caseCar.flag == 1) {
                            s3 = JsonUtils.concatTwo(s3, "(轄)");
                        }

                        mergedCar.title = s3;
                        int deaths;
                        deaths = 0;

                        for (int j = 0; j < caseCar.employees.size(); j++) {
                            staffMember = (PassengerRecord) caseCar.employees.get(j);
                            mergedCar.observers.add(staffMember.name);
                            mergedCar.tags.add(staffMember);
                            if (!staffMember.jobTitle.contains("司機")) {
                                deaths = deaths + 1;
                            }
                        }

                        mergedCar.entries.add(caseCar.callNo);
                        ArrayList al = new ArrayList();
                        al.add(caseCar);
                        mergedCar.attachments = al;

                        if (caseCar.callNo.contains("11") || caseCar.callNo.contains("12") || caseCar.callNo.contains("13") || caseCar.callNo.contains("14") || caseCar.callNo.contains("15") || caseCar.callNo.contains("16") || caseCar.callNo.contains("17") || caseCar.callNo.contains("18") || caseCar.callNo.contains("19")) {
                            mergedCar.count = mergedCar.count + deaths;
                        }

                        mergedCars.add(mergedCar);
                        uniqueGroupKeys.add(groupKey);
                    }
                }

                // Rows appear in the order their unitId first occurs in the car list.
                itemList.clear();
                itemList.addAll(mergedCars);
                ((MultiViewAdapter) s.primaryView).refreshItems();

                break;
            }
            // Replaces host.members with the given list. It then posts a KindCallback of kind 27
            // for the host to the event bus, with host.owner as the target.
            default: {
                list.size();
                SelectMemberGroupDialog host;

                host = ((ActionRequestCallback) this.payload).host;
                host.members.clear();
                host.members.addAll(list);
                // Posting comes after the list is refilled, so whatever the kind-27 callback reads
                // sees the new members.
                host.eventBus.post(host.owner, new KindCallback(27, host));
            }
        }
    }

    /**
     * Handles a finished action for the owner chosen by kind. It may report a check-in and fetch a
     * location, start a background task, hand checked members back, reload a team list, or notify
     * a listener and close the dialog.
     */
    @Override
    public void onSuccess2() {
        switch (this.kind) {
            // The same continuation as onError kind 6, but the long toast shows the case number
            // followed by a fixed text.
            case 6: {
                ReplyTask task;
                ActionDialog actionDialog;
                task = (ReplyTask) this.payload;
                actionDialog = (ActionDialog) task.dialog;

                Toast.makeText(actionDialog.context, (String) task.caseNo + "報到成功", 1).show();
                String reason = (String) task.reason;
                String caseNo = (String) task.caseNo;
                String caseName = (String) task.caseName;
                String callback = (String) actionDialog.callback;
                String location = (String) task.location;
                DrawableHolder rescueInfo = (DrawableHolder) task.rescueInfo;

                ((COM02010101) actionDialog.model).fetchLocation((i91) actionDialog.target, new ReceiveTask2(actionDialog, reason, caseNo, caseName, callback, location, rescueInfo, 1));
                break;
            }
            // Starts TaskRunner2 for the org chart on a new thread with code 11. Any exception
            // while building or starting it is swallowed, so nothing runs and nothing is reported.
            case 13:
                try {
                    OrgChartDialog q;
                    q = (OrgChartDialog) ((EventHandler) this.payload).owner;
                    new Thread(new TaskRunner2(q, ((Activity) q.context), 11, false)).start();
                } catch (Exception e) {
                }
                break;
            // Converts each checked FiremanMember into a PassengerRecord. The name is prefixed
            // through JsonUtils.combine, and jobTitle is set to the same fixed text, so these
            // records differ from regular staff.
            case 19: {
                QrCodeDialog z2;
                z2 = (QrCodeDialog) this.payload;
                ArrayList result;
                result = new ArrayList();
                ArrayList voveList;
                voveList = z2.items;
                Iterator iterator = voveList.iterator();
                while (iterator.hasNext()) {
                    FiremanMember member = (FiremanMember) iterator.next();
                    // Unchecked members are skipped. With three members of which the first and
                    // third are checked, result holds two records, in list order.
                    if (member.checked) {
                        PassengerRecord u;
                        u = new PassengerRecord();
                        u.userId = member.userId;
                        u.name = JsonUtils.combine("義消", member.name);
                        u.deptName = member.deptName;
                        u.jobTitle = "義消";
                        result.add(u);
                    }
                }
                // The navigator gets the new records before the dialog closes.
                z2.navigator.updateMembers(result);
                z2.dismiss();
                break;
            }
            // Kinds 26 and 27 both reload members of the TeamMemberDialog reached through
            // RouterTask.second.
            case 26:
                TeamMemberDialog.loadMembers(((ValidatedInputHandler) ((RouterTask) this.payload).second).host);
                break;
            case 27:
                TeamMemberDialog.loadMembers(((ValidatedInputHandler) ((RouterTask) this.payload).second).host);
                break;
            // The payload is a ValidatedInputHandler. Its dialog's listener hears of the success
            // before the dialog is dismissed.
            default: {
                TeamMemberDialog dialog;
                dialog = ((ValidatedInputHandler) this.payload).host;
                int i1;
                i1 = TeamMemberDialog.DEFAULT_MODE;
                dialog.listener.onSuccess2();
                dialog.dismiss();
            }
        }
    }

    // COM02010101.fetchLocation hands the token over here.
    @Override
    public void onResult(String token) {
        accept2(token);
    }

    /**
     * Receives a string result and acts on it by kind. It may issue a follow-up request with p0 as
     * the value, parse JSON or XML text into views, set up a video link, or fill a member list.
     */
    @Override
    public void accept2(String p0) {
        switch (this.kind) {
            // Sends a StationRequest built with code 22, the dialog's title and p0. The reply goes
            // to a DispatchingHandler made with code 26 and this instance.
            case 0: {
                PopupDialog6 dialog = (PopupDialog6) this.payload;
                String title;
                title = (String) dialog.title;
                Context context;
                context = dialog.context;
                StationRequest uu;
                uu = new StationRequest(22, context, title, p0);
                uu.enqueueTyped((i91) dialog.patientInfo, new DispatchingHandler(26, this));
                break;
            }
            // Builds RequestParams with the dialog's titlePrefix as key and p0 as value. It sends
            // them to the base path from ApiPaths through a TypedRequest whose reply chain is
            // DispatchingHandler 29 inside TaskDispatcher6.
            case 3: {
                i91 rq33;
                DispatchingHandler ch33;
                PopupDialog4 dd;
                RequestParams params33;
                String url33;
                Context context33;
                dd = (PopupDialog4) this.payload;
                String key33;
                key33 = dd.titlePrefix;
                context33 = dd.context;
                params33 = new RequestParams();
                // value is first set to an empty string and is overwritten with p0 once the URL is
                // known, so the request always carries p0.
                params33.value = "";
                params33.key = key33;
                url33 = ApiPaths.getBasePath(context33);
                params33.value = p0;
                rq33 = PopupDialog4.carRequestKey;
                ch33 = new DispatchingHandler(29, this);
                TaskDispatcher6 y33;
                y33 = new TaskDispatcher6(params33, ch33, 6, false);
                MediaSourceHelper helper33;
                helper33 = new MediaSourceHelper(16);
                BaseRequest bd;
                bd = new TypedRequest(params33, url33, y33, helper33, 2);
                // Each request built in accept2 gets the same jd0(0, -1) retry policy before it
                // leaves the method.
                bd.retryPolicy = new jd0(0, -1);
                rq33.a(bd);
                break;
            }
            // Posts the panel's primary and secondary keys with p0 as the value to the
            // leader-station PAR data path. Replies pass through ResponseForwarder 25 into
            // SwitchCallback 5, and errors go to ErrorRelay 17.
            case 7: {
                i91 rq7;
                SwitchCallback y7;
                StationRequest request7;
                String url7;
                Context context7;
                StationPanel panel;
                panel = (StationPanel) this.payload;
                String key7;
                key7 = panel.primaryKey;
                String subKey7;
                subKey7 = panel.secondaryKey;
                context7 = panel.context;
                request7 = new StationRequest(26);
                request7.value = "";
                request7.key = key7;
                request7.subKey = subKey7;
                String baseUrl7 = ApiPaths.baseUrl;
                url7 = JsonUtils.appendPath(context7, new StringBuilder(), "/tpefd/leaderStation/getPARData");
                request7.value = p0;
                rq7 = StationPanel.requestQueue;
                y7 = new SwitchCallback(5, this);
                ResponseForwarder forwarder7;
                forwarder7 = new ResponseForwarder(25, y7);
                ErrorRelay relay7;
                relay7 = new ErrorRelay(17);
                BaseRequest bd7;
                bd7 = new FormRequest(request7, url7, forwarder7, relay7, 6);
                bd7.retryPolicy = new jd0(0, -1);
                rq7.a(bd7);
                break;
            }
            // Sends a StationRequest built with code 16, the titlePrefix and p0 on the shared
            // IFO02010101new queue. SwitchCallback 6 handles the reply.
            case 8: {
                PopupDialog4 dd;
                dd = (PopupDialog4) this.payload;
                String key8;
                key8 = dd.titlePrefix;
                Context context8;
                context8 = dd.context;
                new StationRequest(16, context8, key8, p0).send(IFO02010101new.requestQueue, new SwitchCallback(6, this));
                break;
            }
            // Treats p0 as JSON for a WaterSourceModel. Each source becomes one line: its
            // category, a comma and space, then the first comma-separated part of its comment. The
            // lines go into the host's two text views.
            case 9: {
                QueueHost mm;
                String upper9;
                Object obj9;
                obj9 = new com.google.gson.a().b(p0, new c23<>(WaterSourceModel.class));
                WaterSourceModel model9;
                model9 = (WaterSourceModel) obj9;
                List wl;
                wl = model9.getWaterSourceList();
                int wSize;
                wSize = model9.getWaterSourceList().size();
                upper9 = "";
                String st2_9;
                // With one to five sources, every line goes to waterView1, each ending in a
                // newline, and waterView2 gets an empty string.
                if (wSize <= 5 && wSize > 0) {
                    st2_9 = "";
                    for (int a9 = 0; a9 < wSize; a9++) {
                        List b_9;
                        b_9 = StringSplitter.split(((WaterSource) wl.get(a9)).getComment(), new String[]{","});

                        if (a9 == wSize) {
                            StringBuilder sb9;
                            sb9 = new StringBuilder(st2_9);
                            sb9.append(((WaterSource) wl.get(a9)).getCategory());
                            sb9.append(", ");
                            sb9.append(b_9.get(0));
                            st2_9 = sb9.toString();
                        } else {
                            StringBuilder sb9;
                            sb9 = new StringBuilder(st2_9);
                            sb9.append(((WaterSource) wl.get(a9)).getCategory());
                            sb9.append(", ");
                            sb9.append(b_9.get(0));
                            sb9.append("\n");
                            st2_9 = sb9.toString();
                        }
                    }
                } else {
                    String st3_9;
                    st3_9 = "";

                    // Up to ten sources: the first five go to the first view, the rest to the second
                    int count9 = Math.min(wSize, 10);
                    for (int i9 = 0; i9 < count9; i9++) {
                        List t9;
                        t9 = StringSplitter.split(((WaterSource) wl.get(i9)).getComment(), new String[]{","});

                        // Index 4 and index 9 close their blocks without a newline, and every
                        // other line ends with one.
                        if (i9 < 4) {
                            StringBuilder st1;
                            st1 = new StringBuilder(upper9);
                            st1.append(((WaterSource) wl.get(i9)).getCategory());
                            st1.append(", ");
                            st1.append(t9.get(0));
                            st1.append("\n");
                            upper9 = st1.toString();
                        } else if (i9 == 4) {
                            StringBuilder st2;
                            st2 = new StringBuilder(upper9);
                            st2.append(((WaterSource) wl.get(i9)).getCategory());
                            st2.append(", ");
                            st2.append(t9.get(0));
                            upper9 = st2.toString();
                        } else if (i9 == 9) {
                            StringBuilder st3;
                            st3 = new StringBuilder(st3_9);
                            st3.append(((WaterSource) wl.get(i9)).getCategory());
                            st3.append(", ");
                            st3.append(t9.get(0));
                            st3_9 = st3.toString();
                        } else {
                            StringBuilder st4;
                            st4 = new StringBuilder(st3_9);
                            st4.append(((WaterSource) wl.get(i9)).getCategory());
                            st4.append(", ");
                            st4.append(t9.get(0));
                            st4.append("\n");
                            st3_9 = st4.toString();
                        }
                    }

                    // The two blocks are swapped into place: the first five lines go to waterView1
                    // and the rest to waterView2 below.
                    st2_9 = upper9;
                    upper9 = st3_9;
                }

                mm = (QueueHost) this.payload;
                mm.waterView1.setText(st2_9);
                mm.waterView2.setText(upper9);
                break;
            }
            // Tells the user the video host link is available and re-enables the request button
            // with new text. It then stores a ContentAdapter built from the shared web view and p0
            // on the dialog.
            case 16: {
                LiveStreamDialog b1;
                b1 = (LiveStreamDialog) this.payload;
                Toast.makeText(b1.getContext(), "取得連線視訊主機連線，可開啟視訊連線!!", 0).show();
                b1.requestButton.setEnabled(true);
                b1.requestButton.setText("建立連線");
                b1.webClientHolder = new ContentAdapter(b1.getContext(), BasePage.sharedWebView, p0, 11);
                break;
            }
            // Reads the body of p0 and parses it into groups. Only the first group's items are
            // used, each converted to a CDSMember and added to the host's member list when it
            // passes the filter below.
            case 20: {
                SelectMemberGroupDialog host;
                host = (SelectMemberGroupDialog) ((KindCallback) this.payload).payload;
                String content;
                ArrayList v;
                content = StringUtils.readBody(p0);

                try {
                    v = StringUtils.parseResponse(content);

                    // An empty result leaves the list and the adapter untouched.
                    if (v.size() != 0) {
                        ArrayList people;
                        people = ((ResponseGroup) v.get(0)).items;
                        Iterator i1;
                        i1 = people.iterator();

                        while (i1.hasNext()) {
                            ResponseMember zq;
                            CDSMember member;
                            zq = (ResponseMember) i1.next();
                            member = new CDSMember();
                            member.setName(zq.name);

                            // Status 0 splits on the transfer flag, then on the work flag. Any
                            // other status marks the member as working and attaches a fixed memo.
                            if (zq.statusCode.equals("0")) {
                                if (zq.transferFlag.equals("true")) {
                                    member.setIs_work(true);
                                    member.setMemo("轉出勤");
                                } else if (zq.workFlag.equals("1")) {
                                    member.setIs_work(true);
                                } else {
                                    member.setIs_work(false);
                                }
                            } else {
                                member.setIs_work(true);
                                member.setMemo("義消");
                            }

                            member.setIs_enter(false);
                            member.setId(zq.memberId);
                            // Members are added only when not transferred, not working by work
                            // flag, not already listed by name, and not status 1. So a status-0
                            // entry that is added is never working, while status 2 entries are
                            // added as working.
                            if (zq.transferFlag.equals("true") || zq.workFlag.equals("1") || host.memberNames.contains(member.getName()) || zq.statusCode.equals("1"))
                                continue;

                            host.members.add(member);
                        }

                        // The adapter refreshes once after the loop. A parse failure, or a null
                        // flag or status, is swallowed: members added before it stay in the list
                        // but no refresh happens.
                        host.memberAdapter.refresh();
                    }
                } catch (Exception e) {
                }

                break;
            }
            // Posts the record's requestKey with p0 as the value to the arrival-time car-model
            // path. Replies go through ResponseDispatcher2 7 into SwitchCallback 23, and errors go
            // to ErrorListener3 19.
            case 22: {
                i91 rq22;
                SwitchCallback y22;
                RequestParams params22;
                String url22;
                Context context22;
                ArrivalRecord l;
                l = (ArrivalRecord) this.payload;
                String key22;
                key22 = l.requestKey;
                context22 = l.context;
                params22 = new RequestParams();
                params22.value = "";
                params22.key = key22;
                url22 = ApiPaths.baseUrl(context22).concat("/arrivalTime/getCarModel");
                params22.value = p0;
                rq22 = l.requestQueue;
                y22 = new SwitchCallback(23, this);
                ResponseDispatcher2 uz22;
                uz22 = new ResponseDispatcher2(7, y22);
                ErrorListener3 a1_22;
                a1_22 = new ErrorListener3(19);
                BaseRequest bd8_22;
                bd8_22 = new TypedRequest(params22, url22, uz22, a1_22, 9);
                bd8_22.retryPolicy = new jd0(0, -1);
                rq22.a(bd8_22);
                break;
            }
            // Shows p0 as the commander text. An empty string shows the fixed placeholder instead,
            // so the field never appears blank.
            case 24: {
                int i24;
                i24 = p0.length();
                CaseDetailDialog owner24 = ((ResultCallbackA) this.payload).dialog;

                if (i24 > 0) {
                    owner24.commanderText.setText(p0);
                } else {
                    owner24.commanderText.setText("暫無");
                }

                break;
            }
            default: {
                CaseDetailDialog n17;
                n17 = ((ResultCallbackA) this.payload).dialog;
                String v17;
                v17 = StringUtils.readBody(p0);

                // The XML parse and read exceptions are ignored, which leaves the button at full
                // colour. Other runtime exceptions are not caught here.
                try {
                    // Grey out the button when the detail has no entries
                    if (StringUtils.parseDetail(v17, n17.caseRecord.caseInfo.caseKey).items.size() == 0) {
                        // Saturation 0 turns the button background grey, and alpha 0.5 makes it
                        // half transparent. The filter is kept on the dialog as grayFilter.
                        ColorMatrix mat;
                        mat = new ColorMatrix();
                        mat.setSaturation(0.0F);
                        n17.grayFilter = new ColorMatrixColorFilter(mat);
                        n17.fuelPipeButton.getBackground().setColorFilter(n17.grayFilter);
                        n17.fuelPipeButton.setAlpha(0.5F);
                    }
                } catch (ParserConfigurationException e17) {
                } catch (SAXException e17) {
                } catch (IOException e17) {
                }
            }
        }
    }

    /**
     * Copies one team's fields from the JSON reply into the dialog's RecordEntry. It rebuilds the
     * member list from the optional members array, then renders the dialog.
     */
    @Override
    public void onResponse(JSONObject p0) {
        TeamInfoDialog t;

        t = (TeamInfoDialog) ((RouterTask) this.payload).second;
        Objects.toString(p0);

        // getInt and getString throw JSONException when a key is missing or of the wrong type.
        // That jumps to the log call, leaving fields set so far in place and skipping render.
        try {
            ((RecordEntry) t.record).sizeValue = p0.getInt("area-type");
            ((RecordEntry) t.record).bookName = p0.getString("cs-no");
            ((RecordEntry) t.record).yearValue = p0.getInt("seq");
            RecordEntry recordEntry;
            recordEntry = (RecordEntry) t.record;
            p0.getString("ldate");
            recordEntry.getClass();
            recordEntry = (RecordEntry) t.record;
            p0.getString("luser");
            recordEntry.getClass();
            ((RecordEntry) t.record).authorName = p0.getString("team-name");
            ((RecordEntry) t.record).prefixText = p0.getString("entry-time");
            ((RecordEntry) t.record).suffixText = p0.getString("positive-time");
            ((RecordEntry) t.record).noteText = p0.getString("auxiliary-time1");
            ((RecordEntry) t.record).extraText = p0.getString("auxiliary-time2");
            ((RecordEntry) t.record).widthValue = p0.getInt("flat");
            ((RecordEntry) t.record).heightValue = p0.getInt("floor");
            ((RecordEntry) t.record).weightValue = p0.getInt("capacity");
            ((RecordEntry) t.record).publisherName = p0.getString("team-memo");
            ((RecordEntry) t.record).editionValue = p0.getInt("mission");
            ((RecordEntry) t.record).isbnText = p0.getString("mission-memo");
            ((RecordEntry) t.record).titleText = p0.getString("leder-name");
            // memberList is cleared first so it holds only this reply's members.
            t.memberList.clear();

            // Without a members key, the list stays empty and pageCount keeps its earlier value.
            if (p0.has("members")) {
                JSONArray a;
                a = p0.getJSONArray("members");
                ((RecordEntry) t.record).pageCount = a.length();

                // pageCount equals the array length. Each entry must have a team-id readable as an
                // int and the other keys read here, or the whole update stops.
                for (int i = 0; i < a.length(); i++) {
                    JSONObject jsonObject15;
                    PassengerRecord u;
                    u = new PassengerRecord();
                    jsonObject15 = a.getJSONObject(i);
                    String id;
                    id = jsonObject15.getString("cs-no");
                    id = String.valueOf(jsonObject15.getInt("team-id"));
                    u.name = jsonObject15.getString("name");
                    u.jobTitle = jsonObject15.getString("job-title");
                    u.deptName = jsonObject15.getString("dept-name");
                    u.userId = jsonObject15.getString("user-id");
                    t.memberList.add(u);
                    ((RecordEntry) t.record).itemList.add(u);
                }
            }

            // Render runs only when every field parsed.
            TeamInfoDialog.render(t);
        } catch (JSONException v12) {
            Log2.error(v12);
        }
    }

    /**
     * Passes the number to MapRescueDialog.requestRefresh. Kind 10 reaches the dialog through
     * RouterTask and Decoder, while every other kind uses EventHandler.owner.
     */
    @Override
    public void accept(int p0) {
        switch (this.kind) {
            case 10:
                MapRescueDialog.requestRefresh((MapRescueDialog) ((Decoder) ((RouterTask) this.payload).second).mapDialog, p0);
                break;
            default:
                MapRescueDialog.requestRefresh((MapRescueDialog) ((EventHandler) this.payload).owner, p0);
        }
    }

    /**
     * Reacts to a tapped marker. A null title clears the cluster adapter. A title listed in
     * markerList shows that group's rows and moves the camera to the marker. An unlisted title
     * leaves the map as is.
     */
    @Override
    public boolean matches(MapMarker p0) {
        p0.getTitle();
        p0.getId();
        p0.setFlatEnabled();
        String title;
        title = p0.getTitle();
        p0.getId();
        MapRescueDialog km;
        km = (MapRescueDialog) this.payload;

        if (title == null) {
            km.markerManager.setClusterAdapter(null);
        } else if (km.markerList.contains(title)) {
            // Rows are collected in display order from km.displayRows, and headers themselves are
            // left out of fl.
            MultiTaskHolder v;
            v = km.markerManager;
            Context b1;
            b1 = km.context;
            ArrayList fl;
            fl = new ArrayList();
            ArrayList items;
            items = km.displayRows;
            // Rows after a header row belong to that header until the next one
            boolean inGroup = false;

            // For rows header A, r1, r2, header B, r3 and title A, fl becomes r1, r2. The flag
            // turns off at header B, so r3 is not included.
            for (int i = 0; i < items.size(); i++) {
                UnitInfo item;
                item = (UnitInfo) items.get(i);

                if (item.depth == 0) {
                    inGroup = item.groupKey.equals(title);
                }

                if (inGroup && item.depth != 0) fl.add(item);
            }

            // The new adapter holds only the chosen group's rows, and ClusterStyle 5 is set as the
            // cluster listener right after.
            v.setClusterAdapter(new ContentAdapter(b1, fl));
            km.markerManager.setClusterListener(new ClusterStyle(5));
            MultiTaskHolder m;
            m = km.markerManager;
            double pl;
            pl = p0.getPosition().b;
            double pm;
            pm = p0.getPosition().n;
            // The view moves to the pair built from p0.getPosition() at zoom 16.0.
            m.moveCamera(CameraUpdates.newLatLngZoom(new LatLng(pl, pm), 16.0f));
        }

        // The info window opens and true is returned on every path, including a null or unlisted
        // title.
        p0.showInfoWindow();
        return true;
    }

    /**
     * Passes all six strings in the same order to OrgStructDialog.requestData for the listener's
     * owner.
     */
    @Override
    public void onValues(String p0, String p1, String p2, String p3, String p4, String p5) {
        OrgStructDialog.requestData(((DialogClickListener2) this.payload).owner, p0, p1, p2, p3, p4, p5);
    }

    /**
     * Acts on an array reply only when the request's ApiParamsRunnable is marked valid; otherwise
     * nothing happens.
     */
    @Override
    public void handleArray(JSONArray p0) {
        switch (this.kind) {
            case 17: {
                Objects.toString(p0);
                ApiParamsRunnable zj17;
                TeamDialog q17;
                zj17 = (ApiParamsRunnable) this.payload;
                q17 = (TeamDialog) zj17.dialog;

                // Kind 17 refreshes the team description list and then closes the dialog, so the
                // refresh runs while the dialog is still showing.
                if (zj17.valid) {
                    ((ListRefresher) q17.descText).refresh();
                    q17.dismiss();
                }
                break;
            }
            default: {
                ApiParamsRunnable zj18;
                TeamMemberDialog q18;
                zj18 = (ApiParamsRunnable) this.payload;

                // The default starts fetchLocation on the member dialog's api with its
                // callbackTarget. The reply goes to a new ValidatedInputHandler made with code 2.
                if (zj18.valid) {
                    q18 = (TeamMemberDialog) zj18.dialog;
                    int i18;
                    i18 = TeamMemberDialog.DEFAULT_MODE;
                    q18.api.fetchLocation(q18.callbackTarget, new ValidatedInputHandler(q18, 2));
                }
            }
        }
    }
}
