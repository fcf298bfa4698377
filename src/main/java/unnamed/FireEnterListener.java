/*
 * Serves as a single callback object for FireEnterActivity, covering list clicks, member picking,
 * server list responses, success notices and query results. The type number given at construction
 * picks the branch in onItemClick; onSuccess2 reloads the data for any type, and the other methods
 * ignore the type. onListResponse sorts the server's records into the activity's area lists by
 * "area-type", rebuilds the standby member list and area labels, and then syncs each member's
 * selected flag with teamItems by user ID. Dialogs opened from here receive new listeners of other
 * types, so their results return to this class.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.station2.FireEnterActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FireEnterListener implements Refreshable, CaseQueryListener, ImageListener, CheckListCallback, ActionCallback, ItemsListener, MemberListCallback {
    public final FireEnterActivity activity;
    public final int type;

    public FireEnterListener(FireEnterActivity fireEnterActivity, int i) {
        this.type = i;
        this.activity = fireEnterActivity;
    }

    @Override
    public final void onItemClick(int i) {
        int i2 = this.type;
        FireEnterActivity fireEnterActivity = this.activity;
        switch (i2) {
            case 3:
                ArrayList arrayList = fireEnterActivity.memberItems;
                ArrayList arrayList2 = fireEnterActivity.teamItems;
                Object obj = arrayList.get(i);
                // Calls to getClass() here serve as null checks: a null value throws
                // NullPointerException before it is used.
                obj.getClass();
                PassengerRecord passengerRecord = (PassengerRecord) obj;
                if (passengerRecord.selected) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        // On API 24 and up, entries matching a predicate built from the record are
                        // removed from teamItems; on older versions remove(Object) is used, which
                        // matches by equals.
                        DispatchLambda dispatchLambda = new DispatchLambda(1, passengerRecord);
                        ExecutorUtils.removeMatching(arrayList2, new MatchPredicate(dispatchLambda));
                    } else {
                        arrayList2.remove(passengerRecord);
                    }
                } else {
                    arrayList2.add(passengerRecord);
                }
                // Selected flags are rebuilt from the user IDs in teamItems, not flipped on the
                // clicked record, so every member row with a user ID in the team ends up selected.
                ArrayList arrayList3 = new ArrayList(IterableHelpers.sizeOrDefault(arrayList2, 10));
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    arrayList3.add(((PassengerRecord) it.next()).userId);
                }
                Set b02 = CollectionUtils.toSet(arrayList3);
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    PassengerRecord passengerRecord2 = (PassengerRecord) it2.next();
                    if (b02.contains(passengerRecord2.userId)) {
                        passengerRecord2.selected = true;
                    } else {
                        passengerRecord2.selected = false;
                    }
                }
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the create-team panel shows
                // only while the team has members.
                if (arrayList2.isEmpty()) {
                    View view = fireEnterActivity.createTeamLayout;
                    view.getClass();
                    view.setVisibility(8);
                } else {
                    View view2 = fireEnterActivity.createTeamLayout;
                    view2.getClass();
                    view2.setVisibility(0);
                }
                BaseListAdapter baseListAdapter = fireEnterActivity.teamAdapter;
                baseListAdapter.getClass();
                baseListAdapter.notifyChanged();
                return;
            case 4:
                int i3 = FireEnterActivity.STATE_IDLE;
                // Each area branch passes a new listener of a different type (1, 8, 9 or 0);
                // onSuccess2 reloads the data for all of them.
                Dialog teamMemberDialog = new TeamMemberDialog(fireEnterActivity.activity, (RecordEntry) fireEnterActivity.horizontalItems.get(i), fireEnterActivity.scope, fireEnterActivity.label, fireEnterActivity.teamName, fireEnterActivity.config, new FireEnterListener(fireEnterActivity, 1));
                Window window = teamMemberDialog.getWindow();
                window.getClass();
                // A transparent background lets the dialog's own layout show as its visible shape.
                window.setBackgroundDrawable(new ColorDrawable(0));
                teamMemberDialog.show();
                return;
            case 5:
                int i4 = FireEnterActivity.STATE_IDLE;
                Dialog teamMemberDialog2 = new TeamMemberDialog(fireEnterActivity.activity, (RecordEntry) fireEnterActivity.secondItems.get(i), fireEnterActivity.scope, fireEnterActivity.label, fireEnterActivity.teamName, fireEnterActivity.config, new FireEnterListener(fireEnterActivity, 8));
                Window window2 = teamMemberDialog2.getWindow();
                window2.getClass();
                window2.setBackgroundDrawable(new ColorDrawable(0));
                teamMemberDialog2.show();
                return;
            case 6:
                int i5 = FireEnterActivity.STATE_IDLE;
                Dialog teamMemberDialog3 = new TeamMemberDialog(fireEnterActivity.activity, (RecordEntry) fireEnterActivity.thirdItems.get(i), fireEnterActivity.scope, fireEnterActivity.label, fireEnterActivity.teamName, fireEnterActivity.config, new FireEnterListener(fireEnterActivity, 9));
                Window window3 = teamMemberDialog3.getWindow();
                window3.getClass();
                window3.setBackgroundDrawable(new ColorDrawable(0));
                teamMemberDialog3.show();
                return;
            default:
                int i6 = FireEnterActivity.STATE_IDLE;
                Dialog teamMemberDialog4 = new TeamMemberDialog(fireEnterActivity.activity, (RecordEntry) fireEnterActivity.fourthItems.get(i), fireEnterActivity.scope, fireEnterActivity.label, fireEnterActivity.teamName, fireEnterActivity.config, new FireEnterListener(fireEnterActivity, 0));
                Window window4 = teamMemberDialog4.getWindow();
                window4.getClass();
                window4.setBackgroundDrawable(new ColorDrawable(0));
                teamMemberDialog4.show();
                return;
        }
    }

    // The member picker (ChoiceDialog2) hands the picked members over here.
    @Override
    public final void accept(Object items) {
        onItemsSelected((ArrayList) items);
    }

    // Members checked in through the picker's QR dialogs arrive here.
    @Override
    public final void updateMembers(ArrayList list) {
        onItemsSelected(list);
    }

    /**
     * The picked members go into an EventQuery, which is passed to the activity's fetchLocation
     * wrapped in a second EventQuery, so it runs only through the location callback.
     */
    public final void onItemsSelected(ArrayList list) {
        int i = FireEnterActivity.STATE_IDLE;
        FireEnterActivity fireEnterActivity = this.activity;
        EventQuery eventQuery = new EventQuery(list, 8, fireEnterActivity);
        COM02010101 officerApplication = fireEnterActivity.config;
        officerApplication.getClass();
        officerApplication.fetchLocation(fireEnterActivity.scope, new EventQuery(fireEnterActivity, 9, eventQuery));
    }

    @Override
    public final void onListResponse(JSONArray jSONArray) {
        // Every list, including memberItems, is cleared before parsing, so the response fully
        // replaces the previous state.
        FireEnterActivity fireEnterActivity = this.activity;
        fireEnterActivity.memberItems.clear();
        fireEnterActivity.unitItems.clear();
        fireEnterActivity.horizontalItems.clear();
        fireEnterActivity.secondItems.clear();
        fireEnterActivity.thirdItems.clear();
        fireEnterActivity.fourthItems.clear();
        for (int i = 0; i < jSONArray.length(); i++) {
            try {
                RecordEntry recordEntry = new RecordEntry();
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                recordEntry.sizeValue = jSONObject.getInt("area-type");
                // Records with area-type 5 are skipped entirely; types outside 0 to 4 are parsed
                // but added to no list.
                if (recordEntry.sizeValue != 5) {
                    recordEntry.bookName = jSONObject.getString("cs-no");
                    recordEntry.yearValue = jSONObject.getInt("seq");
                    // Values read and then discarded still have to be present, because a missing
                    // key throws JSONException and stops parsing.
                    jSONObject.getString("ldate");
                    jSONObject.getString("luser");
                    recordEntry.authorName = jSONObject.getString("team-name");
                    recordEntry.prefixText = jSONObject.getString("entry-time");
                    recordEntry.suffixText = jSONObject.getString("positive-time");
                    recordEntry.noteText = jSONObject.getString("auxiliary-time1");
                    recordEntry.extraText = jSONObject.getString("auxiliary-time2");
                    recordEntry.widthValue = jSONObject.getInt("flat");
                    recordEntry.heightValue = jSONObject.getInt("floor");
                    recordEntry.weightValue = jSONObject.getInt("capacity");
                    recordEntry.publisherName = jSONObject.getString("team-memo");
                    recordEntry.editionValue = jSONObject.getInt("mission");
                    recordEntry.isbnText = jSONObject.getString("mission-memo");
                    recordEntry.titleText = jSONObject.getString("leder-name");
                    // Members are optional; without them pageCount stays at its default and
                    // itemList stays empty.
                    if (jSONObject.has("members")) {
                        JSONArray jSONArray2 = jSONObject.getJSONArray("members");
                        recordEntry.pageCount = jSONArray2.length();
                        for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                            JSONObject jSONObject2 = jSONArray2.getJSONObject(i2);
                            PassengerRecord passengerRecord = new PassengerRecord();
                            jSONObject2.getString("cs-no");
                            String.valueOf(jSONObject2.getInt("team-id"));
                            passengerRecord.userId = jSONObject2.getString("user-id");
                            passengerRecord.name = jSONObject2.getString("name");
                            passengerRecord.jobTitle = jSONObject2.getString("job-title");
                            passengerRecord.deptName = jSONObject2.getString("dept-name");
                            recordEntry.itemList.add(passengerRecord);
                        }
                    }
                    int i3 = recordEntry.sizeValue;
                    if (i3 == 0) {
                        fireEnterActivity.unitItems.add(recordEntry);
                        String.valueOf(recordEntry.yearValue);
                    } else if (i3 == 1) {
                        fireEnterActivity.horizontalItems.add(recordEntry);
                    } else if (i3 == 2) {
                        fireEnterActivity.secondItems.add(recordEntry);
                    } else if (i3 == 3) {
                        fireEnterActivity.thirdItems.add(recordEntry);
                    } else if (i3 == 4) {
                        fireEnterActivity.fourthItems.add(recordEntry);
                    }
                }
            } catch (JSONException e) {
                // A malformed record stops parsing at that point: the lists keep only the entries
                // read so far, and the labels and adapters are not refreshed.
                Log2.logException(e);
                return;
            }
        }
        fireEnterActivity.unitItems.size();
        fireEnterActivity.horizontalItems.size();
        fireEnterActivity.secondItems.size();
        fireEnterActivity.thirdItems.size();
        fireEnterActivity.fourthItems.size();
        ArrayList arrayList6 = fireEnterActivity.horizontalItems;
        // The sorted copy is written back into the same list object, so adapters that hold this
        // list see the new order.
        List sortedItems = CollectionUtils.sortedWith(arrayList6, new LongOrderComparator(13));
        ArrayList arrayList7 = new ArrayList();
        CollectionUtils.copyInto(sortedItems, arrayList7);
        arrayList6.clear();
        arrayList6.addAll(arrayList7);
        // The standby list is the union of all unit records' members; label ends up as the seq of
        // the last unit record. With no unit record, memberItems stays empty and a location fetch
        // is started instead.
        if (fireEnterActivity.unitItems.size() > 0) {
            fireEnterActivity.memberItems.clear();
            Iterator it = fireEnterActivity.unitItems.iterator();
            while (it.hasNext()) {
                RecordEntry recordEntry2 = (RecordEntry) it.next();
                fireEnterActivity.label = String.valueOf(recordEntry2.yearValue);
                fireEnterActivity.memberItems.addAll(recordEntry2.itemList);
            }
            Collections.sort(fireEnterActivity.memberItems, new DepartmentOrderComparator2());
        } else {
            DispatchHelper dispatchHelper = new DispatchHelper(19);
            COM02010101 officerApplication = fireEnterActivity.config;
            officerApplication.getClass();
            officerApplication.fetchLocation(fireEnterActivity.scope, new EventQuery(fireEnterActivity, 9, dispatchHelper));
        }
        // Sums the members per area for the labels; for example, two work-area groups of 3 and 4
        // members show as 2 groups and 7 people.
        Iterator it2 = fireEnterActivity.horizontalItems.iterator();
        int i4 = 0;
        while (it2.hasNext()) {
            RecordEntry recordEntry3 = (RecordEntry) it2.next();
            recordEntry3.getClass();
            i4 += recordEntry3.itemList.size();
        }
        Iterator it3 = fireEnterActivity.secondItems.iterator();
        int i5 = 0;
        while (it3.hasNext()) {
            RecordEntry recordEntry4 = (RecordEntry) it3.next();
            recordEntry4.getClass();
            i5 += recordEntry4.itemList.size();
        }
        Iterator it4 = fireEnterActivity.thirdItems.iterator();
        int i6 = 0;
        while (it4.hasNext()) {
            RecordEntry recordEntry5 = (RecordEntry) it4.next();
            recordEntry5.getClass();
            i6 += recordEntry5.itemList.size();
        }
        Iterator it5 = fireEnterActivity.fourthItems.iterator();
        int i7 = 0;
        while (it5.hasNext()) {
            RecordEntry recordEntry6 = (RecordEntry) it5.next();
            recordEntry6.getClass();
            i7 += recordEntry6.itemList.size();
        }
        TextView textView = fireEnterActivity.button1;
        textView.setText("作業區(" + fireEnterActivity.horizontalItems.size() + "組" + i4 + "人)");
        TextView textView2 = fireEnterActivity.button2;
        textView2.setText("後勤區(" + fireEnterActivity.secondItems.size() + "組" + i5 + "人)");
        TextView textView3 = fireEnterActivity.button3;
        textView3.setText("休息區(" + fireEnterActivity.thirdItems.size() + "組" + i6 + "人)");
        TextView textView4 = fireEnterActivity.button4;
        textView4.setText("RIT區(" + fireEnterActivity.fourthItems.size() + "組" + i7 + "人)");
        TextView textView5 = fireEnterActivity.button0;
        // The standby label shows only the member count, with no group count.
        textView5.setText("待命區(" + fireEnterActivity.memberItems.size() + ")");
        // teamItems is not cleared by a reload, so a team still being built keeps its members, and
        // their rows are marked selected again by user ID.
        ArrayList arrayList5 = fireEnterActivity.teamItems;
        ArrayList arrayList9 = new ArrayList(IterableHelpers.sizeOrDefault(arrayList5, 10));
        Iterator it6 = arrayList5.iterator();
        while (it6.hasNext()) {
            arrayList9.add(((PassengerRecord) it6.next()).userId);
        }
        Set b02 = CollectionUtils.toSet(arrayList9);
        Iterator it7 = fireEnterActivity.memberItems.iterator();
        while (it7.hasNext()) {
            PassengerRecord passengerRecord2 = (PassengerRecord) it7.next();
            if (b02.contains(passengerRecord2.userId)) {
                passengerRecord2.selected = true;
            } else {
                passengerRecord2.selected = false;
            }
        }
        BaseListAdapter baseListAdapter = fireEnterActivity.teamAdapter;
        baseListAdapter.getClass();
        baseListAdapter.notifyChanged();
        BaseListAdapter baseListAdapter2 = fireEnterActivity.groupAdapter;
        baseListAdapter2.getClass();
        baseListAdapter2.notifyChanged();
        BaseListAdapter baseListAdapter3 = fireEnterActivity.memberAdapter;
        baseListAdapter3.getClass();
        baseListAdapter3.notifyChanged();
        BaseListAdapter baseListAdapter4 = fireEnterActivity.horizontalAdapter;
        baseListAdapter4.getClass();
        baseListAdapter4.notifyChanged();
        BaseListAdapter baseListAdapter5 = fireEnterActivity.slotAdapter;
        baseListAdapter5.getClass();
        baseListAdapter5.notifyChanged();
    }

    @Override
    public final void onSuccess2() {
        int i = this.type;
        FireEnterActivity fireEnterActivity = this.activity;
        // Every type ends in loadData, so any success reloads the whole screen.
        switch (i) {
            case 0:
                int i2 = FireEnterActivity.STATE_IDLE;
                fireEnterActivity.loadData();
                return;
            case 1:
                int i3 = FireEnterActivity.STATE_IDLE;
                fireEnterActivity.loadData();
                return;
            case 8:
                int i4 = FireEnterActivity.STATE_IDLE;
                fireEnterActivity.loadData();
                return;
            default:
                int i5 = FireEnterActivity.STATE_IDLE;
                fireEnterActivity.loadData();
                return;
        }
    }

    @Override
    public final void onResult(String str) {
        HashMap hashMap = new HashMap();
        FireEnterActivity fireEnterActivity = this.activity;
        // Sends the case number and the given string to the models endpoint; the reply goes to a
        // new listener of type 11.
        hashMap.put("cs-no", fireEnterActivity.csNo);
        new TaskDispatcher6(ApiPaths.getModelsUrl(fireEnterActivity.activity), hashMap, str).enqueueCaseQuery(fireEnterActivity.scope, new FireEnterListener(fireEnterActivity, 11));
    }
}
