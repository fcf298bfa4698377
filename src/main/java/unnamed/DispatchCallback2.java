/*
 * Routes results from many listener interfaces to dialogs and screens. The int type picks a branch
 * in onError, updateMembers, onSuccess2, onResult and onItemClick, and target holds the object
 * that branch casts and updates. Several other methods ignore type and expect one fixed target
 * shape, such as a QueueHost for showCaseDetail. A request's listener calls in here; the branch
 * writes lists, adapters and texts on the target and often starts the next request through
 * fetchLocation with a new task object. Only the two final fields are kept, so type and target
 * must be paired at construction: a mismatch ends in ClassCastException, and an unlisted type
 * falls to each switch's default.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.model.CDSMember;
import com.meltedor.appofficer63.model.lsPAR;
import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Because it implements all of these interfaces, one instance can be handed to any request or
 * adapter that needs one of them. The branch that runs is fixed at construction, not by which
 * interface the caller sees.
 */
public final class DispatchCallback2
        implements ItemsCallback, StringCallback2, ResultCallback, CheckListCallback,
        LoadListener, Refreshable, PlacesListener, ErrorListener, MemberListCallback, ImageListener,
        LockListener, SixStringListener, RadioUpdateListener, SuccessListener, IndexListener {
    /**
     * Selects the branch in each switch. Cases seen range from 0 to 27. A value with no case runs
     * the default branch, and that branch casts target to a different class in each method.
     */
    public final int type;
    /**
     * Its runtime class must match what the branch for type casts it to, for example a ChildMap
     * whose owner is an ActionDialog for type 5. The cast is only checked when a callback arrives,
     * not here.
     */
    public final Object target;

    public DispatchCallback2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    private final void discardText(String str) {
    }

    private final void discardNote(String str) {
    }

    private final void reset() {
    }

    @Override
    public void onError(String errorMsg) {
        // Most branches reach the dialog through a wrapper held in target (DispatchingHandler,
        // SubscriptionOptions, EventHandler, ChildMap and others) and show the message as a short
        // toast on that dialog's context.
        switch (this.type) {
            case 0:
                Toast.makeText(((LayerDialog) ((DispatchingHandler) this.target).target).context, errorMsg,
                        Toast.LENGTH_SHORT).show();
                return;
            case 1: {
                // Type 1 shows the empty-list view and sets the count text to 0, so a failed load
                // looks like a load with no members.
                PopupDialog3 dialog = (PopupDialog3) ((DispatchingHandler) this.target).target;
                ((TextView) dialog.fifthOption).setVisibility(View.VISIBLE);
                dialog.secondaryView.setText("0");
                return;
            }
            case 2:
                Toast.makeText(((SetLeaderDialog) ((SubscriptionOptions) this.target).dialog).activity, errorMsg,
                        Toast.LENGTH_SHORT).show();
                return;
            case 3:
                Toast.makeText(((LeaderRadioDialog) ((SubscriptionOptions) this.target).dialog).context, errorMsg,
                        Toast.LENGTH_SHORT).show();
                return;
            case 4:
                Toast.makeText(((ChangeLeaderRadioDialog) ((EventHandler) this.target).owner).context, errorMsg,
                        Toast.LENGTH_SHORT).show();
                return;
            case 5:
                Toast.makeText(((ActionDialog) ((ChildMap) this.target).owner).context, errorMsg,
                        Toast.LENGTH_SHORT).show();
                return;
            case 6: {
                // Type 6 reacts to an error the same way onSuccess2 reacts to success, apart from
                // the toast. It shows the message as a long toast and then asks for the location
                // again, with ClientSettings mode 3. The strings are passed in the order slot1,
                // slot4, slot3, the dialog's callback, slot2.
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.target;
                ActionDialog action = (ActionDialog) actionDispatcher.slot5;
                Toast.makeText(action.context, errorMsg, Toast.LENGTH_LONG).show();
                String str2 = (String) actionDispatcher.slot1;
                String str3 = (String) actionDispatcher.slot4;
                String str4 = (String) actionDispatcher.slot3;
                String str5 = (String) action.callback;
                String str6 = (String) actionDispatcher.slot2;
                ((COM02010101) action.model).fetchLocation((i91) action.target,
                        new ClientSettings(action, str2, str3, str4, str5, str6, 3));
                return;
            }
            case 7:
                ((DrawableHolder) ((CachedValue) this.target).holder).notifyListeners();
                return;
            case 8:
                Toast.makeText(((EditCountDialog) ((ChildMap) this.target).owner).context, errorMsg,
                        Toast.LENGTH_SHORT).show();
                return;
            case 10: {
                // getClass on the message throws NullPointerException when it is null, before any
                // toast is shown.
                errorMsg.getClass();
                Toast.makeText(((QueueHost) this.target).getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                return;
            }
            case 11: {
                // Type 11 toasts twice: first the plain message on the choice dialog, then a fixed
                // prefix joined to the message on the earlier dialog held by its callback. It then
                // dismisses the earlier dialog first and the choice dialog second.
                ChoiceDialog2 dialog3 = (ChoiceDialog2) ((ChildMap) this.target).owner;
                Toast.makeText(dialog3.context, errorMsg, Toast.LENGTH_SHORT).show();
                Dialog prevDialog = ((DialogHolder) dialog3.callback).dialog;
                Toast.makeText(prevDialog.getContext(), "\u6848\u4ef6\u9023\u7d50\u5931\u6557" + errorMsg,
                        Toast.LENGTH_SHORT).show();
                prevDialog.dismiss();
                dialog3.dismiss();
                return;
            }
            case 13:
                Toast.makeText(((MapRescueDialog) ((EventHandler) this.target).owner).context, errorMsg,
                        Toast.LENGTH_SHORT).show();
                return;
            case 14:
                // Type 14 ignores errors and leaves the method without any change.
                break;
            case 15:
                Toast.makeText(((OrgChartDialog) ((EventHandler) this.target).owner).context, errorMsg,
                        Toast.LENGTH_SHORT).show();
                break;
            case 18: {
                // Type 18 resets the history view to show no records: total 0 and page text 0/0.
                // It has no return and falls through to case 16, which returns.
                LsHistoryDialog lsDialog = (LsHistoryDialog) ((SwitchCallback) this.target).target;
                lsDialog.noneText.setVisibility(View.VISIBLE);
                lsDialog.totalText.setText("0");
                lsDialog.pageText.setText("0/0");
                Toast.makeText(lsDialog.context, errorMsg, Toast.LENGTH_SHORT).show();
            }
            case 16:
                return;
            case 21:
                ((CallbackTask2) this.target).host.loadingView.setVisibility(View.GONE);
                return;
            case 25:
                Toast.makeText(((OrgStructDialog) ((RouterTask) this.target).second).context, errorMsg,
                        Toast.LENGTH_SHORT).show();
                return;
            default: {
                // Any type not listed above ends here and must carry a QrCodeDialog. The check
                // section and the right panel are hidden, which is the reverse of what the default
                // branch of updateMembers does on success. A null view ends in wu.F followed by
                // throw null.
                errorMsg.getClass();
                QrCodeDialog dialog2 = (QrCodeDialog) this.target;
                View checkll = dialog2.checkll;
                if (checkll == null) {
                    wu.F("checkll");
                    throw null;
                }
                checkll.setVisibility(View.GONE);
                View rightRR = dialog2.rightRR;
                if (rightRR == null) {
                    wu.F("rightRR");
                    throw null;
                }
                rightRR.setVisibility(View.GONE);
                Toast.makeText(dialog2.getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    @Override
    public void updateMembers(ArrayList list) {
        // The index is shared by the loops of cases 2, 3 and 4. Each call enters only one case, so
        // it always starts at 0.
        int i2 = 0;
        switch (this.type) {
            case 1: {
                PopupDialog3 popupDialog = (PopupDialog3) ((DispatchingHandler) this.target).target;
                Context context = popupDialog.getContext();
                // Type 1 builds a NoticeListAdapter by hand. Item events come back through a
                // MultiCallback2 wrapping this dispatcher. The adapter keeps the caller's list
                // itself, since the new empty list is replaced at once. It is stored in
                // seventhOption before the RecyclerView is given it.
                MultiCallback2 callback = new MultiCallback2(1, this);
                String groupId = (String) popupDialog.secondOption;
                String peopleId = (String) popupDialog.thirdOption;
                NoticeListAdapter adapter = new NoticeListAdapter(2);
                adapter.items = new ArrayList<>();
                LayoutInflater.from(context);
                adapter.context = context;
                adapter.items = list;
                adapter.listener = callback;
                adapter.permissionsA = groupId;
                adapter.permissionsB = peopleId;
                popupDialog.seventhOption = adapter;
                ((RecyclerView) popupDialog.fourthOption).setAdapter((NoticeListAdapter) popupDialog.seventhOption);
                // The count text shows the list size. The empty view is only ever made visible
                // here, when the size is 0.
                popupDialog.secondaryView.setText(String.valueOf(list.size()));
                if (list.size() == 0) {
                    ((TextView) popupDialog.fifthOption).setVisibility(View.VISIBLE);
                }
                return;
            }
            case 2: {
                SetLeaderDialog setLeaderDialog = (SetLeaderDialog) ((SubscriptionOptions) this.target).dialog;
                // Type 2 empties members, then adds one black RadioButton labeled name(radio code)
                // per member and appends the member in the same step. Buttons and members
                // therefore grow in the same order.
                setLeaderDialog.members.clear();
                int size = list.size();
                while (i2 < size) {
                    Object obj = list.get(i2);
                    i2++;
                    CDSMember cDSMember = (CDSMember) obj;
                    GroupWatchActivity groupWatchActivity = setLeaderDialog.activity;
                    TextView radioButton = new RadioButton(groupWatchActivity);
                    radioButton.setTextColor(Color.parseColor("#000000"));
                    radioButton.setText(cDSMember.getName() + "(" + cDSMember.getRadio_code() + ")");
                    setLeaderDialog.radioGroup.addView(radioButton);
                    setLeaderDialog.members.add(cDSMember);
                }
                return;
            }
            case 3: {
                LeaderRadioDialog dialog2 = (LeaderRadioDialog) ((SubscriptionOptions) this.target).dialog;
                // Type 3 clears both the buttons and the members before adding. It sorts the
                // caller's list in place with LongOrderComparator(8), so the caller sees the new
                // order too.
                dialog2.radioGroup.removeAllViews();
                dialog2.members.clear();
                if (list.size() > 0) {
                    Collections.sort(list, new LongOrderComparator(8));
                }
                int size = list.size();
                while (i2 < size) {
                    Object obj = list.get(i2);
                    i2++;
                    CDSMember cDSMember = (CDSMember) obj;
                    Context context2 = dialog2.context;
                    TextView radioButton = new RadioButton(context2);
                    radioButton.setTextColor(Color.parseColor("#000000"));
                    radioButton.setText(cDSMember.getName() + "(" + cDSMember.getRadio_code() + ")");
                    dialog2.radioGroup.addView(radioButton);
                    dialog2.members.add(cDSMember);
                }
                return;
            }
            case 4: {
                ChangeLeaderRadioDialog dialog3 = (ChangeLeaderRadioDialog) ((EventHandler) this.target).owner;
                dialog3.radioGroup.removeAllViews();
                dialog3.selectedMembers.clear();
                int size = list.size();
                while (i2 < size) {
                    Object obj = list.get(i2);
                    i2++;
                    CDSMember cDSMember = (CDSMember) obj;
                    Context context3 = dialog3.context;
                    RadioButton radioButton = new RadioButton(context3);
                    radioButton.setTextColor(Color.parseColor("#000000"));
                    radioButton.setText(cDSMember.getName() + "(" + cDSMember.getRadio_code() + ")");
                    // Type 4 tags each button with the member id, which lets a selected button be
                    // traced back to its member without relying on its position.
                    radioButton.setTag(cDSMember.getId());
                    dialog3.radioGroup.addView(radioButton);
                    dialog3.selectedMembers.add(cDSMember);
                }
                return;
            }
            case 11: {
                ChoiceDialog2 choiceDialog = (ChoiceDialog2) ((ChildMap) this.target).owner;
                // Type 11 is the success side of the onError branch: a fixed toast on the earlier
                // dialog, then both dialogs are dismissed, the earlier one first.
                Dialog prevDialog = ((DialogHolder) choiceDialog.callback).dialog;
                Toast.makeText(prevDialog.getContext(), "\u6848\u4ef6\u9023\u7d50\u6210\u529f",
                        Toast.LENGTH_SHORT).show();
                prevDialog.dismiss();
                choiceDialog.dismiss();
                return;
            }
            case 16: {
                // Type 16 does not show the list. It passes it on to the next request, as a
                // RouterTask in mode 6 started through the dialog's service.
                ChoiceDialog2 dialog4 = ((DismissibleResultHandler) this.target).state;
                ((COM02010101) dialog4.service).fetchLocation((i91) dialog4.target,
                        new RouterTask(dialog4, 6, list));
                return;
            }
            case 17: {
                // Type 17 hands the list to the dialog's own callback, which must be a
                // MemberListCallback, and only then dismisses the dialog.
                ChoiceDialog2 choiceDialog2 = (ChoiceDialog2) this.target;
                ((MemberListCallback) choiceDialog2.callback).updateMembers(list);
                choiceDialog2.dismiss();
                return;
            }
            default: {
                QrCodeDialog qrDialog = (QrCodeDialog) this.target;
                (qrDialog.voveList = new ArrayList<>()).clear();
                ArrayList voveList = qrDialog.voveList;
                if (voveList == null) {
                    wu.F("voveList");
                    throw null;
                }
                voveList.addAll(list);
                Context context10 = qrDialog.getContext();
                ArrayList items = qrDialog.voveList;
                if (items == null) {
                    wu.F("voveList");
                    throw null;
                }
                // The TypedListAdapter(25) reads that copied list. The check section and the right
                // panel are then shown again after an earlier error hid them.
                TypedListAdapter adapter = new TypedListAdapter(25);
                adapter.items = new ArrayList<>();
                LayoutInflater.from(context10);
                adapter.items = items;
                RecyclerView rv = qrDialog.varvoArrRV;
                if (rv == null) {
                    wu.F("varvoArrRV");
                    throw null;
                }
                rv.setAdapter(adapter);
                View checkll = qrDialog.checkll;
                if (checkll == null) {
                    wu.F("checkll");
                    throw null;
                }
                checkll.setVisibility(View.VISIBLE);
                View rightRR = qrDialog.rightRR;
                if (rightRR == null) {
                    wu.F("rightRR");
                    throw null;
                }
                rightRR.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    @Override
    public void onSuccess2() {
        switch (this.type) {
            case 5: {
                ActionDialog actionDialog = (ActionDialog) ((ChildMap) this.target).owner;
                // Type 5 starts a location fetch whose RouterTask, mode 1, carries the dialog's
                // title.
                String title = (String) actionDialog.title;
                ((COM02010101) actionDialog.model).fetchLocation((i91) actionDialog.target,
                        new RouterTask(actionDialog, 1, title));
                return;
            }
            case 6: {
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.target;
                ActionDialog action = (ActionDialog) actionDispatcher.slot5;
                // Type 6 shows a fixed success text as a long toast and then repeats the
                // ClientSettings mode 3 request, with the same argument order as in onError.
                Toast.makeText(action.context, "\u5831\u5230\u6210\u529f", Toast.LENGTH_LONG).show();
                String str2 = (String) actionDispatcher.slot1;
                String str3 = (String) actionDispatcher.slot4;
                String str4 = (String) actionDispatcher.slot3;
                String str5 = (String) action.callback;
                String str6 = (String) actionDispatcher.slot2;
                ((COM02010101) action.model).fetchLocation((i91) action.target,
                        new ClientSettings(action, str2, str3, str4, str5, str6, 3));
                return;
            }
            case 8:
                // Type 8 does nothing on success; its error side only shows a toast.
                break;
            case 12:
                try {
                    // Type 12 starts TaskRunner2 in mode 10 on a new thread. The dialog's context
                    // must be an Activity. Any exception thrown while setting this up, including a
                    // failed cast, is caught and dropped, and the method then ends silently.
                    MapRescueDialog rescueDialog = (MapRescueDialog) ((Decoder) ((RouterTask) this.target).second).dialog;
                    Activity activity = (Activity) rescueDialog.context;
                    new Thread(new TaskRunner2(rescueDialog, activity, 10, false)).start();
                    break;
                } catch (Exception e) {
                    break;
                }
            case 14:
                // Type 14 reports a finished upload with a fixed short toast. Its onError case
                // does nothing.
                Toast.makeText(((MapRescueDialog) ((MultiModeHandler) this.target).data).context,
                        "\u622a\u5716\u4e0a\u50b3\u81f3\u7db2\u9801\uff0c\u5b8c\u6210\uff01", Toast.LENGTH_SHORT).show();
                return;
            case 21:
                ((CallbackTask2) this.target).host.loadingView.setVisibility(View.VISIBLE);
                return;
            default: {
                // The default branch expects a CommandDialog whose params list has at least three
                // entries. The third entry becomes the argument of a RouterTask in mode 10. With
                // two or fewer entries nothing is sent.
                CommandDialog dialog = (CommandDialog) this.target;
                List params = (List) dialog.params;
                if (params.size() > 2) {
                    String str7 = (String) params.get(2);
                    dialog.service.fetchLocation(dialog.requestQueue, new RouterTask(dialog, 10, str7));
                }
                return;
            }
        }
    }

    @Override
    public void onResult(String content) {
        switch (this.type) {
            case 7:
                ((DrawableHolder) ((CachedValue) this.target).holder).notifyListeners();
                return;
            case 9: {
                // Type 9 receives a token as content. It builds a readable PAR report in s and
                // collects in changedList only the teams whose status or note was edited, then
                // posts the changed teams together with the token.
                CaseEditDialog dialog = (CaseEditDialog) this.target;
                ArrayList teamResultList = dialog.parList;
                ArrayList changedList = new ArrayList<>();
                String s = "";
                for (int i = 0; i < teamResultList.size(); i++) {
                    // Row i of the adapter's holders is taken to belong to parList entry i, so
                    // there must be at least as many holders as teams.
                    View view = ((InputViewHolder) ((ArrayList) dialog.adapter.holders).get(i)).view;
                    TextView textView = (TextView) view.findViewById(R.id.nameTV);
                    CompoundButton statusSwitch = (Switch) view.findViewById(R.id.statusSW);
                    EditText editText = (EditText) view.findViewById(R.id.messageET);
                    EditText checkCountEditText = (EditText) view.findViewById(R.id.checkET1);
                    EditText unreachedCountEditText = (EditText) view.findViewById(R.id.checkET2);
                    // Each team's line starts from the report built so far, followed by a fixed
                    // header and the current time. The time uses the pattern yyyy/MM/dd hh:mm:ss
                    // in Locale.US, which is a 12-hour clock with no AM or PM marker. The team
                    // name comes last.
                    StringBuilder paReportBuilder = StringBuilders.builderOf(s,
                            "\nPAR\u56de\u5831\u6642\u9593\uff1a");
                    Locale locale = Locale.US;
                    String paReportStr = JsonUtils.builderOf(paReportBuilder
                            .append(new SimpleDateFormat("yyyy/MM/dd hh:mm:ss", locale)
                                    .format(Calendar.getInstance().getTime()))
                            .append("\n").toString())
                            .append(((lsPAR) teamResultList.get(i)).getTeam_name()).toString();
                    String statusStr;
                    int statusInt;
                    // A checked switch means status 0 and an unchecked one means status 1, each
                    // with its own fixed label.
                    if (statusSwitch.isChecked()) {
                        statusStr = paReportStr.concat("\uff0c\u5b89\u5168\uff0c");
                        statusInt = 0;
                    } else {
                        statusStr = paReportStr.concat("\uff0c\u5371\u96aa\uff0c");
                        statusInt = 1;
                    }
                    String messageStr = editText.getText().toString();
                    // s is reassigned to the whole line. The line already begins with the earlier
                    // s, so the report grows team by team instead of being rebuilt.
                    s = JsonUtils.concat(statusStr, "\u88dc\u8ff0\uff1a", messageStr);
                    String checkCountStr = checkCountEditText.getText().toString();
                    String unreachedCountStr = unreachedCountEditText.getText().toString();
                    // A team counts as changed when its status or its typed note differs from the
                    // stored values. The comparison uses the note before any counts are added to
                    // it.
                    if (statusInt != ((lsPAR) teamResultList.get(i)).getTeam_result()
                            || !messageStr.equals(((lsPAR) teamResultList.get(i)).getTeam_message())) {
                        ((lsPAR) teamResultList.get(i)).setTeam_result(statusInt);
                        // Counts are only added for changed teams. A note "ok" with check count 3
                        // is stored as "ok&&", a fixed label and then 3, and the report gains a
                        // matching phrase. An empty count field adds nothing.
                        if (checkCountStr.length() > 0) {
                            messageStr = JsonUtils.concat(messageStr, "&&\u6e05\u67e5\u78ba\u8a8d\u4eba\u6578",
                                    checkCountStr);
                            s = StringBuilders.concat(s, "\uff0c\u6e05\u67e5\u78ba\u8a8d\u4eba\u6578\uff1a",
                                    checkCountStr, "\u4f4d");
                        }
                        if (unreachedCountStr.length() > 0) {
                            messageStr = JsonUtils.concat(messageStr, "&&\u7121\u6cd5\u806f\u7e6b\u4eba\u6578",
                                    unreachedCountStr);
                            s = StringBuilders.concat(s, "\uff0c\u7121\u6cd5\u806f\u7e6b\u4eba\u6578\uff1a",
                                    unreachedCountStr, "\u4f4d");
                        }
                        ((lsPAR) teamResultList.get(i)).setTeam_message(messageStr);
                        changedList.add((lsPAR) teamResultList.get(i));
                    }
                    // Lines are joined by newlines, with none after the last team.
                    if (i != teamResultList.size() - 1) {
                        s = s.concat("\n");
                    }
                }
                String callNo = dialog.callNo;
                String stationName = dialog.stationName;
                String officerName = dialog.officerName;
                Context context5 = dialog.context;
                // Only changedList goes into detail, so teams that were not edited are not sent.
                // The case number, station and officer come from the dialog.
                DispatchData dispatchData = new DispatchData(17);
                dispatchData.token = "";
                dispatchData.csNo = callNo;
                dispatchData.controlPointId = stationName;
                dispatchData.modifierId = officerName;
                dispatchData.detail = new com.google.gson.a().f(changedList);
                String baseUrl = ApiPaths.baseUrl;
                String fullUrl = JsonUtils.buildUrl(context5, new StringBuilder(), "/dispatch/leaderStation/setPARData");
                // The token ends up as content; the empty token set earlier is overwritten before
                // the request is built.
                dispatchData.token = content;
                i91 re = CaseEditDialog.queue;
                // One RouterTask in mode 2, carrying the report text, is shared by
                // CallbackDispatcher(16) and CallbackDispatcher2(12). Whichever of them the
                // request calls reaches the same task.
                RouterTask routerTask = new RouterTask(this, 2, s);
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(16, routerTask);
                CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2(12, routerTask);
                BaseRequest request = new ApiParamsRequest(dispatchData, fullUrl, callbackDispatcher, callbackDispatcher2, 22);
                request.retryPolicy = new jd0(0, -1);
                re.a(request);
                return;
            }
            case 27: {
                // Type 27 uses the token for a car status request. It passes the group id, the
                // unit id and content to ServiceRequest(11), and the answer returns through a
                // MultiCallback2 of type 20 that wraps this dispatcher.
                SelectMemberGroupDialog app = (SelectMemberGroupDialog) this.target;
                String s = app.groupInfo.groupId;
                String unitId = app.unitId;
                Context b = app.context;
                new ServiceRequest(11, b, s, unitId, content).enqueueCarStatus(app.requestQueue,
                        new MultiCallback2(20, this));
                return;
            }
            default:
                ((TextUpdateTask) this.target).owner.messageTV.setText(content);
                return;
        }
    }

    /**
     * Type 25: the server's error message from StationRequest.load, shown like onError.
     */
    @Override
    public void showMessage(String message) {
        onError(message);
    }

    /**
     * Fills the organization dialog: header texts first, then the units sorted by typeCode into
     * five lists and the check-in tree. target must be a RouterTask holding the earlier record in
     * first and the dialog in second. The item lists are cleared and refilled on each call, but
     * records is only appended to. Type 25: the answer of StationRequest.load (JsonResponseHandler 11).
     */
    @Override
    public void onLockChanged(CommandInfo dispatchInfo) {
        RouterTask orgTask = (RouterTask) this.target;
        CommandInfo data = (CommandInfo) orgTask.first;
        OrgStructDialog dialog = (OrgStructDialog) orgTask.second;
        Objects.toString(dispatchInfo);
        ArrayList dispatchData = dispatchInfo.leaderStations;
        if (dispatchData != null) {
            // dispatchInfo supplies the header fields and records. The unit list and the tree mode
            // come from the earlier CommandInfo in first.
            dialog.records.addAll(dispatchData);
        }
        // flag decides the tree shape built further down: true nests location nodes under group
        // nodes, false hangs location nodes straight from the root.
        dialog.flag = data.startGroup;
        String dispatchHeader;
        // The commander line is added only when the commander is present, and the radio call only
        // when it is also present. The command radio code is appended directly (null shows as null).
        if (dispatchInfo.fireCommander != null) {
            dispatchHeader = "\u73fe\u5834\u6307\u63ee\u5b98\n" + dispatchInfo.fireCommander;
            if (dispatchInfo.commanderRadioCall != null) {
                dispatchHeader = JsonUtils.appendAll(StringBuilders.builderOf(dispatchHeader, "("),
                        dispatchInfo.commanderRadioCall, ")");
            }
        } else {
            dispatchHeader = "\u73fe\u5834\u6307\u63ee\u5b98";
        }
        // The header is followed by [command radio code][leader radio code]. For a commander A
        // with radio call R1 and codes C and L it reads: fixed title, newline, A(R1)[C][L].
        dialog.filterText = JsonUtils.appendAll(StringBuilders.builderOf(dispatchHeader, "[")
                .append(dispatchInfo.commandRadioCode).append("]["), dispatchInfo.leaderRadioCode, "]");
        dialog.rootLeaderTV.setText(dialog.filterText);
        // Server fields may hold the text "null". A control point's leader line shows the
        // placeholder only when both leader and radio code contain it; otherwise both values are
        // printed, even if one of them is "null". All four fields must be non-null.
        String latLngStr = dispatchInfo.cp4Leader.contains("null") && dispatchInfo.cp4RadioCode.contains("null")
                ? "\u7121"
                : JsonUtils.appendAll(new StringBuilder().append(dispatchInfo.cp4Leader).append("("),
                        dispatchInfo.cp4RadioCode, ")");
        // Written as a negation, this is the same rule as for control point 4: the placeholder is
        // used only when both values contain "null".
        String stationStr = !dispatchInfo.cp5Leader.contains("null") || !dispatchInfo.cp5RadioCode.contains("null")
                ? JsonUtils.appendAll(new StringBuilder().append(dispatchInfo.cp5Leader).append("("),
                        dispatchInfo.cp5RadioCode, ")")
                : "\u7121";
        TextView district = dialog.rLeaderTV;
        // Each leader line reads: fixed prefix, leader text, then [leader code][area code].
        JsonUtils.appendAndShow(JsonUtils.builderOf("\u5e36\u968a\u5b98\uff1a", latLngStr, "[")
                .append(dispatchInfo.cp4CodeLeader).append("]["), dispatchInfo.cp4CodeArea, "]", district);
        TextView userIdTV = dialog.quickLeaderTV;
        JsonUtils.appendAndShow(JsonUtils.builderOf("\u5e36\u968a\u5b98\uff1a", stationStr, "[")
                .append(dispatchInfo.cp5CodeLeader).append("]["), dispatchInfo.cp5CodeArea, "]", userIdTV);
        // staffItems is not cleared. It is the lookup table for the group, area and position
        // indices set on check-in units.
        ArrayList targetList = dialog.staffItems;
        ArrayList rescueItems = dialog.rescueItems;
        rescueItems.clear();
        ArrayList withdrawItems = dialog.withdrawItems;
        withdrawItems.clear();
        ArrayList gatherItems = dialog.gatherItems;
        gatherItems.clear();
        ArrayList fastItems = dialog.fastItems;
        fastItems.clear();
        ArrayList leaderItems = dialog.leaderItems;
        leaderItems.clear();
        ArrayList checkinItems = dialog.checkinItems;
        checkinItems.clear();
        // Each unit goes into one list by its control point id: cp6001 rescue, cp6002 withdraw,
        // cp6003 gather, cp6004 fast (split by car), cp6005 leader, and anything else check-in.
        ArrayList unitInfos = data.teamGroups;
        int unitCount = unitInfos.size();
        int unitIndex = 0;
        while (unitIndex < unitCount) {
            Object unitObj = unitInfos.get(unitIndex);
            unitIndex++;
            UnitInfo unitResult = (UnitInfo) unitObj;
            String unitId = unitResult.controlPointId;
            // The control point id must not be null. This call and the switch on a String both throw
            // NullPointerException for null.
            unitId.getClass();
            switch (unitId) {
                case "cp6001": {
                    rescueItems.add(unitResult);
                    break;
                }
                case "cp6002": {
                    withdrawItems.add(unitResult);
                    break;
                }
                case "cp6003": {
                    gatherItems.add(unitResult);
                    break;
                }
                case "cp6004": {
                    // A fast unit with members is split into one entry per car. A member whose car
                    // already appeared in this unit goes to the entry JsonUtils.fromEnd(1,
                    // fastItems) returns. Otherwise a new entry named after the car is made with
                    // the unit's owner and id. Members with cars X and Y give two entries.
                    ArrayList carNumberList = new ArrayList<>();
                    if (unitResult.memberList.size() > 0) {
                        ArrayList memberList = unitResult.memberList;
                        int memberCount = memberList.size();
                        int memberIndex = 0;
                        while (memberIndex < memberCount) {
                            Object memberObj = memberList.get(memberIndex);
                            memberIndex++;
                            CDSMember member = (CDSMember) memberObj;
                            if (carNumberList.contains(member.getCar())) {
                                ((UnitInfo) JsonUtils.fromEnd(1, fastItems)).members.add(member);
                            } else {
                                UnitInfo fastGroup = new UnitInfo();
                                fastGroup.ownerId = unitResult.ownerId;
                                carNumberList.add(member.getCar());
                                fastGroup.name = member.getCar();
                                fastGroup.members = null;
                                fastGroup.id = unitResult.id;
                                ArrayList memberForGroup = new ArrayList<>();
                                memberForGroup.add(member);
                                fastGroup.members = memberForGroup;
                                fastItems.add(fastGroup);
                            }
                        }
                        break;
                    }
                    // A fast unit with no members becomes one entry that keeps its name, extra and
                    // id but has null members. The size check above needs the member list to be non-null.
                    UnitInfo fastGroup = new UnitInfo();
                    fastGroup.ownerId = unitResult.ownerId;
                    fastGroup.name = unitResult.name;
                    fastGroup.members = null;
                    fastGroup.extra = unitResult.extra;
                    fastGroup.id = unitResult.id;
                    fastItems.add(fastGroup);
                    break;
                }
                case "cp6005": {
                    leaderItems.add(unitResult);
                    break;
                }
                default: {
                    // A check-in unit gets groupIndex, the index of the staff item named groupId.
                    // Inside that item it gets areaIndex, for the district keyed areaId, and
                    // posIndex, for the position keyed posId. The loops do not stop at a match, so
                    // a later match overwrites an earlier one.
                    String groupId = unitResult.groupId;
                    String areaId = unitResult.areaId;
                    String posId = unitResult.posId;
                    int staffCount = targetList.size();
                    int staffIndex = 0;
                    while (staffIndex < staffCount) {
                        Object namedObj = targetList.get(staffIndex);
                        staffIndex++;
                        NamedItem namedItem = (NamedItem) namedObj;
                        if (namedItem.itemName.equals(groupId)) {
                            int targetListIndex = targetList.indexOf(namedItem);
                            unitResult.groupIndex = targetListIndex;
                            ArrayList districtList = ((NamedItem) targetList.get(targetListIndex)).items;
                            int districtCount = districtList.size();
                            int districtPos = 0;
                            districtLoop:
                            while (districtPos < districtCount) {
                                Object districtObj = districtList.get(districtPos);
                                districtPos++;
                                DistrictItem districtItem = (DistrictItem) districtObj;
                                if (districtItem.key.equals(areaId)) {
                                    int districtIndex = ((NamedItem) targetList.get(targetListIndex)).items
                                            .indexOf(districtItem);
                                    unitResult.areaIndex = districtIndex;
                                    ArrayList posList = ((DistrictItem) ((NamedItem) targetList.get(targetListIndex))
                                            .items.get(districtIndex)).positions;
                                    int posCount = posList.size();
                                    int posIndex = 0;
                                    OrgPosition pos;
                                    // Scans the district's positions. Running out of positions
                                    // jumps to the next district and leaves posIndex unchanged. A
                                    // match stops the scan, and its index is recorded before the
                                    // district loop goes on.
                                    do {
                                        if (posIndex >= posCount) {
                                            continue districtLoop;
                                        }
                                        Object posObj = posList.get(posIndex);
                                        posIndex++;
                                        pos = (OrgPosition) posObj;
                                    } while (!pos.key.equals(posId));
                                    unitResult.posIndex = ((DistrictItem) ((NamedItem) targetList.get(targetListIndex))
                                            .items.get(districtIndex)).positions.indexOf(pos);
                                }
                            }
                        }
                    }
                    // The unit joins the check-in list whether or not any index was found. Indices
                    // with no match keep whatever value the unit already held.
                    checkinItems.add(unitResult);
                    break;
                }
            }
        }
        ArrayList gatherStaffList = dialog.gatherStaff;
        // The staff request starts before withdrawStaff and gatherStaff are rebuilt below.
        dialog.callbacks.fetchLocation(OrgStructDialog.queue, new StaffRequest(dialog, 1));
        // withdrawStaff receives every member of the leader units (cp6005) and gatherStaff every
        // member of the fast entries. Entries with null members, such as an empty fast unit, are
        // skipped.
        ArrayList staffTemp = dialog.withdrawStaff;
        staffTemp.clear();
        int leaderCount = leaderItems.size();
        int leaderIndex = 0;
        while (leaderIndex < leaderCount) {
            Object leaderObj = leaderItems.get(leaderIndex);
            leaderIndex++;
            ArrayList leaderMembers = ((UnitInfo) leaderObj).members;
            if (leaderMembers != null) {
                int memberCount = leaderMembers.size();
                int memberIndex = 0;
                while (memberIndex < memberCount) {
                    Object memberObj = leaderMembers.get(memberIndex);
                    memberIndex++;
                    staffTemp.add((CDSMember) memberObj);
                }
            }
        }
        gatherStaffList.clear();
        int fastCount = fastItems.size();
        int fastIndex = 0;
        while (fastIndex < fastCount) {
            Object fastObj = fastItems.get(fastIndex);
            fastIndex++;
            ArrayList fastMembers = ((UnitInfo) fastObj).members;
            if (fastMembers != null) {
                int memberCount = fastMembers.size();
                int memberIndex = 0;
                while (memberIndex < memberCount) {
                    Object memberObj = fastMembers.get(memberIndex);
                    memberIndex++;
                    gatherStaffList.add((CDSMember) memberObj);
                }
            }
        }
        // A new tree replaces the old one on every call. Its root is a node built from the text
        // "hello", and every other node hangs below it.
        dialog.orgTree = new ChildMap(16);
        TreeNode startNode = new TreeNode("hello");
        // group keys and their nodes, location keys and their nodes
        ArrayList displayList = new ArrayList<>();
        ArrayList nodeList = new ArrayList<>();
        ArrayList nodeNameList = new ArrayList<>();
        ArrayList displayList2 = new ArrayList<>();
        // Grouped mode nests three levels: group, then location, then crew. displayList and
        // nodeList find a group's node, and nodeNameList and displayList2 find a location's node,
        // each pair by the same index.
        if (dialog.flag) {
            int itemCount = checkinItems.size();
            int itemIndex = 0;
            while (itemIndex < itemCount) {
                Object itemObj = checkinItems.get(itemIndex);
                itemIndex++;
                UnitInfo item = (UnitInfo) itemObj;
                // A known group with a known location only gains a crew node. A known group with a
                // new location gets a new location node labeled from posId, the title and the
                // first two entries of getRecordInfo.
                if (displayList.contains(item.groupId)) {
                    if (nodeNameList.contains(item.locationKey)) {
                        TreeNode treeNode = (TreeNode) displayList2.get(nodeNameList.indexOf(item.locationKey));
                        TreeNode node3 = new TreeNode("\u968a\u4f0d");
                        StringBuilder crewBuilder = new StringBuilder().append(item.name).append(",")
                                .append(item.title).append(",").append(item.status).append(",[").append(item.code)
                                .append("][");
                        node3.label = JsonUtils.appendTail(item.note, "]", crewBuilder);
                        dialog.orgTree.addChild(treeNode, node3);
                    } else {
                        TreeNode treeNode = (TreeNode) nodeList.get(displayList.indexOf(item.groupId));
                        TreeNode node2 = new TreeNode("\u4f4d\u7f6e");
                        TreeNode node3 = new TreeNode("\u968a\u4f0d");
                        ArrayList crewEntries = dialog.getRecordInfo(item.posId);
                        String perimeterPhone = (String) crewEntries.get(0);
                        String closePerimeterPhone = (String) crewEntries.get(1);
                        StringBuilder posBuilder = new StringBuilder();
                        posBuilder.append(item.posId);
                        posBuilder.append(",");
                        node2.label = posBuilder.append((String) JsonUtils.appendAndGet(posBuilder,
                                (String) JsonUtils.appendAndGet(posBuilder, item.title, ",", crewEntries, 0), ",",
                                crewEntries, 1)).toString();
                        dialog.orgTree.addChild(treeNode, node2);
                        nodeNameList.add(item.locationKey);
                        displayList2.add(node2);
                        StringBuilder crewBuilder = new StringBuilder().append(item.name).append(",")
                                .append(item.title).append(",").append(item.status).append(",[").append(item.code)
                                .append("][");
                        node3.label = JsonUtils.appendTail(item.note, "]", crewBuilder);
                        dialog.orgTree.addChild(node2, node3);
                    }
                } else {
                    // A new group builds all three nodes. Its labels come from the LeaderStation
                    // records whose group and position names both match.
                    TreeNode node = new TreeNode("\u5206\u7fa4");
                    TreeNode node2 = new TreeNode("\u4f4d\u7f6e");
                    TreeNode node3 = new TreeNode("\u968a\u4f0d");
                    String groupName = item.groupId;
                    String zoneCode = item.posId;
                    ArrayList crewInfo = new ArrayList<>();
                    ArrayList records = dialog.records;
                    int recordCount = records.size();
                    int recordIndex = 0;
                    while (recordIndex < recordCount) {
                        Object recordObj = records.get(recordIndex);
                        recordIndex++;
                        LeaderStation record = (LeaderStation) recordObj;
                        if (groupName.equals(record.groupName) && zoneCode.equals(record.positionName)) {
                            crewInfo.add(record.positionLeaderName);
                            crewInfo.add("[" + record.positionRadioLeader + "][" + record.positionRadioArea + "]");
                            crewInfo.add(record.groupLeaderName);
                            crewInfo.add("[" + record.groupRadioLeader + "][" + record.groupRadioArea + "]");
                        }
                    }
                    // Each matching record adds four entries: position leader, its radio codes,
                    // group leader, its radio codes. With no match there are 0 entries, so four
                    // placeholders are added. The group label uses entries 2 and 3, the location
                    // label entries 0 and 1. With several matches the first record's values are
                    // used.
                    if (crewInfo.size() <= 3) {
                        crewInfo.add("p\u547c\u865f");
                        crewInfo.add("[][]");
                        crewInfo.add("g\u547c\u865f");
                        crewInfo.add("[][]");
                    }
                    StringBuilder childBuilder = new StringBuilder();
                    node.label = childBuilder.append((String) JsonUtils.appendAndGet(childBuilder,
                            (String) JsonUtils.appendAndGet(childBuilder, item.groupId, ", ,", crewInfo, 2), ",",
                            crewInfo, 3)).toString();
                    dialog.orgTree.addChild(startNode, node);
                    displayList.add(item.groupId);
                    nodeList.add(node);
                    StringBuilder posBuilder = new StringBuilder();
                    posBuilder.append(item.posId);
                    posBuilder.append(",");
                    node2.label = posBuilder.append((String) JsonUtils.appendAndGet(posBuilder,
                            (String) JsonUtils.appendAndGet(posBuilder, item.areaId, ",", crewInfo, 0), ",",
                            crewInfo, 1)).toString();
                    dialog.orgTree.addChild(node, node2);
                    nodeNameList.add(item.locationKey);
                    displayList2.add(node2);
                    StringBuilder crewBuilder = new StringBuilder().append(item.name).append(",")
                            .append(item.title).append(",").append(item.status).append(",[").append(item.code)
                            .append("][");
                    node3.label = JsonUtils.appendTail(item.note, "]", crewBuilder);
                    dialog.orgTree.addChild(node2, node3);
                }
            }
        } else {
            int itemCount = checkinItems.size();
            int itemIndex = 0;
            while (itemIndex < itemCount) {
                Object itemObj = checkinItems.get(itemIndex);
                itemIndex++;
                UnitInfo item = (UnitInfo) itemObj;
                // Flat mode keeps only the location level. A new location hangs from the root, and
                // its label joins posId and the title with a wider separator.
                if (nodeNameList.contains(item.locationKey)) {
                    TreeNode treeNode = (TreeNode) displayList2.get(nodeNameList.indexOf(item.locationKey));
                    TreeNode node3 = new TreeNode("\u968a\u4f0d");
                    StringBuilder crewBuilder = new StringBuilder().append(item.name).append(",")
                            .append(item.title).append(",").append(item.status).append(",[").append(item.code)
                            .append("][");
                    node3.label = JsonUtils.appendTail(item.note, "]", crewBuilder);
                    dialog.orgTree.addChild(treeNode, node3);
                } else {
                    TreeNode node2 = new TreeNode("\u4f4d\u7f6e");
                    TreeNode node3 = new TreeNode("\u968a\u4f0d");
                    ArrayList crewEntries = dialog.getRecordInfo(item.posId);
                    StringBuilder locationBuilder = new StringBuilder();
                    locationBuilder.append(item.posId);
                    locationBuilder.append("   ,");
                    node2.label = locationBuilder.append((String) JsonUtils.appendAndGet(locationBuilder,
                            (String) JsonUtils.appendAndGet(locationBuilder, item.title, ",", crewEntries, 0), ",",
                            crewEntries, 1)).toString();
                    dialog.orgTree.addChild(startNode, node2);
                    nodeNameList.add(item.locationKey);
                    displayList2.add(node2);
                    StringBuilder crewBuilder = new StringBuilder().append(item.name).append(",")
                            .append(item.title).append(",").append(item.status).append(",[").append(item.code)
                            .append("][");
                    node3.label = JsonUtils.appendTail(item.note, "]", crewBuilder);
                    dialog.orgTree.addChild(node2, node3);
                }
            }
        }
        // The tree is laid out with sibling spacing 30 and level spacing 70, in the orientation
        // held in defaultFlag, and then made visible.
        TreeNodeAdapter treeAdapter = new TreeNodeAdapter(dialog, dialog.orgTree, 1);
        dialog.graphView.setAdapter(treeAdapter);
        FindResult builder = new FindResult(0);
        builder.siblingSpacing = 30;
        builder.levelSpacing = 70;
        builder.orientation = dialog.defaultFlag;
        LayoutConfig options = new LayoutConfig(builder);
        dialog.graphView.setLayout(new TreeLayout(options));
        dialog.graphView.setVisibility(View.VISIBLE);
        Context context = dialog.context;
        Boolean bool = Boolean.FALSE;
        // The grid-to-list pairing is: checkinGrid shows withdraw units, rescueGrid fast entries,
        // fastGrid leader units, gatherGrid rescue units, and withdrawGrid gather units.
        GridAdapter stagingGridAdapter = new GridAdapter(context, withdrawItems, bool, false);
        dialog.checkinGrid.setAdapter(stagingGridAdapter);
        GridAdapter rehabGridAdapter = new GridAdapter(context, fastItems, bool, false);
        dialog.rescueGrid.setAdapter(rehabGridAdapter);
        GridAdapter withdrawGridAdapter = new GridAdapter(context, leaderItems, bool, false);
        dialog.fastGrid.setAdapter(withdrawGridAdapter);
        GridAdapter checkinGridAdapter = new GridAdapter(context, rescueItems, bool, false);
        dialog.gatherGrid.setAdapter(checkinGridAdapter);
        GridAdapter fastGridAdapter = new GridAdapter(context, gatherItems, bool, false);
        dialog.withdrawGrid.setAdapter(fastGridAdapter);
    }

    /**
     * The uploaded file's id (types 13 and 15) goes the same way as a selected index.
     */
    @Override
    public void accept(int fileId) {
        onItemClick(fileId);
    }

    @Override
    public void onItemClick(int index) {
        // Type 13 refreshes the rescue map with the index. Type 15 starts a request through a
        // MultiModeHandler in mode 4 that carries the index. Any other type selects a team in a
        // TeamDialog.
        switch (this.type) {
            case 13:
                MapRescueDialog.requestRefresh((MapRescueDialog) ((EventHandler) this.target).owner, index);
                return;
            case 15: {
                OrgChartDialog app = (OrgChartDialog) ((EventHandler) this.target).owner;
                app.app.fetchLocation(app.requestOwner, new MultiModeHandler(index, 4, app));
                return;
            }
            default: {
                // index must lie inside teams, or get throws IndexOutOfBoundsException. Every team
                // is unlocked, then only the selected one is locked, and it becomes the sole entry
                // of groupsData before the view refreshes.
                TeamDialog dialog = (TeamDialog) this.target;
                ArrayList entries = (ArrayList) dialog.teams;
                RecordEntry selected = (RecordEntry) entries.get(index);
                ArrayList groupList = (ArrayList) dialog.groupsData;
                groupList.clear();
                int size = entries.size();
                int i = 0;
                while (i < size) {
                    Object next = entries.get(i);
                    i++;
                    ((RecordEntry) next).isLocked = false;
                }
                selected.isLocked = true;
                groupList.add(selected);
                ((MultiViewAdapter) dialog.scrollView).refresh();
                return;
            }
        }
    }

    /**
     * Shows one page of history records on the LsHistoryDialog in the SwitchCallback target.
     * data.pages must be integer text, or Integer.valueOf throws NumberFormatException. With
     * currentPage 2 and pages "5" the page text reads 2/5 and pageCount becomes 5.
     */
    public void applyPage(FiremanData data) {
        LsHistoryDialog historyDialog = (LsHistoryDialog) ((SwitchCallback) this.target).target;
        historyDialog.noneText.setVisibility(View.GONE);
        historyDialog.totalText.setText((String) data.total);
        TextView tv = historyDialog.pageText;
        UiUtils.appendAndShow(new StringBuilder().append(historyDialog.currentPage).append("/"),
                (String) data.pages, tv);
        // viewMode 0 fills the architecture list. Any other mode fills the map list. Either way
        // the list is cleared first, so only the current page is held.
        if (historyDialog.viewMode == 0) {
            historyDialog.architectureItems.clear();
            historyDialog.architectureItems.addAll(data.records);
            historyDialog.pageCount = Integer.valueOf((String) data.pages);
            historyDialog.architectureAdapter.refresh();
            return;
        }
        historyDialog.mapItems.clear();
        historyDialog.mapItems.addAll(data.records);
        historyDialog.pageCount = Integer.valueOf((String) data.pages);
        historyDialog.mapAdapter.refresh();
    }

    @Override
    public void onValues(String leaderName, String leaderPhone, String membersNames,
                         String membersPhones, String caseType, String caseNo) {
        // The six values go on unchanged and in the same order to OrgStructDialog.requestData for
        // the owner of the DialogClickListener2 target.
        OrgStructDialog.requestData(((DialogClickListener2) this.target).owner, leaderName, leaderPhone,
                membersNames, membersPhones, caseType, caseNo);
    }

    @Override
    public void showCaseDetail(CaseItem data) {
        QueueHost app = (QueueHost) this.target;
        i91 volleyQueue = app.requestQueue;
        COM02010101 application = app.application;
        // The case is stored first, because every later step reads it back through caseDetailInfo.
        // Each view and each read of the case is checked for null, and a null ends in wu.F
        // followed by throw null.
        app.caseDetailInfo = data;
        TextView csnoTV = app.csnoTV;
        if (csnoTV == null) {
            wu.F("csnoTV");
            throw null;
        }
        csnoTV.setText(data.csno);
        TextView dateTV = app.dateTV;
        if (dateTV == null) {
            wu.F("dateTV");
            throw null;
        }
        CaseItem detail = app.caseDetailInfo;
        if (detail == null) {
            wu.F("caseDetailInfo");
            throw null;
        }
        dateTV.setText(detail.callDate + " " + detail.callTime);
        detail = app.caseDetailInfo;
        if (detail == null) {
            wu.F("caseDetailInfo");
            throw null;
        }
        String refNo = detail.refNo;
        String carText = "";
        // The follow-up request for the reference number is sent only when wu.a(refNo, "") is
        // false. It uses the host's unit code and a QueueSendListener in mode 1.
        if (!wu.a(refNo, "")) {
            String loadingOverlay = app.unitCode;
            detail = app.caseDetailInfo;
            if (detail == null) {
                wu.F("caseDetailInfo");
                throw null;
            }
            String pd = detail.refNo;
            pd.getClass();
            application.fetchLocation(volleyQueue, new QueueSendListener(loadingOverlay, pd, app, 1));
        }
        detail = app.caseDetailInfo;
        if (detail == null) {
            wu.F("caseDetailInfo");
            throw null;
        }
        String type = detail.kind;
        type.getClass();
        // When the kind contains a fixed text, the fire layout is used. Rows t01 to t04 and v01 to
        // v04 are shown and t05/v05 hidden, the building and special place lines are filled, two
        // LoadTask requests go out, and the map case type is "1". Otherwise the rows are swapped
        // and the case type is "2".
        boolean isFire = StringUtils5.contains(type, "\u706b\u707d", false);
        View t01 = app.t01;
        String caseType;
        if (isFire) {
            if (t01 == null) {
                wu.F("t01");
                throw null;
            }
            t01.setVisibility(View.VISIBLE);
            View v01 = app.v01;
            if (v01 == null) {
                wu.F("v01");
                throw null;
            }
            v01.setVisibility(View.VISIBLE);
            View t02 = app.t02;
            if (t02 == null) {
                wu.F("t02");
                throw null;
            }
            t02.setVisibility(View.VISIBLE);
            View v02 = app.v02;
            if (v02 == null) {
                wu.F("v02");
                throw null;
            }
            v02.setVisibility(View.VISIBLE);
            View t03 = app.t03;
            if (t03 == null) {
                wu.F("t03");
                throw null;
            }
            t03.setVisibility(View.VISIBLE);
            View v03 = app.v03;
            if (v03 == null) {
                wu.F("v03");
                throw null;
            }
            v03.setVisibility(View.VISIBLE);
            View t04 = app.t04;
            if (t04 == null) {
                wu.F("t04");
                throw null;
            }
            t04.setVisibility(View.VISIBLE);
            View v04 = app.v04;
            if (v04 == null) {
                wu.F("v04");
                throw null;
            }
            v04.setVisibility(View.VISIBLE);
            View t05 = app.t05;
            if (t05 == null) {
                wu.F("t05");
                throw null;
            }
            t05.setVisibility(View.GONE);
            View v05 = app.v05;
            if (v05 == null) {
                wu.F("v05");
                throw null;
            }
            v05.setVisibility(View.GONE);
            detail = app.caseDetailInfo;
            if (detail == null) {
                wu.F("caseDetailInfo");
                throw null;
            }
            // buildAddressLines must return at least two entries; the first two are joined by a
            // space.
            ArrayList buildingInfo = FormHelper.buildAddressLines(detail);
            TextView buildingTV = app.buildingTV;
            if (buildingTV == null) {
                wu.F("buildingTV");
                throw null;
            }
            Object first = buildingInfo.get(0);
            Object second = buildingInfo.get(1);
            buildingTV.setText(first + " " + second);
            detail = app.caseDetailInfo;
            if (detail == null) {
                wu.F("caseDetailInfo");
                throw null;
            }
            // The special place shows the placeholder when either the code or the name is empty,
            // and the name otherwise. Both must be non-null, or getClass throws.
            String specialPlaceStr = detail.specialCode;
            specialPlaceStr.getClass();
            if (specialPlaceStr.length() == 0) {
                TextView specialTV = app.specialTV;
                if (specialTV == null) {
                    wu.F("specialTV");
                    throw null;
                }
                specialTV.setText("\u7121");
            } else {
                detail = app.caseDetailInfo;
                if (detail == null) {
                    wu.F("caseDetailInfo");
                    throw null;
                }
                String specialPlaceName = detail.special;
                specialPlaceName.getClass();
                int length = specialPlaceName.length();
                TextView specialTV = app.specialTV;
                if (length == 0) {
                    if (specialTV == null) {
                        wu.F("specialTV");
                        throw null;
                    }
                    specialTV.setText("\u7121");
                } else {
                    if (specialTV == null) {
                        wu.F("specialTV");
                        throw null;
                    }
                    detail = app.caseDetailInfo;
                    if (detail == null) {
                        wu.F("caseDetailInfo");
                        throw null;
                    }
                    specialTV.setText(detail.special);
                }
            }
            // The two loads are started in the order mode 1, then mode 0.
            application.fetchLocation(volleyQueue, new LoadTask(app, 1));
            application.fetchLocation(volleyQueue, new LoadTask(app, 0));
            caseType = "1";
        } else {
            if (t01 == null) {
                wu.F("t01");
                throw null;
            }
            t01.setVisibility(View.GONE);
            View v01 = app.v01;
            if (v01 == null) {
                wu.F("v01");
                throw null;
            }
            v01.setVisibility(View.GONE);
            View t02 = app.t02;
            if (t02 == null) {
                wu.F("t02");
                throw null;
            }
            t02.setVisibility(View.GONE);
            View v02 = app.v02;
            if (v02 == null) {
                wu.F("v02");
                throw null;
            }
            v02.setVisibility(View.GONE);
            View t03 = app.t03;
            if (t03 == null) {
                wu.F("t03");
                throw null;
            }
            t03.setVisibility(View.GONE);
            View v03 = app.v03;
            if (v03 == null) {
                wu.F("v03");
                throw null;
            }
            v03.setVisibility(View.GONE);
            View t04 = app.t04;
            if (t04 == null) {
                wu.F("t04");
                throw null;
            }
            t04.setVisibility(View.GONE);
            View v04 = app.v04;
            if (v04 == null) {
                wu.F("v04");
                throw null;
            }
            v04.setVisibility(View.GONE);
            View t05 = app.t05;
            if (t05 == null) {
                wu.F("t05");
                throw null;
            }
            t05.setVisibility(View.VISIBLE);
            View v05 = app.v05;
            if (v05 == null) {
                wu.F("v05");
                throw null;
            }
            v05.setVisibility(View.VISIBLE);
            caseType = "2";
        }
        detail = app.caseDetailInfo;
        if (detail == null) {
            wu.F("caseDetailInfo");
            throw null;
        }
        // The map page gets coordX as x, coordY as y, zoom 6 and the case type picked above.
        String mapUrl = StringBuilders.builderOf("https://maps.example/GIStestorder_APP.html?x=", detail.coordX,
                "&y=", detail.coordY, "&z=6&case=").append(caseType).toString();
        WebView mapWV = app.wvMapGisDispatch;
        if (mapWV == null) {
            wu.F("wvMapGisDispatch");
            throw null;
        }
        mapWV.loadUrl(mapUrl);
        detail = app.caseDetailInfo;
        if (detail == null) {
            wu.F("caseDetailInfo");
            throw null;
        }
        String kind = detail.kind;
        kind.getClass();
        // For a fire case the status also names the fire level with a fixed suffix. This is
        // skipped when wu.a matches fireLevel to "" or to "0", and then the text is just
        // kind,status, as for every other kind.
        statusBlock:
        {
            if (StringUtils5.contains(kind, "\u706b\u707d", false)) {
                detail = app.caseDetailInfo;
                if (detail == null) {
                    wu.F("caseDetailInfo");
                    throw null;
                }
                if (!wu.a(detail.fireLevel, "")) {
                    detail = app.caseDetailInfo;
                    if (detail == null) {
                        wu.F("caseDetailInfo");
                        throw null;
                    }
                    if (!wu.a(detail.fireLevel, "0")) {
                        TextView statusTV = app.statusTV;
                        if (statusTV == null) {
                            wu.F("statusTV");
                            throw null;
                        }
                        detail = app.caseDetailInfo;
                        if (detail == null) {
                            wu.F("caseDetailInfo");
                            throw null;
                        }
                        statusTV.setText(detail.kind + "," + detail.fireLevel + "\u7d1a\u706b\u707d," + detail.status);
                        break statusBlock;
                    }
                }
                TextView statusTV = app.statusTV;
                if (statusTV == null) {
                    wu.F("statusTV");
                    throw null;
                }
                detail = app.caseDetailInfo;
                if (detail == null) {
                    wu.F("caseDetailInfo");
                    throw null;
                }
                statusTV.setText(detail.kind + "," + detail.status);
            } else {
                TextView statusTV = app.statusTV;
                if (statusTV == null) {
                    wu.F("statusTV");
                    throw null;
                }
                detail = app.caseDetailInfo;
                if (detail == null) {
                    wu.F("caseDetailInfo");
                    throw null;
                }
                statusTV.setText(detail.kind + "," + detail.status);
            }
        }
        TextView callmanTV = app.callmanTV;
        if (callmanTV == null) {
            wu.F("callmanTV");
            throw null;
        }
        detail = app.caseDetailInfo;
        if (detail == null) {
            wu.F("caseDetailInfo");
            throw null;
        }
        callmanTV.setText(detail.callman);
        detail = app.caseDetailInfo;
        if (detail == null) {
            wu.F("caseDetailInfo");
            throw null;
        }
        // An empty call number shows the placeholder. A null one throws at getClass.
        String callNumber = detail.callnumber;
        callNumber.getClass();
        int callNumberLength = callNumber.length();
        TextView callnumberTV = app.callnumberTV;
        if (callNumberLength == 0) {
            if (callnumberTV == null) {
                wu.F("callnumberTV");
                throw null;
            }
            callnumberTV.setText("\u7121");
        } else {
            if (callnumberTV == null) {
                wu.F("callnumberTV");
                throw null;
            }
            detail = app.caseDetailInfo;
            if (detail == null) {
                wu.F("caseDetailInfo");
                throw null;
            }
            callnumberTV.setText(detail.callnumber);
        }
        detail = app.caseDetailInfo;
        if (detail == null) {
            wu.F("caseDetailInfo");
            throw null;
        }
        // The address gets a fixed suffix. The text after its first space-separated word is
        // colored and the view is made clickable below. For "Road 5" the color starts at index 4
        // and covers " 5" and the suffix.
        String addressText = UiUtils.concat(detail.address, " (\u5c0e\u822a)");
        detail = app.caseDetailInfo;
        if (detail == null) {
            wu.F("caseDetailInfo");
            throw null;
        }
        String simpleCase = detail.simplecase;
        simpleCase.getClass();
        int simpleCaseLength = simpleCase.length();
        TextView simplecaseTV = app.simplecaseTV;
        if (simpleCaseLength == 0) {
            if (simplecaseTV == null) {
                wu.F("simplecaseTV");
                throw null;
            }
            simplecaseTV.setText("\u7121");
        } else {
            if (simplecaseTV == null) {
                wu.F("simplecaseTV");
                throw null;
            }
            detail = app.caseDetailInfo;
            if (detail == null) {
                wu.F("caseDetailInfo");
                throw null;
            }
            simplecaseTV.setText(detail.simplecase);
        }
        detail = app.caseDetailInfo;
        if (detail == null) {
            wu.F("caseDetailInfo");
            throw null;
        }
        // An empty GIS status shows nothing. "Y", "S" and "N", matched with wu.a, each show their
        // own fixed text, and any other value shows nothing.
        String gisStatus = detail.gisStatus;
        gisStatus.getClass();
        if (gisStatus.length() == 0) {
            TextView gisTV = app.gisTV;
            if (gisTV == null) {
                wu.F("gisTV");
                throw null;
            }
            gisTV.setText("");
        } else {
            detail = app.caseDetailInfo;
            if (detail == null) {
                wu.F("caseDetailInfo");
                throw null;
            }
            if (wu.a(detail.gisStatus, "Y")) {
                TextView gisTV = app.gisTV;
                if (gisTV == null) {
                    wu.F("gisTV");
                    throw null;
                }
                gisTV.setText("GIS\u5df2\u5b9a\u5230\u4f4d");
            } else {
                detail = app.caseDetailInfo;
                if (detail == null) {
                    wu.F("caseDetailInfo");
                    throw null;
                }
                if (wu.a(detail.gisStatus, "S")) {
                    TextView gisTV = app.gisTV;
                    if (gisTV == null) {
                        wu.F("gisTV");
                        throw null;
                    }
                    gisTV.setText("GIS\u6a21\u7cca\u5b9a\u4f4d");
                } else {
                    detail = app.caseDetailInfo;
                    if (detail == null) {
                        wu.F("caseDetailInfo");
                        throw null;
                    }
                    boolean notLocated = wu.a(detail.gisStatus, "N");
                    TextView gisTV = app.gisTV;
                    if (notLocated) {
                        if (gisTV == null) {
                            wu.F("gisTV");
                            throw null;
                        }
                        gisTV.setText("GIS\u672a\u5b9a\u5230\u4f4d");
                    } else {
                        if (gisTV == null) {
                            wu.F("gisTV");
                            throw null;
                        }
                        gisTV.setText("");
                    }
                }
            }
        }
        TextView calltimeTV = app.calltimeTV;
        if (calltimeTV == null) {
            wu.F("calltimeTV");
            throw null;
        }
        detail = app.caseDetailInfo;
        if (detail == null) {
            wu.F("caseDetailInfo");
            throw null;
        }
        calltimeTV.setText(detail.callDate + " " + detail.callTime);
        TextView kindTV = app.kindTV;
        if (kindTV == null) {
            wu.F("kindTV");
            throw null;
        }
        detail = app.caseDetailInfo;
        if (detail == null) {
            wu.F("caseDetailInfo");
            throw null;
        }
        kindTV.setText(detail.kind + " \u6d3e\u9063");
        String[] addressParts = (String[]) StringUtils5.split(addressText, new String[]{" "}).toArray(new String[0]);
        SpannableStringBuilder explainText = new SpannableStringBuilder(addressText);
        // highlights the navigation hint after the first word
        explainText.setSpan(new ForegroundColorSpan(-16776961), addressParts[0].length(), addressText.length(), 34);
        TextView addressTV = app.addressTV;
        if (addressTV == null) {
            wu.F("addressTV");
            throw null;
        }
        addressTV.setText(explainText);
        TextView reportTimeTV = app.updateTimeTV;
        if (reportTimeTV == null) {
            wu.F("updateTimeTV");
            throw null;
        }
        detail = app.caseDetailInfo;
        if (detail == null) {
            wu.F("caseDetailInfo");
            throw null;
        }
        String updateTime = detail.updateTime;
        // updateTime must use the pattern yyyyMMddHHmmss. It is shown as yyyy/MM/dd HH:mm:ss on a
        // 24-hour clock, and a value that fails to parse shows "error".
        DateFormat firstDate = new SimpleDateFormat("yyyyMMddHHmmss");
        DateFormat dispatchDateTime = new SimpleDateFormat("yyyy/MM/dd");
        DateFormat eventTime = new SimpleDateFormat("HH:mm:ss");
        String updateText = "error";
        try {
            Date date = firstDate.parse(updateTime);
            updateText = dispatchDateTime.format(date) + " " + eventTime.format(date);
        } catch (ParseException e) {
            // keeps "error" when the time cannot be parsed
        }
        reportTimeTV.setText(updateText);
        View addressView = app.addressTV;
        if (addressView == null) {
            wu.F("addressTV");
            throw null;
        }
        addressView.setOnClickListener(new AddressClickListener(app, 1));
        detail = app.caseDetailInfo;
        if (detail == null) {
            wu.F("caseDetailInfo");
            throw null;
        }
        // A null car list and an empty one show two different fixed messages. With ladderNo 0
        // every car appears as callNo(ladder plus a fixed suffix) followed by ", ". Otherwise only
        // cars whose ladder equals ladderNo appear, each followed by ",". The trailing separator
        // is kept.
        ArrayList dummyCase = detail.cars;
        if (dummyCase != null) {
            if (dummyCase.size() > 0) {
                detail = app.caseDetailInfo;
                if (detail == null) {
                    wu.F("caseDetailInfo");
                    throw null;
                }
                Iterator iterator = detail.cars.iterator();
                iterator.getClass();
                while (iterator.hasNext()) {
                    CarCaseItem carCaseItem = (CarCaseItem) iterator.next();
                    int ladderNo = app.ladderNo;
                    if (ladderNo == 0) {
                        carText = carText + carCaseItem.callNo + "(" + carCaseItem.lad + "\u68af), ";
                        continue;
                    }
                    if (carCaseItem.lad == ladderNo) {
                        carText = JsonUtils.concat(carText, carCaseItem.callNo, ",");
                    }
                }
                TextView carTV = app.carTV;
                if (carTV == null) {
                    wu.F("carTV");
                    throw null;
                }
                carTV.setText(carText);
            } else {
                TextView carTV = app.carTV;
                if (carTV == null) {
                    wu.F("carTV");
                    throw null;
                }
                carTV.setText("\u8cb4\u55ae\u4f4d\u65bc\u8a72\u6848\u4ef6\u7121\u6d3e\u9063\u8eca\u8f1b");
            }
        } else {
            TextView carTV = app.carTV;
            if (carTV == null) {
                wu.F("carTV");
                throw null;
            }
            carTV.setText("\u8cb4\u55ae\u4f4d\u65bc\u8a72\u6848\u4ef6\u5c1a\u672a\u6d3e\u9063\u8eca\u8f1b");
        }
        // The four empty holders go to RequestTask together with the position, in the order 2, 3,
        // 1, 4.
        CountHolder decoded1 = new CountHolder();
        CountHolder decoded2 = new CountHolder();
        CountHolder decoded3 = new CountHolder();
        CountHolder decoded4 = new CountHolder();
        detail = app.caseDetailInfo;
        if (detail == null) {
            wu.F("caseDetailInfo");
            throw null;
        }
        // coordX and coordY must be numeric text, or parseDouble throws.
        // CoordinateConverter.toWgs84 returns text that is split on commas: the first part is read
        // as latitude and the second as longitude.
        String sgLatStr = detail.coordX;
        sgLatStr.getClass();
        double sgLat = Double.parseDouble(sgLatStr);
        detail = app.caseDetailInfo;
        if (detail == null) {
            wu.F("caseDetailInfo");
            throw null;
        }
        String sgLngStr = detail.coordY;
        sgLngStr.getClass();
        String[] stringArray2 = (String[]) StringUtils5.split(CoordinateConverter.toWgs84(sgLat, Double.parseDouble(sgLngStr)),
                new String[]{","}).toArray(new String[0]);
        Number latNumber = Double.valueOf(stringArray2[0]);
        latNumber.getClass();
        double lat = latNumber.doubleValue();
        Number lngNumber = Double.valueOf(stringArray2[1]);
        lngNumber.getClass();
        double lng = lngNumber.doubleValue();
        LatLng uLatLng = new LatLng(lat, lng);
        application.fetchLocation(volleyQueue, new RequestTask(uLatLng, app, decoded2, decoded3, decoded1, decoded4));
        // On one specific device model only, the top scroll view is moved to its top; 33 is
        // View.FOCUS_UP.
        if (Build.MODEL.equals("SM-T825Y")) {
            ScrollView svTop = app.svTop;
            if (svTop == null) {
                wu.F("svTop");
                throw null;
            }
            svTop.fullScroll(33);
        }
    }

    /**
     * The arguments are reordered for requestData: caseNo, incidentType, an empty third value,
     * updateTime, caseStatus, and dispatchTime last. Type 23: ChangeLeaderRadioDialog's radio update.
     */
    @Override
    public void sendUpdate(String caseNo, String incidentType, String dispatchTime,
                                String updateTime, String caseStatus) {
        OrgStructDialog.requestData(((DialogClickListener2) this.target).owner, caseNo, incidentType, "",
                updateTime, caseStatus, dispatchTime);
    }

    @Override
    public void parseMembers(JSONArray members) {
        // Rebuilds the team list of the TeamDialog in the SwitchCallback target from a JSON array.
        // The list is cleared before parsing starts.
        TeamDialog teamdialog = (TeamDialog) ((SwitchCallback) this.target).target;
        ((ArrayList) teamdialog.teams).clear();
        for (int index = 0; index < members.length(); index++) {
            RecordEntry gnotification = new RecordEntry();
            try {
                JSONObject item = members.getJSONObject(index);
                int areaType = item.getInt("area-type");
                gnotification.sizeValue = areaType;
                // Entries with area-type 5 or 0 are skipped. Every other entry must carry all the
                // keys read below; ldate and luser are read but not kept, yet their absence still
                // fails.
                if (areaType != 5 && areaType != 0) {
                    gnotification.bookName = item.getString("cs-no");
                    gnotification.yearValue = item.getInt("seq");
                    item.getString("ldate");
                    item.getString("luser");
                    gnotification.authorName = item.getString("team-name");
                    gnotification.prefixText = item.getString("entry-time");
                    gnotification.suffixText = item.getString("positive-time");
                    gnotification.noteText = item.getString("auxiliary-time1");
                    gnotification.extraText = item.getString("auxiliary-time2");
                    gnotification.widthValue = item.getInt("flat");
                    gnotification.heightValue = item.getInt("floor");
                    gnotification.weightValue = item.getInt("capacity");
                    gnotification.publisherName = item.getString("team-memo");
                    gnotification.editionValue = item.getInt("mission");
                    gnotification.isbnText = item.getString("mission-memo");
                    gnotification.titleText = item.getString("leder-name");
                    ((ArrayList) teamdialog.teams).add(gnotification);
                }
            } catch (JSONException e) {
                // A missing key or a wrong type throws JSONException and ends the whole parse at
                // once. Entries added so far stay, but the view is not refreshed. With three
                // entries where the second lacks seq, only the first is kept.
                Log2.printError(e);
                return;
            }
        }
        ((MultiViewAdapter) teamdialog.scrollView).refresh();
    }
}
