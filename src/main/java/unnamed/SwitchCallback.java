/*
 * A single callback class that many screens hand to their loaders, dialogs and network requests.
 * Each instance carries an integer kind and a target object, and most interface methods switch on
 * kind to decide how to cast target and which of its views or lists to update. Error and result
 * callbacks mostly show toasts, swap list contents and refresh adapters. Others draw a case's map
 * with circles, station, vehicle, point, layer and water-source markers, or start a follow-up
 * request that carries a new callback. Each branch casts target without checking, so a kind paired
 * with the wrong target type throws ClassCastException only when that callback fires.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.zallalio.fire.dept.water_source.WaterSource;
import com.zallalio.fire.dept.water_source.WaterSourceModel;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.model.CDSMember;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

/**
 * Implementing every listener interface on one class lets the same object be registered anywhere;
 * in any given method only the branch for the instance's kind runs, and unlisted kinds fall to
 * that method's default branch, which assumes its own target type.
 */
public final class SwitchCallback
        implements ItemsCallback,
                StatusListener,
                ResultCallback,
                ListLoadCallback,
                LoadListener,
                PlacesListener,
                Refreshable,
                CheckListCallback,
                CaseQueryCallback,
                SearchListener,
                LocationListener,
                ErrorSink,
                StringCallback2,
                PlaceCallback,
                DateCallback,
                RadioUpdateListener,
                CaseQueryListener,
                ResultCallback4 {
    /**
     * Chooses the branch in every switching method; it is final, so a given callback always routes
     * the same way for its whole life.
     */
    public final int kind;
    /**
     * The owner whose views or state a branch updates. Its expected runtime type depends on both
     * kind and the method called, e.g. kind 18 expects a StaffRequest in onError and onDataLoaded,
     * kind 7 a QueueHost in onError and onResult.
     */
    public final Object target;

    /**
     * Neither argument is validated here; a mismatched kind and target only fails later, at the
     * cast inside the callback that fires.
     */
    public SwitchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignore(String message) {}

    @Override
    public void onError(String message) {
        // Reports a failed load or request. Most kinds show the message as a short toast (duration
        // 0 is Toast.LENGTH_SHORT) in the owner's context, and several also reset the owner's view
        // so it no longer shows stale data.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Toast.makeText(((MemberPickDialog) ((SubscriptionOptions) target).pickDialog).context, message, 0).show();
                return;
            case 2:
                {
                    // Besides the toast, statusText is made visible (0 is View.VISIBLE);
                    // onItemsChanged shows the same view when its list is empty.
                    ActionDialog dialog = (ActionDialog) ((RouterTask) target).second;
                    Toast.makeText(dialog.context, message, 0).show();
                    dialog.statusText.setVisibility(0);
                    return;
                }
            case 3:
                ((ActionDialog) ((ClientSettings) target).dialog).editMode = false;
                return;
            case 6:
                {
                    // Resets the count label to its zero-count text and shows the secondary view,
                    // the same state onDataLoaded kind 6 produces for an empty list, so a failure
                    // looks like an empty result.
                    PopupDialog4 dialog = (PopupDialog4) ((MultiCallback2) target).payload;
                    ((TextView) dialog.inputView).setText("\u7e3d\u6578\uff1a0\u7b46");
                    ((TextView) dialog.secondaryView).setVisibility(0);
                    Toast.makeText(dialog.context, message, 0).show();
                    return;
                }
            case 7:
                Toast.makeText(((QueueHost) target).getContext(), message, 0).show();
                return;
            case 8:
                Toast.makeText(((MapRescueDialog) ((RouterTask) target).second).context, message, 0).show();
                return;
            case 9:
                // Kind 9 reaches the dialog one step deeper than kind 8, through the Decoder
                // stored as the RouterTask's second value.
                Toast.makeText(((MapRescueDialog) ((Decoder) ((RouterTask) target).second).owner).context,
                        message, 0).show();
                return;
            case 11:
                Toast.makeText(((OrgChartDialog) ((EventHandler) target).owner).context, message, 0).show();
                return;
            case 12:
                // Kind 12 ignores the message and shows a fixed text; onSuccess2 kind 12 shows the
                // matching success text for the same owner.
                Toast.makeText(((OrgChartDialog) ((MultiModeHandler) target).data).context,
                        "\u4e0a\u50b3\u5931\u6557", 0).show();
                return;
            case 16:
                {
                    // Clears the message list, sets the total to 0 and refreshes, the reverse of
                    // onMessagesLoaded, so entries from an earlier load do not stay on screen
                    // after a failure.
                    PopupDialog6 dialog = ((CallbackTask2) target).popupHandler;
                    Toast.makeText(dialog.context, message, 0).show();
                    dialog.alertText.setVisibility(0);
                    ((ArrayList) dialog.firstList).clear();
                    dialog.totalText.setText(String.valueOf(0));
                    ((GroupAdapter) dialog.primaryView).refresh();
                    return;
                }
            case 18:
                // Kinds 18 and 19 behave identically: both toast in the StaffRequest owner's
                // context.
                Toast.makeText(((StaffRequest) target).owner.context, message, 0).show();
                return;
            case 19:
                Toast.makeText(((StaffRequest) target).owner.context, message, 0).show();
                return;
            case 20:
                {
                    // A null view fails through Checks2 with the property name; the following
                    // throw null makes the branch exit even if that helper returns, by raising a
                    // NullPointerException.
                    View button = ((ContextHolder3) target).view;
                    if (button == null) {
                        Checks2.throwUninitializedPropertyAccessException("imgBtnSmartPtt_new");
                        throw null;
                    }
                    // 4 is View.INVISIBLE, so the button keeps its layout space while hidden;
                    // onSuccess2 kind 20 makes it visible again.
                    button.setVisibility(4);
                    return;
                }
            // Kind 22 drops the error with no toast and no view change.
            case 22:
                break;
            default:
                // The default treats target as an EmergencyDetailPage and toasts in its detail
                // view's context.
                Toast.makeText(((EmergencyDetailPage) target).detailView.context, message, 0).show();
                break;
        }
    }

    @Override
    public void onDataLoaded(ArrayList list) {
        // Receives a freshly loaded list and rebuilds the owner's content for the kind; in most
        // branches the list is copied into the owner's own collection before its adapter
        // refreshes.
        int kind = this.kind;
        int i = 0;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Radio views and members are cleared together and refilled in one loop in the
                    // same sorted order, so the n-th radio button added always corresponds to
                    // members.get(n).
                    MemberPickDialog dialog = (MemberPickDialog) ((SubscriptionOptions) target).pickDialog;
                    dialog.memberGroup.removeAllViews();
                    dialog.members.clear();
                    // Sorts the caller's list in place, so the caller also sees the new order.
                    Collections.sort(list, new LongOrderComparator(9));
                    int size = list.size();
                    while (i < size) {
                        Object item = list.get(i);
                        i++;
                        CDSMember member = (CDSMember) item;
                        Context context = dialog.context;
                        TextView view = new RadioButton(context);
                        view.setTextColor(Color.parseColor("#000000"));
                        view.setText(member.getName() + "(" + member.getRadio_code() + ")");
                        dialog.memberGroup.addView(view);
                        dialog.members.add(member);
                    }
                    return;
                }
            case 4:
                {
                    // Contents of dialog.items are replaced in place rather than assigning a new
                    // list, so anything already holding that list, such as the adapter being
                    // refreshed, sees the new items.
                    ActionDialog dialog = ((CheckListLoader) target).host;
                    ((ArrayList) dialog.items).clear();
                    ((ArrayList) dialog.items).addAll(list);
                    ((BaseListAdapter) dialog.extraView).refresh();
                    ArrayList items = (ArrayList) dialog.items;
                    int size = items.size();
                    // allDone starts at 1 and drops to 0 at the first item whose status is not 1.
                    // An empty list therefore leaves it at 1 and disables the action as well.
                    // Example: statuses 1, 1, 0 give 0 and enable it; statuses 1, 1 give 1 and dim
                    // it to half alpha.
                    int allDone = 1;
                    int j = 0;
                    while (j < size) {
                        Object item = items.get(j);
                        j++;
                        if (((CarCheckin) item).status != 1) {
                            allDone = 0;
                        }
                    }
                    // Dim the action while every item already has status 1.
                    if (allDone != 0) {
                        dialog.statusText.setEnabled(false);
                        dialog.statusText.setAlpha(0.5F);
                    } else {
                        dialog.statusText.setEnabled(true);
                        dialog.statusText.setAlpha(1.0F);
                    }
                    return;
                }
            case 5:
                {
                    // Both adapters are created anew on every load and are given the same
                    // panel.items list, so the two lists always show the same data.
                    StationPanel panel = (StationPanel) ((MultiCallback2) target).payload;
                    panel.items.clear();
                    panel.items.addAll(list);
                    ArrayList items = panel.items;
                    TypedListAdapter adapter = new TypedListAdapter(9);
                    adapter.items = items;
                    panel.firstAdapter = adapter;
                    panel.firstList.setAdapter(panel.firstAdapter);
                    ArrayList secondItems = panel.items;
                    panel.secondAdapter = new ItemListAdapter(secondItems);
                    panel.secondList.setAdapter(panel.secondAdapter);
                    return;
                }
            case 6:
                {
                    // The count label is the prefix, the new size and the suffix, e.g. three
                    // options give prefix, 3, suffix.
                    PopupDialog4 dialog = (PopupDialog4) ((MultiCallback2) target).payload;
                    ((ArrayList) dialog.options).clear();
                    ((ArrayList) dialog.options).addAll(list);
                    ((TextView) dialog.inputView).setText("\u7e3d\u6578\uff1a" + ((ArrayList) dialog.options).size() + "\u7b46");
                    ((TypedListAdapter) dialog.content).refresh();
                    // An empty result shows the secondary view (0 is View.VISIBLE); any items hide
                    // it (8 is View.GONE).
                    if (((ArrayList) dialog.options).size() == 0) {
                        ((TextView) dialog.secondaryView).setVisibility(0);
                    } else {
                        ((TextView) dialog.secondaryView).setVisibility(8);
                    }
                    return;
                }
            case 18:
                {
                    // Slots are always cleared first. A non-null list, even an empty one, is used
                    // exactly as given, while a null list is replaced by four placeholder slots in
                    // fixed order, each with zero radio values and the same placeholder code and
                    // staff text.
                    OrgStructDialog dialog = ((StaffRequest) target).owner;
                    dialog.slots.clear();
                    if (list != null) {
                        dialog.slots.addAll(list);
                    } else {
                        dialog.slots.size();
                        StaffInfo safetySlot = new StaffInfo();
                        safetySlot.title = "\u5b89\u5168\u5e55\u50da";
                        safetySlot.radioLeader = 0;
                        safetySlot.radioArea = 0;
                        safetySlot.code = "\u7121";
                        safetySlot.staff = "\u7121";
                        dialog.slots.add(safetySlot);
                        StaffInfo orderSlot = new StaffInfo();
                        orderSlot.title = "\u50b3\u4ee4\u5e55\u50da";
                        orderSlot.radioLeader = 0;
                        orderSlot.radioArea = 0;
                        orderSlot.code = "\u7121";
                        orderSlot.staff = "\u7121";
                        dialog.slots.add(orderSlot);
                        StaffInfo intelSlot = new StaffInfo();
                        intelSlot.title = "\u60c5\u5831\u5e55\u50da";
                        intelSlot.radioLeader = 0;
                        intelSlot.radioArea = 0;
                        intelSlot.code = "\u7121";
                        intelSlot.staff = "\u7121";
                        dialog.slots.add(intelSlot);
                        StaffInfo waterSlot = new StaffInfo();
                        waterSlot.title = "\u6c34\u6e90\u5e55\u50da";
                        waterSlot.radioLeader = 0;
                        waterSlot.radioArea = 0;
                        waterSlot.code = "\u7121";
                        waterSlot.staff = "\u7121";
                        dialog.slots.add(waterSlot);
                    }
                    dialog.slots.size();
                    ArrayList slots = dialog.slots;
                    int size = slots.size();
                    while (i < size) {
                        Object item = slots.get(i);
                        i++;
                        String title = ((StaffInfo) item).title;
                    }
                    // The slot adapter is refreshed once, after the slot list is complete.
                    dialog.slotAdapter.refresh();
                    return;
                }
            default:
                {
                    // The map is cleared before redrawing, so markers from an earlier load never
                    // remain; the case-location marker is added first, then for each unit a
                    // vehicle marker followed by a separate name-label marker.
                    ArrivalRecord panel = (ArrivalRecord) ((MultiCallback2) target).payload;
                    panel.units.clear();
                    panel.units.addAll(list);
                    panel.unitAdapter.refresh();
                    panel.map.clear();
                    MarkerOptions options = new MarkerOptions();
                    options.n = "\u6848\u767c\u5730\u9ede";
                    options.l0(panel.caseLocation);
                    options.p = qq1.fromResource(R.drawable.app0103031);
                    panel.map.addMarker(options);
                    ArrayList units = panel.units;
                    int size = units.size();
                    while (i < size) {
                        Object item = units.get(i);
                        i++;
                        ArrivalInfo unit = (ArrivalInfo) item;
                        // When mapFragment is null no unit is drawn at all, though the unit list
                        // and its adapter have already been updated above.
                        if (panel.mapFragment != null) {
                            String name = unit.callNo;
                            String vehicleType = unit.carKind;
                            // Picks a vehicle code from the type text; the tests run in order and
                            // the first match wins. A type containing the first keyword gets 01
                            // whatever else it contains, any of the next three keywords give 04,
                            // and a type matching nothing gives an empty code. The keyword for 22
                            // ends with the keyword for 21, so it must be tested first or every
                            // such type would get 21.
                            String code = vehicleType.contains("\u96f2\u68af") ? "01"
                                    : !vehicleType.contains("\u6d88\u9632\u8eca") && !vehicleType.contains("\u6c34\u7bb1\u8eca")
                                    && !vehicleType.contains("\u4e2d\u7e7c\u8eca")
                                    ? vehicleType.contains("\u5668\u6750\u8eca") ? "11"
                                    : vehicleType.contains("\u52a0\u9577\u578b\u6551\u8b77\u8eca") ? "22"
                                    : vehicleType.contains("\u6551\u8b77\u8eca") ? "21" : vehicleType.contains("\u5316\u5b78") ? "18" : ""
                                    : "04";
                            String status = unit.carStatus;
                            // Coordinates are passed to buildVehicleMarker as text and parsed back
                            // to doubles for the label; text that is not a number makes
                            // parseDouble throw NumberFormatException, which ends the loop and
                            // leaves later units undrawn.
                            String longitude = String.valueOf(unit.longitude);
                            String latitude = String.valueOf(unit.latitude);
                            String note = unit.instantDirection;
                            if (longitude.length() > 0 && latitude.length() > 0) {
                                MarkerOptions unitOptions = MapUtils.buildVehicleMarker(name, code, status, longitude,
                                        latitude, note, panel.context, panel.textSize, panel.markerStyle);
                                panel.map.addMarker(unitOptions);
                                MarkerOptions labelOptions = new MarkerOptions();
                                // The label is a second marker placed at the unit's position,
                                // drawn from a bitmap of the call number using the panel's
                                // colours, boldness and text size.
                                Bitmap bitmap = MapUtils.drawLabelBitmap(name, panel.labelTextColor,
                                        panel.labelBgColor, panel.labelBold, panel.context, panel.textSize);
                                double parsedLatitude = Double.parseDouble(latitude);
                                double parsedLongitude = Double.parseDouble(longitude);
                                labelOptions.b = new LatLng(parsedLatitude, parsedLongitude);
                                labelOptions.p = qq1.u(bitmap);
                                labelOptions.z = 1.0F;
                                panel.map.addMarker(labelOptions);
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void onSuccess2() {
        // Handles success without data; depending on kind it starts background work, shows a
        // confirmation, adjusts a button, or closes a dialog.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 10:
                // The work runs on a newly started thread. Any exception while setting it up,
                // including a failed cast of the context to Activity, is swallowed, so nothing
                // starts and nothing is reported.
                try {
                    MapRescueDialog dialog = (MapRescueDialog) ((EventHandler) target).owner;
                    Activity activity = (Activity) dialog.context;
                    new Thread(new TaskRunner2(dialog, activity, 10, false)).start();
                } catch (Exception e) {}
                return;
            case 12:
                Toast.makeText(((OrgChartDialog) ((MultiModeHandler) target).data).context,
                        "\u622a\u5716\u4e0a\u50b3\u81f3\u7db2\u9801\uff0c\u5b8c\u6210\uff01", 0).show();
                return;
            case 20:
                {
                    // The button is first made visible, then kept visible or hidden (8 is
                    // View.GONE) depending on whether settings value 81 equals a fixed address;
                    // the second check decides the final state. Each read of holder.view is
                    // null-checked separately.
                    ContextHolder3 holder = (ContextHolder3) target;
                    View button = holder.view;
                    if (button == null) {
                        Checks2.throwUninitializedPropertyAccessException("imgBtnSmartPtt_new");
                        throw null;
                    }
                    button.setVisibility(0);
                    boolean isTaipei = Checks2.areEqual(holder.settings.getValue(81), "https://www.119.gov.taipei");
                    View smartPttButton = holder.view;
                    if (isTaipei) {
                        if (smartPttButton == null) {
                            Checks2.throwUninitializedPropertyAccessException("imgBtnSmartPtt_new");
                            throw null;
                        }
                        smartPttButton.setVisibility(8);
                    } else {
                        if (smartPttButton == null) {
                            Checks2.throwUninitializedPropertyAccessException("imgBtnSmartPtt_new");
                            throw null;
                        }
                        smartPttButton.setVisibility(0);
                    }
                    return;
                }
            case 27:
                // Kind 27 and the default only dismiss a dialog, each reached through a different
                // holder type.
                DialogHelper.dismiss(((ListLoadTask) ((RouterTask) target).second).owner);
                return;
            default:
                DialogHelper.dismiss(((TeamMemberAdapter) ((MultiModeHandler) target).data).dialog);
                return;
        }
    }

    @Override
    public void onResult(String content) {
        // Handles a string reply. Depending on kind it is ignored in favour of a fixed message,
        // parsed into a roster, used as the token for a follow-up request, or forwarded unchanged.
        int kind = this.kind;
        String names = "";
        int i = 0;
        Object target = this.target;
        switch (kind) {
            case 1:
                // Kind 1 ignores content and always shows the same fixed text.
                Toast.makeText(((PasswordDialog) target).context,
                        "\u66f4\u65b0\u5b8c\u6210\uff01\u8acb\u7528\u65b0\u5bc6\u78bc\u91cd\u65b0\u767b\u5165", 0)
                        .show();
                return;
            case 3:
                {
                    // Leaves edit mode and reloads through the model with a new CheckListLoader on
                    // the same dialog, the target type onDataLoaded kind 4 casts to.
                    ActionDialog dialog = (ActionDialog) ((ClientSettings) target).dialog;
                    dialog.editMode = false;
                    ((COM02010101) dialog.model).fetchLocation((RequestQueue) dialog.target, new CheckListLoader(dialog));
                    return;
                }
            case 7:
                {
                    // Unescapes the reply, parses a roster for the current case, and writes either
                    // the matching names with their count or a placeholder into lowTV.
                    QueueHost host = (QueueHost) target;
                    String text = ResponseParser.unescape(content);
                    int count;
                    try {
                        // Keeps the parser's checked exceptions catchable below.
                        if (false) {
                            throw (ParserConfigurationException) null;
                        }
                        if (false) {
                            throw (SAXException) null;
                        }
                        if (false) {
                            throw (IOException) null;
                        }
                        // caseDetailInfo is re-read and null-checked at every use; a null value
                        // fails with that property's name rather than a bare NullPointerException.
                        CaseItem info = host.caseDetailInfo;
                        if (info == null) {
                            Checks2.throwUninitializedPropertyAccessException("caseDetailInfo");
                            throw null;
                        }
                        Roster roster = ResponseParser.parseRoster(text, info.caseNo);
                        ArrayList matches = new ArrayList<>();
                        // Keeps only entries whose case number equals the current case's, compared
                        // through Checks2.areEqual.
                        Iterator iterator = roster.entries.iterator();
                        while (iterator.hasNext()) {
                            RosterEntry entry = (RosterEntry) iterator.next();
                            String caseNo = entry.caseNo;
                            CaseItem current = host.caseDetailInfo;
                            if (current == null) {
                                Checks2.throwUninitializedPropertyAccessException("caseDetailInfo");
                                throw null;
                            }
                            if (Checks2.areEqual(caseNo, current.caseNo)) {
                                matches.add(entry);
                            }
                        }
                        // No match writes the placeholder and returns at once, so the count text
                        // below is never reached.
                        if (matches.size() == 0) {
                            TextView view = host.lowTV;
                            if (view == null) {
                                Checks2.throwUninitializedPropertyAccessException("lowTV");
                                throw null;
                            }
                            view.setText("\u7121");
                            return;
                        }
                        int size = matches.size();
                        count = 0;
                        // Every match appends its name directly followed by its bracketed role,
                        // with no separator. Example: entries A and B give A, bracket(role of A),
                        // B, bracket(role of B) and a count of 2.
                        for (; i < size; i++) {
                            String caseNo = ((RosterEntry) matches.get(i)).caseNo;
                            CaseItem current = host.caseDetailInfo;
                            if (current == null) {
                                Checks2.throwUninitializedPropertyAccessException("caseDetailInfo");
                                throw null;
                            }
                            if (Checks2.areEqual(caseNo, current.caseNo)) {
                                String suffix = LabelFormatter.bracket(((RosterEntry) matches.get(i)).role);
                                names = names + ((RosterEntry) matches.get(i)).name + suffix;
                                count++;
                            }
                        }
                    } catch (ParserConfigurationException | SAXException | IOException e) {
                        // A parse failure returns without touching lowTV, so whatever it showed
                        // before stays.
                        return;
                    }
                    TextView view = host.lowTV;
                    // With at least one name the text is the count, a separator, then the
                    // concatenated names; a count of 0 shows the same placeholder as the no-match
                    // case.
                    if (count != 0) {
                        if (view == null) {
                            Checks2.throwUninitializedPropertyAccessException("lowTV");
                            throw null;
                        }
                        view.setText(count + "\u540d\uff0c" + names);
                    } else {
                        if (view == null) {
                            Checks2.throwUninitializedPropertyAccessException("lowTV");
                            throw null;
                        }
                        view.setText("\u7121");
                    }
                    return;
                }
            case 13:
                {
                    // Builds a form post for the station's history, using content as the session
                    // token, and routes the reply back through this callback.
                    LsHistoryDialog panel = (LsHistoryDialog) target;
                    String stationCode = panel.unitCode;
                    int queryType = panel.viewMode;
                    Context context = panel.context;
                    // FormPostRequest 27 posts the RequestParams' stationId as cs_no and sessionKey as token.
                    RequestParams query = new RequestParams();
                    // sessionKey is first set empty and then overwritten with content below, so
                    // only the reply's value is sent.
                    query.sessionKey = "";
                    query.stationId = stationCode;
                    String baseUrl = ApiPaths.baseUrl;
                    String url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/getJSONHistory");
                    query.sessionKey = content;
                    RequestQueue queue = panel.session;
                    // DispatchCallback2 kind 18 holds this SwitchCallback, so the parsed history
                    // comes back through it.
                    DispatchCallback2 listener = new DispatchCallback2(18, this);
                    // ResponseDispatcher2 18 parses JSON_History_List for DispatchCallback2 18.
                    ResponseDispatcher2 relay = new ResponseDispatcher2(18, listener);
                    MediaSourceHelper errorRelay = new MediaSourceHelper(13);
                    BaseRequest request = new FormPostRequest(query, url, relay, errorRelay, 27);
                    // The retry policy is attached before the request is queued.
                    request.retryPolicy = new RetrySettings(0, -1);
                    queue.add(request);
                    return;
                }
            case 15:
                {
                    // Posts the team's case number as cs-no together with content to the
                    // update-member address; the reply goes to DispatchCallback2 kind 20, which
                    // holds this callback. onListResponse creates this kind with a TeamDialog
                    // target once the member list has parsed.
                    HashMap params = new HashMap<>();
                    TeamDialog team = (TeamDialog) target;
                    params.put("cs-no", team.csNo);
                    String url = ApiPaths.updateEnterMemberUrl(team.context);
                    new TaskDispatcher6(url, params, content).send(team.requestQueue, new DispatchCallback2(20, this));
                    return;
                }
            case 22:
                {
                    // Runs the page's api again for the same report with a new ReportCallback
                    // whose last argument is 1; content itself is not used.
                    ReportCallback callback = (ReportCallback) target;
                    ReportPage page = callback.page;
                    String reportId = callback.reportId;
                    page.api.execute(page.requestQueue, new ReportCallback(page, reportId, 1));
                    return;
                }
            default:
                ((ResponseListener) target).accept3(content);
                return;
        }
    }

    @Override
    public void onRecord(CommandInfo filter) {
        // Ignores kind, so the target must be a StaffRequest; runs the dialog's callbacks on the
        // shared source with a RouterTask carrying the dialog, 9 and the filter.
        OrgStructDialog dialog = ((StaffRequest) this.target).owner;
        dialog.callbacks.execute(OrgStructDialog.sharedSource, new RouterTask(dialog, 9, filter));
    }

    @Override
    public void submit(
            ArrayList items, String description, String summary, String fireStatus, boolean highlight, String note) {
        // Ignores kind and treats the target as an EmergencyDetailPage; the description, possibly
        // extended and highlighted, ends up in descriptionText.
        EmergencyDetailView view = ((EmergencyDetailPage) this.target).detailView;
        // A non-empty fire status is appended on a new line after its heading through
        // JsonUtils.concat3; an empty one leaves the description unchanged.
        if (fireStatus.length() > 0) {
            description = JsonUtils.concat3(description, "\n\u73fe\u5834\u71c3\u71d2\u53ca\u53d7\u56f0\u72c0\u6cc1:", fireStatus);
        }
        if (highlight) {
            // Paint the text before the case description heading red.
            String[] parts = description.split("\u6848\u60c5\u63cf\u8ff0");
            SpannableStringBuilder builder = new SpannableStringBuilder(description);
            // -65536 is opaque red (0xFFFF0000); flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, so
            // text inserted at the span's end would also turn red.
            builder.setSpan(new ForegroundColorSpan(-65536), 0, parts[0].length(), 34);
            view.descriptionText.setText(builder);
            return;
        }
        view.descriptionText.setText(description);
    }

    @Override
    public void accept(int index) {
        // Passes a selected index on: kind 9 asks the map dialog to refresh for it, and any other
        // kind runs the org chart dialog's api again with a MultiModeHandler carrying the index
        // and 4.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 9:
                MapRescueDialog.requestRefresh((MapRescueDialog) ((Decoder) ((RouterTask) target).second).owner, index);
                return;
            default:
                {
                    OrgChartDialog dialog = (OrgChartDialog) ((EventHandler) target).owner;
                    dialog.api.execute(dialog.requestQueue, new MultiModeHandler(index, 4, dialog));
                    return;
                }
        }
    }

    @Override
    public void onDateSelected(Date date) {
        // Ignores kind and treats target as a PopupDialog6. A new SimpleDateFormat per call uses
        // the default locale and time zone and avoids sharing that class, which is not
        // thread-safe; the text is year first with 24-hour time and seconds.
        String text = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(date);
        ((PopupDialog6) target).dateText.setText(text);
    }

    @Override
    public void onMessagesLoaded(int count, ArrayList list) {
        // Ignores kind and treats target as a CallbackTask2. The total shown is the count
        // argument, not list.size(), while the empty-state alert depends only on the list being
        // empty.
        PopupDialog6 dialog = ((CallbackTask2) target).popupHandler;
        ((ArrayList) dialog.firstList).clear();
        ((ArrayList) dialog.firstList).addAll(list);
        dialog.totalText.setText(String.valueOf(count));
        ((GroupAdapter) dialog.primaryView).refresh();
        if (list.size() == 0) {
            dialog.alertText.setVisibility(0);
            return;
        }
        dialog.alertText.setVisibility(8);
    }

    @Override
    public void onCleared() {
        // Nothing to reset for these callbacks.
    }

    @Override
    public void onItemsChanged(ArrayList list, boolean z) {
        // Visibility follows the size of the incoming list and is set before the items are swapped
        // in and the equipment adapter refreshes.
        int size = list.size();
        ActionDialog dialog = (ActionDialog) ((RouterTask) target).second;
        if (size == 0) {
            dialog.statusText.setVisibility(0);
        } else {
            dialog.statusText.setVisibility(8);
        }
        ((ArrayList) dialog.items).clear();
        ((ArrayList) dialog.items).addAll(list);
        ((EquipmentAdapter) dialog.extraView).refresh();
    }

    @Override
    public void showMarkers(CaseItem caseItem) {
        // Kind 8 builds the whole rescue map for a case; any other kind fills the reporter and
        // type lines of the detail page.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 8:
                {
                    // -256 is opaque yellow (0xFFFFFF00), used for the outer, configurable circle.
                    Integer circleColor = -256;
                    MarkerOptions options = new MarkerOptions();
                    RouterTask task = (RouterTask) target;
                    // The map holder is stored on the dialog first, because MapCircles and the
                    // later marker code read dialog.markerManager rather than this local.
                    MultiTaskHolder map = (MultiTaskHolder) task.first;
                    MapRescueDialog dialog = (MapRescueDialog) task.second;
                    dialog.markerManager = map;
                    // The case's stored coordinates are converted and returned as one
                    // comma-separated text whose first part is latitude and second longitude.
                    String[] coordinates = CoordinateConverter.toWgs84(Double.valueOf(caseItem.coordX),
                            Double.valueOf(caseItem.coordY)).split(",");
                    double latitude = Double.valueOf(coordinates[0]);
                    double longitude = Double.valueOf(coordinates[1]);
                    LatLng caseLocation = new LatLng(latitude, longitude);
                    options.b = caseLocation;
                    Context context = dialog.context;
                    Drawable drawable = context.getDrawable(R.drawable.app0103031);
                    Resources resources = context.getResources();
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the icon is scaled to 21 by 37 dp,
                    // e.g. 42 by 74 pixels at density 2.0. The cast to BitmapDrawable fails for
                    // any other drawable type.
                    float width = TypedValue.applyDimension(1, 21.0F, resources.getDisplayMetrics());
                    float height = TypedValue.applyDimension(1, 37.0F, resources.getDisplayMetrics());
                    options.p = qq1.u(Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(),
                            (int) width, (int) height, false));
                    options.n = "\u6848\u4ef6\u5730\u9ede";
                    // A fixed red circle of 150 is always drawn. The second circle uses settings
                    // value 57 when it parses to a positive number, otherwise 300, so 0 or -5 both
                    // give 300. A non-numeric value makes parseInt throw before any marker is
                    // added.
                    MapCircles.draw(dialog.markerManager, caseLocation, 150, -65536);
                    int radius = Integer.parseInt(dialog.appContext.getValue(57));
                    if (radius > 0) {
                        MapCircles.draw(dialog.markerManager, caseLocation, radius, circleColor);
                    } else {
                        MapCircles.draw(dialog.markerManager, caseLocation, 300, circleColor);
                    }
                    map.addMarker(options);
                    // The camera centres on the case at zoom 16 before the station markers are
                    // added.
                    map.moveCamera(CameraUpdates.newLatLngZoom(caseLocation, 16.0F));
                    String caseId = dialog.caseData.caseId;
                    ArrayList stations = dialog.stations;
                    int size = stations.size();
                    int i = 0;
                    while (i < size) {
                        Object item = stations.get(i);
                        i++;
                        StationInfo station = (StationInfo) item;
                        double stationLongitude = station.longitude;
                        // Stations whose longitude or latitude is exactly 0 get no marker, but
                        // their name is still added to stationNames below.
                        if (stationLongitude != 0.0) {
                            double stationLatitude = station.latitude;
                            if (stationLatitude != 0.0) {
                                LatLng position = new LatLng(stationLatitude, stationLongitude);
                                ArrayList teams = station.teams;
                                ArrayList states = new ArrayList<>();
                                // The first eight teams' states are copied and missing ones padded
                                // with 0, so states always has eight entries and teams past the
                                // eighth are ignored. Example: three teams with states 2, 1, 5
                                // give 2, 1, 5, 0, 0, 0, 0, 0.
                                for (int j = 0; j < 8; j++) {
                                    if (teams.size() > j) {
                                        states.add(Integer.valueOf(((TeamInfo) teams.get(j)).state));
                                        String teamName = ((TeamInfo) teams.get(j)).name;
                                        int teamState = ((TeamInfo) teams.get(j)).state;
                                    } else {
                                        states.add(Integer.valueOf(0));
                                    }
                                }
                                String stationName = station.name;
                                int state1 = (Integer) states.get(0);
                                int state2 = (Integer) states.get(1);
                                int state3 = (Integer) states.get(2);
                                int state4 = (Integer) states.get(3);
                                int state5 = (Integer) states.get(4);
                                int state6 = (Integer) states.get(5);
                                int state7 = (Integer) states.get(6);
                                int state8 = (Integer) states.get(7);
                                Context markerContext = dialog.context;
                                View view = dialog.getLayoutInflater().inflate(R.layout.sarea_marker_layout, null);
                                // Names longer than four characters are cut to their first four.
                                if (stationName.length() > 4) {
                                    stationName = stationName.substring(0, 4);
                                }
                                TextView label = (TextView) view.findViewById(R.id.marker_text);
                                label.setText(stationName);
                                // -16777216 is opaque black.
                                label.setTextColor(-16777216);
                                label.setTypeface(Typeface.DEFAULT);
                                label.setTextSize(16.0F);
                                label.setGravity(4);
                                View background = (ImageView) view.findViewById(R.id.ivBack);
                                ImageView image1 = (ImageView) view.findViewById(R.id.marker_image1);
                                ImageView image2 = (ImageView) view.findViewById(R.id.marker_image2);
                                ImageView image3 = (ImageView) view.findViewById(R.id.marker_image3);
                                ImageView image4 = (ImageView) view.findViewById(R.id.marker_image4);
                                ImageView image5 = (ImageView) view.findViewById(R.id.marker_image5);
                                ImageView image6 = (ImageView) view.findViewById(R.id.marker_image6);
                                ImageView image7 = (ImageView) view.findViewById(R.id.marker_image7);
                                ImageView image8 = (ImageView) view.findViewById(R.id.marker_image8);
                                // Each slot shows its own numbered image: green for state 2, red
                                // for 1, orange for 4, and it is hidden (8 is View.GONE) for any
                                // other state. With the example above slot 1 is green, slot 2 red
                                // and slots 3 to 8 hidden.
                                if (state1 == 2) {
                                    CommonHelpers.setImage(image1, 0, markerContext, R.drawable.map_green01);
                                } else if (state1 == 1) {
                                    CommonHelpers.setImage(image1, 0, markerContext, R.drawable.map_red01);
                                } else if (state1 == 4) {
                                    CommonHelpers.setImage(image1, 0, markerContext, R.drawable.map_orange01);
                                } else {
                                    image1.setVisibility(8);
                                }
                                if (state2 == 2) {
                                    CommonHelpers.setImage(image2, 0, markerContext, R.drawable.map_green02);
                                } else if (state2 == 1) {
                                    CommonHelpers.setImage(image2, 0, markerContext, R.drawable.map_red02);
                                } else if (state2 == 4) {
                                    CommonHelpers.setImage(image2, 0, markerContext, R.drawable.map_orange02);
                                } else {
                                    image2.setVisibility(8);
                                }
                                if (state3 == 2) {
                                    CommonHelpers.setImage(image3, 0, markerContext, R.drawable.map_green03);
                                } else if (state3 == 1) {
                                    CommonHelpers.setImage(image3, 0, markerContext, R.drawable.map_red03);
                                } else if (state3 == 4) {
                                    CommonHelpers.setImage(image3, 0, markerContext, R.drawable.map_orange03);
                                } else {
                                    image3.setVisibility(8);
                                }
                                if (state4 == 2) {
                                    CommonHelpers.setImage(image4, 0, markerContext, R.drawable.map_green04);
                                } else if (state4 == 1) {
                                    CommonHelpers.setImage(image4, 0, markerContext, R.drawable.map_red04);
                                } else if (state4 == 4) {
                                    CommonHelpers.setImage(image4, 0, markerContext, R.drawable.map_orange04);
                                } else {
                                    image4.setVisibility(8);
                                }
                                if (state5 == 2) {
                                    CommonHelpers.setImage(image5, 0, markerContext, R.drawable.map_green05);
                                } else if (state5 == 1) {
                                    CommonHelpers.setImage(image5, 0, markerContext, R.drawable.map_red05);
                                } else if (state5 == 4) {
                                    CommonHelpers.setImage(image5, 0, markerContext, R.drawable.map_orange05);
                                } else {
                                    image5.setVisibility(8);
                                }
                                if (state6 == 2) {
                                    CommonHelpers.setImage(image6, 0, markerContext, R.drawable.map_green06);
                                } else if (state6 == 1) {
                                    CommonHelpers.setImage(image6, 0, markerContext, R.drawable.map_red06);
                                } else if (state6 == 4) {
                                    CommonHelpers.setImage(image6, 0, markerContext, R.drawable.map_orange06);
                                } else {
                                    image6.setVisibility(8);
                                }
                                if (state7 == 2) {
                                    CommonHelpers.setImage(image7, 0, markerContext, R.drawable.map_green07);
                                } else if (state7 == 1) {
                                    CommonHelpers.setImage(image7, 0, markerContext, R.drawable.map_red07);
                                } else if (state7 == 4) {
                                    CommonHelpers.setImage(image7, 0, markerContext, R.drawable.map_orange07);
                                } else {
                                    image7.setVisibility(8);
                                }
                                if (state8 == 2) {
                                    CommonHelpers.setImage(image8, 0, markerContext, R.drawable.map_green08);
                                } else if (state8 == 1) {
                                    CommonHelpers.setImage(image8, 0, markerContext, R.drawable.map_red08);
                                } else if (state8 == 4) {
                                    CommonHelpers.setImage(image8, 0, markerContext, R.drawable.map_orange08);
                                } else {
                                    image8.setVisibility(8);
                                }
                                // Both specs are MeasureSpec.UNSPECIFIED with size 0, so the view
                                // takes its natural size; layout then uses 7/12 of the measured
                                // width in integer arithmetic, e.g. 240 pixels measured give 140.
                                view.measure(View.MeasureSpec.makeMeasureSpec(0, 0),
                                        View.MeasureSpec.makeMeasureSpec(0, 0));
                                view.layout(0, 0, view.getMeasuredWidth() * 7 / 12, UiUtils.scaledHeight(view, 7, 12));
                                background.layout(0, 0, view.getMeasuredWidth() * 7 / 12, UiUtils.scaledHeight(view, 7, 12));
                                image1.layout(0, 0, UiUtils.scaledWidth(view, 7, 12), UiUtils.scaledHeight(view, 7, 12));
                                image2.layout(0, 0, UiUtils.scaledWidth(view, 7, 12), UiUtils.scaledHeight(view, 7, 12));
                                image3.layout(0, 0, UiUtils.scaledWidth(view, 7, 12), UiUtils.scaledHeight(view, 7, 12));
                                image4.layout(0, 0, UiUtils.scaledWidth(view, 7, 12), UiUtils.scaledHeight(view, 7, 12));
                                image5.layout(0, 0, UiUtils.scaledWidth(view, 7, 12), UiUtils.scaledHeight(view, 7, 12));
                                image6.layout(0, 0, UiUtils.scaledWidth(view, 7, 12), UiUtils.scaledHeight(view, 7, 12));
                                image7.layout(0, 0, UiUtils.scaledWidth(view, 7, 12), UiUtils.scaledHeight(view, 7, 12));
                                image8.layout(0, 0, UiUtils.scaledWidth(view, 7, 12), UiUtils.scaledHeight(view, 7, 12));
                                // The laid-out view is drawn offscreen into an ARGB_8888 bitmap of
                                // the same scaled size, which becomes the station marker's icon.
                                Bitmap bitmap = Bitmap.createBitmap(UiUtils.scaledWidth(view, 7, 12),
                                        UiUtils.scaledHeight(view, 7, 12), Bitmap.Config.ARGB_8888);
                                view.draw(new Canvas(bitmap));
                                dk icon = qq1.u(bitmap);
                                MarkerOptions stationOptions = new MarkerOptions();
                                stationOptions.b = position;
                                stationOptions.p = icon;
                                stationOptions.s = false;
                                stationOptions.n = station.name;
                                map.addMarker(stationOptions);
                                // The marker listener is set again for every drawn station; each
                                // call passes the same dialog.markerListener.
                                map.setMarkerListener(dialog.markerListener);
                            }
                        }
                        dialog.stationNames.add(station.name);
                    }
                    MapOverlayData overlay = dialog.overlayData;
                    // Overlay vehicles are drawn like the units in onDataLoaded's default branch,
                    // but with a fixed text size of 16 and bold labels; a null note becomes empty
                    // text.
                    if (overlay != null) {
                        ArrayList overlayUnits = overlay.units;
                        if (overlayUnits != null && overlayUnits.size() != 0) {
                            for (int j = 0; j < overlayUnits.size(); j++) {
                                OverlayEntry entry = (OverlayEntry) overlayUnits.get(j);
                                if (dialog.markerManager != null) {
                                    String name = entry.name;
                                    String code = entry.code;
                                    String status = entry.status;
                                    String entryLongitude = entry.longitude;
                                    String entryLatitude = entry.latitude;
                                    String note = entry.note;
                                    String safeNote = note == null ? "" : note;
                                    MarkerOptions unitOptions = MapUtils.buildVehicleMarker(name, code, status,
                                            entryLongitude, entryLatitude, safeNote, dialog.context, 16.0F, dialog.markerStyle);
                                    dialog.markerManager.addMarker(unitOptions);
                                    MarkerOptions labelOptions = new MarkerOptions();
                                    Bitmap bitmap = MapUtils.drawLabelBitmap(name, dialog.labelTextColor,
                                            dialog.labelBgColor, true, dialog.context, 16.0F);
                                    double parsedLatitude = Double.parseDouble(entryLatitude);
                                    double parsedLongitude = Double.parseDouble(entryLongitude);
                                    labelOptions.b = new LatLng(parsedLatitude, parsedLongitude);
                                    labelOptions.p = qq1.u(bitmap);
                                    labelOptions.z = 1.0F;
                                    dialog.markerManager.addMarker(labelOptions);
                                }
                            }
                        }
                        ArrayList points = dialog.overlayData.points;
                        if (points != null && points.size() != 0) {
                            // Any failure stops drawing the remaining points.
                            try {
                                ArrayList slots = new ArrayList<>();
                                for (int j = 0; j < points.size(); j++) {
                                    OverlayEntry entry = (OverlayEntry) points.get(j);
                                    // While mapFragment is null every point is skipped.
                                    if (dialog.mapFragment == null) {
                                        continue;
                                    }
                                    String pointId = entry.pointId;
                                    String pointLongitude = entry.longitude;
                                    String pointLatitude = entry.latitude;
                                    String pointLabel = entry.label;
                                    MarkerSlot slot = new MarkerSlot(3);
                                    String selectedId = dialog.selectedPointId;
                                    // selectedId matches by reference first, so two nulls match; a
                                    // null selectedId with a non-null pointId makes equals throw,
                                    // and the catch below then ends drawing of the remaining
                                    // points.
                                    boolean selected = selectedId == pointId || selectedId.equals(pointId);
                                    MarkerOptions pointOptions = dialog.createPointMarker(pointId, pointLabel,
                                            pointLongitude, pointLatitude, selected);
                                    dialog.markerManager.addMarker(pointOptions);
                                    slots.add(slot);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Layer items are drawn only when dialog.layerItems is already non-null; it is
                    // then replaced by the items from layerData before drawing.
                    if (dialog.layerItems != null) {
                        ArrayList loadedItems = dialog.layerData.items;
                        dialog.layerItems = loadedItems;
                        if (loadedItems != null && loadedItems.size() != 0) {
                            ArrayList layerItems = dialog.layerItems;
                            // Any failure stops drawing the remaining layer items.
                            try {
                                // Primary styles come first and the key search stops at the first
                                // match, so a key present in both lists takes the primary style.
                                ArrayList styles = new ArrayList<>();
                                styles.addAll(dialog.primaryStyles);
                                styles.addAll(dialog.extraStyles);
                                String styleLabel = "";
                                // styleLabel and styleColor live outside the loop, so an item
                                // whose key matches no style reuses the previous match's values,
                                // or empty text and 0 before any match.
                                int styleColor = 0;
                                for (int j = 0; j < layerItems.size(); j++) {
                                    MapLayerItem layerItem = (MapLayerItem) layerItems.get(j);
                                    String name = layerItem.name;
                                    String itemKind = layerItem.kind;
                                    String key = layerItem.key;
                                    String tag = layerItem.tag;
                                    if (itemKind.equals("1")) {
                                        // Kind 1 is a single point written longitude,latitude, the
                                        // reverse of the converter's latitude-first order above;
                                        // items of kinds other than 1 and 3 are skipped.
                                        String coordinateText = layerItem.coordinates;
                                        String[] parts = coordinateText.split(",");
                                        double pointLatitude = Double.parseDouble(parts[1]);
                                        double pointLongitude = Double.parseDouble(parts[0]);
                                        LatLng point = new LatLng(pointLatitude, pointLongitude);
                                        for (int k = 0; k < styles.size(); k++) {
                                            if (((LayerStyle) styles.get(k)).key.equals(layerItem.key)) {
                                                styleLabel = ((LayerStyle) styles.get(k)).label;
                                                styleColor = ((LayerStyle) styles.get(k)).color;
                                                break;
                                            }
                                        }
                                        // The first returned marker is always stored on the item;
                                        // the second, its label, only when it is non-null.
                                        MapMarker[] markers = dialog.addLayerMarkers(point, styleColor, name, styleLabel, key, tag);
                                        layerItem.marker = markers[0];
                                        if (markers[1] != null) {
                                            layerItem.labelMarker = markers[1];
                                        }
                                    } else if (itemKind.equals("3")) {
                                        PolygonOptions polygonOptions = new PolygonOptions();
                                        String[] vertices = layerItem.coordinates.split("\\(\\^W\\^\\)");
                                        for (int k = 0; k < vertices.length; k++) {
                                            String[] parts = vertices[k].split(",");
                                            double vertexLatitude = Double.parseDouble(parts[1]);
                                            double vertexLongitude = Double.parseDouble(parts[0]);
                                            polygonOptions.k0(new LatLng(vertexLatitude, vertexLongitude));
                                        }
                                        // r42 is the map's Polygon: e() sets the stroke width, d/c the stroke and fill colour, a() is the id.
                                        r42 polygon = dialog.markerManager.addPolygon(polygonOptions);
                                        polygon.e();
                                        polygon.d(2130732032);
                                        polygon.c(2140204688);
                                        // The item's tag is overwritten with the new polygon's id.
                                        layerItem.tag = polygon.a();
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                    // The water-source JSON is parsed into a WaterSourceModel; a null model or a
                    // null list draws no water sources.
                    String waterJson = dialog.caseData.waterSourceJson;
                    WaterSourceModel model = (WaterSourceModel) new com.google.gson.a()
                            .b(waterJson, new c23<>(WaterSourceModel.class));
                    if (model != null && model.getWaterSourceList() != null) {
                        for (WaterSource source : model.getWaterSourceList()) {
                            MarkerOptions waterOptions = new MarkerOptions();
                            String[] sourceCoordinates = CoordinateConverter.toWgs84(Double.valueOf(source.getCoordinateX()),
                                    Double.valueOf(source.getCoordinateY())).split(",");
                            double sourceLatitude = Double.valueOf(sourceCoordinates[0]);
                            double sourceLongitude = Double.valueOf(sourceCoordinates[1]);
                            waterOptions.b = new LatLng(sourceLatitude, sourceLongitude);
                            String category = source.getCategory();
                            String callNo = source.getCallNo();
                            Context markerContext = dialog.context;
                            View view = dialog.getLayoutInflater().inflate(R.layout.water_marker_layout, null);
                            TextView allocater = (TextView) view.findViewById(R.id.allocater);
                            allocater.setTextColor(-16777216);
                            allocater.setTypeface(Typeface.DEFAULT_BOLD);
                            allocater.setTextSize(15.0F);
                            allocater.setGravity(4);
                            ImageView background = (ImageView) view.findViewById(R.id.ivBack);
                            // A call number that is null, empty or the literal text null counts as
                            // unassigned: the occupant label is hidden and the background
                            // transparent. Otherwise the label shows on the group_line3 colour.
                            if (!"null".equals(callNo) && callNo != null && (!"".equals(callNo) && callNo.length() != 0)) {
                                allocater.setVisibility(0);
                                background.setBackgroundColor(ContextCompat.getColor(markerContext, R.color.group_line3));
                            } else {
                                allocater.setVisibility(8);
                                background.setBackgroundColor(ContextCompat.getColor(markerContext, R.color.transparent));
                            }
                            // The first two category keywords choose their own icon, with the _b
                            // variant when the category also carries the damaged marker. A
                            // category containing either of the two other keywords, or matching
                            // none of the exact names, falls back to app0103034.
                            if (category.contains("\u5730\u4e0a")) {
                                if (category.contains("(\u640d\u58de)")) {
                                    background.setImageResource(R.drawable.app0103046_b);
                                } else {
                                    background.setImageResource(R.drawable.app0103046);
                                }
                            } else if (category.contains("\u5730\u4e0b")) {
                                if (category.contains("(\u640d\u58de)")) {
                                    background.setImageResource(R.drawable.app0103047_b);
                                } else {
                                    background.setImageResource(R.drawable.app0103047);
                                }
                            } else if (!category.contains("\u5176\u5b83") && !category.contains("\u5176\u4ed6")) {
                                if (category.equals("\u6df1\u6c34\u4e95")) {
                                    background.setImageResource(R.drawable.app0103035);
                                } else if (category.equals("\u6e38\u6cf3\u6c60")) {
                                    background.setImageResource(R.drawable.app0103036);
                                } else if (category.equals("\u84c4\u6c34\u6c60")) {
                                    background.setImageResource(R.drawable.app0103037);
                                } else if (category.equals("\u7dca\u6025\u53d6\u6c34\u9ede")) {
                                    background.setImageResource(R.drawable.app0103053);
                                } else if (category.equals("\u6c60\u5858")) {
                                    background.setImageResource(R.drawable.app0103050);
                                } else if (category.equals("\u6cb3\u5ddd")) {
                                    background.setImageResource(R.drawable.app0103051);
                                } else if (category.equals("\u9b5a\u586d")) {
                                    background.setImageResource(R.drawable.app0103052);
                                } else {
                                    background.setImageResource(R.drawable.app0103034);
                                }
                            } else {
                                background.setImageResource(R.drawable.app0103034);
                            }
                            view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                            // Same offscreen rendering as the stations but at 2/12 of the measured
                            // width, e.g. 240 pixels give 40.
                            view.layout(0, 0, view.getMeasuredWidth() * 2 / 12, UiUtils.scaledHeight(view, 2, 12));
                            background.layout(0, 0, view.getMeasuredWidth() * 2 / 12, UiUtils.scaledHeight(view, 2, 12));
                            Bitmap bitmap = Bitmap.createBitmap(UiUtils.scaledWidth(view, 2, 12),
                                    UiUtils.scaledHeight(view, 2, 12), Bitmap.Config.ARGB_8888);
                            view.draw(new Canvas(bitmap));
                            waterOptions.p = qq1.u(bitmap);
                            // The title is the category plus a suffix; the snippet is a
                            // no-occupant text for an empty call number, otherwise a prefix, the
                            // call number and the car number in parentheses.
                            waterOptions.n = source.getCategory() + " \u6c34\u6e90";
                            if (source.getCallNo().length() == 0) {
                                waterOptions.o = "\u7121\u5360\u7528\u8005";
                            } else {
                                waterOptions.o = "\u5360\u7528\u8005\uff1a" + source.getCallNo() + "(" + source.getCarNo()
                                        + ")";
                            }
                            MultiTaskHolder dialogMap = dialog.markerManager;
                            // The water marker is added only when markerManager is set.
                            if (dialogMap != null) {
                                dialogMap.addMarker(waterOptions);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // The reporter line is name(phone) whenever a contact name exists, even with
                    // an empty phone, which gives name(); an empty name shows a placeholder.
                    String contactName = caseItem.contactName;
                    String contactPhone = caseItem.contactPhone;
                    int length = contactName.length();
                    EmergencyDetailView view = ((EmergencyDetailPage) target).detailView;
                    if (length > 0) {
                        view.reporterText.setText(contactName + "(" + contactPhone + ")");
                    } else {
                        view.reporterText.setText("\u66ab\u7121");
                    }
                    // Only categories containing the fire keyword with a fireLevel other than
                    // empty or 0 get the long form: category, a comma, the level and its suffix,
                    // then the detail appended by UiUtils.appendAndShow. Every other case shows
                    // the bare category.
                    if (view.caseInfo.summary.category.contains("\u706b\u707d")) {
                        String fireLevel = caseItem.fireLevel;
                        if (!"".equals(fireLevel) && !"0".equals(fireLevel)) {
                            TextView typeText = view.typeText;
                            StringBuilder builder = new StringBuilder();
                            JsonUtils.appendAll(builder, view.caseInfo.summary.category, ",", fireLevel, "\u7d1a\u706b\u707d,");
                            UiUtils.appendAndShow(builder, caseItem.detail, typeText);
                        } else {
                            view.typeText.setText(view.caseInfo.summary.category);
                        }
                    } else {
                        view.typeText.setText(view.caseInfo.summary.category);
                    }
                    return;
                }
        }
    }

    // Kind 17: ChangeLeaderRadioDialog's radio update, as DispatchCallback2.sendUpdate.
    @Override
    public void sendUpdate(String code, String name, String phone, String title, String unit) {
        // `requestData` takes the phone last, and its fourth argument is always empty here.
        OrgStructDialog.requestData(((DialogClickListener2) target).owner, code, name, "", title, unit, phone);
    }

    /**
     * Members are cleared first. A missing key or a non-int "team-id" throws JSONException,
     * leaving only the records parsed so far. The error is then reported and neither the follow-up
     * request nor the refresh runs.
     */
    // Kind 14: the JSON array reply of TaskDispatcher6's form post (kind 29).
    @Override
    public void onListResponse(JSONArray array) {
        // Kind is ignored here, so the target must be a MemberListPresenter.
        TeamDialog team = ((MemberListPresenter) target).presenter;
        ((ArrayList) team.members).clear();
        int i = 0;
        try {
            for (; i < array.length(); i++) {
                PassengerRecord record = new PassengerRecord();
                JSONObject jsonObject = array.getJSONObject(i);
                // cs-no and team-id are read and their values discarded, so these lines only make
                // a record with a missing or non-integer value throw.
                jsonObject.getString("cs-no");
                String.valueOf(jsonObject.getInt("team-id"));
                record.userId = jsonObject.getString("user-id");
                record.name = jsonObject.getString("name");
                record.jobTitle = jsonObject.getString("job-title");
                record.deptName = jsonObject.getString("dept-name");
                ((ArrayList) team.members).add(record);
            }
        } catch (JSONException e) {
            ErrorReporter.report(e);
            return;
        }
        // Once every record has parsed, the team api runs with a SwitchCallback of kind 15 on the
        // TeamDialog, whose onResult posts the member update; the adapter is refreshed after
        // execute returns, not after that reply arrives.
        team.api.execute(team.requestQueue, new SwitchCallback(15, team));
        ((SlotAdapter) team.memberAdapter).refresh();
    }
}
