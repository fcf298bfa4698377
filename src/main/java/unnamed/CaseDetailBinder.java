/*
 * Binds a loaded case record into the views of a CaseDetailFragment and handles the repository
 * callbacks that follow. The mode chosen at construction decides what showMessage does. bindCase
 * fills the address, leader, caller phone, case kind, building info and special-area views, and
 * starts two repository fetches. accept2 turns a JSON list of places into ChoiceItem entries on
 * the host and then starts another fetch. Every view is read from a host field, and a null field
 * ends the call through Checks2.throwUninitialized, so these callbacks must not run before the
 * host's views are assigned.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zallalio.fire.dept.info_danplace.DanPlaceItem;
import com.zallalio.fire.dept.info_danplace.InfoDanPlaceModel;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.IFO02010101new;

import java.util.ArrayList;

//案件資料
public final class CaseDetailBinder implements MessageListener, LoadListener, StringConsumer2, CaseLoadListener {
    /**
     * Selects what showMessage does: 1 shows the text as a toast, and any other value hides
     * disView.
     */
    public final int mode;
    /**
     * Fragment whose views, lists, flags and repository every callback reads and writes.
     */
    public final CaseDetailFragment host;
    public CaseDetailBinder(CaseDetailFragment fragment, int i) {mode = i; host = fragment;}

    @Override public void showMessage(String text) {
        // Only mode 1 uses the text; the default branch ignores it and just hides disView.
        switch (mode) {           default:
                View disView2 = host.disView;
                if (disView2 != null) {disView2.setVisibility(View.GONE); break; }
                else { Checks2.throwUninitialized("tvDis"); throw null; }
            case 1: Toast.makeText(host.hostContext, text, Toast.LENGTH_SHORT).show(); break;
        }
    }

    @Override public void updateListVisibility(ArrayList items) {
        // Shows disView when the list has at least one item and hides it when the list is empty;
        // the items themselves are never read.
        if (items.size() > 0) {
            View disView1 = host.disView;
            if (disView1 != null) {disView1.setVisibility(View.VISIBLE); return; }
            else { Checks2.throwUninitialized("tvDis"); throw null; }
        }
        View disView3 = host.disView;
        if (disView3 != null) {disView3.setVisibility(View.GONE); return;
        } else { Checks2.throwUninitialized("tvDis"); throw null; }
    }

    /**
     * The argument is parsed as JSON into InfoDanPlaceModel; getClass() makes a null argument fail
     * at once with NullPointerException.
     */
    @Override public void accept2(String addr) { addr.getClass();
        com.google.gson.a gson = new com.google.gson.a(); c23 typeToken = new c23(InfoDanPlaceModel.class);
        Object obj1 = gson.b((String)addr, (c23) typeToken);
        InfoDanPlaceModel danPlaceModel = ((InfoDanPlaceModel) obj1);
        String s8 = this.host.caseDetail.record.areaName;
        // A missing area name is treated as empty before it is split into the terms that addresses
        // are matched against.
        if (s8 == null) s8 = "";
        Object obj3 = StringUtils.splitTerms((String)s8);
        String[] stringArray1 = ((String[]) obj3);
        for (DanPlaceItem dpLi : danPlaceModel.getInfoDanPlaceList()) {
            // A place is kept only when its distance is below 10.0 and its address contains at
            // least one term from the case's area name.
            if ((dpLi.getDistance()) < 10.0) {
                if (StringUtils.containsAny((String)dpLi.getAddress(), (String[])stringArray1)) {
                    ChoiceItem commanderModel = new ChoiceItem();
                    String add2 = dpLi.getAddress();
                    if (add2 == null) add2 = "";
                    Object stringArray = StringUtils.splitAddress((String)add2);
                    String[] stringArray2 = ((String[]) stringArray);
                    // When the first address part is not empty, JsonUtils.concat builds the title
                    // from that part, ":" and the place name; otherwise the title is the place
                    // name alone. The split must yield at least one element.
                    if (stringArray2[0].length() > 0) {
                        commanderModel.title = JsonUtils.concat((String)stringArray2[0], ":", (String)dpLi.getPlaceName());
                    } else {
                        commanderModel.title = dpLi.getPlaceName();
                    }
                    commanderModel.id = dpLi.getPlaceId();
                    commanderModel.type = 0;
                    // The item is appended to the host's existing list, and nothing here clears
                    // that list, so items from earlier calls stay in it.
                    this.host.commanderList.add(commanderModel);
                }
            }
        }
        CaseDetailFragment fragment = this.host;
        COM02010101 progressHUD = fragment.repository;
        // After the list is filled, the same area terms go with the value 16 into the EventQuery
        // that the next repository fetch receives.
        EventQuery event = new EventQuery(this.host, 16, stringArray1);
        progressHUD.getClass();
        progressHUD.fetchLocation(IFO02010101new.requestContext, event);
    }

    @Override public void bindCase(CaseItem caseItem) {
        // Marks the host as loaded before anything else, then fills the views from caseItem in a
        // fixed order.
        host.loaded = true;        //載入獲取案件結束
        COM02010101 api = host.repository;
        api.getClass();
        // First repository fetch, dispatched with the value 5. A second fetch with 6 is issued at
        // the end, once every view is bound.
        ActionDispatcher4 action = new ActionDispatcher4(host, 5);
        this.host.repository.fetchLocation(IFO02010101new.requestContext, action);
        //地址
        TextView textView = host.addressView;
        if (textView != null) {  textView.setText(caseItem.address);
        } else { Checks2.throwUninitialized("txtCaseAddress"); throw null;        }
        // The address is also handed to host.callback.accept2 right after it is shown.
        host.callback.accept2(caseItem.address);
        View tvCaseAddress = host.addressView;
        // The address view uses MapNavigateClickListener with mode 0, and the leader view gets
        // mode 1 below.
        if (tvCaseAddress != null) { tvCaseAddress.setOnClickListener(new MapNavigateClickListener(host, caseItem, 0)); }
        else { Checks2.throwUninitialized("txtCaseAddress"); throw null; }
        //案件主官帶隊(主官)
        String s17 = caseItem.leaderName; s17.getClass();   this.host.cachedText1 = s17;
        String s18 = caseItem.leaderPhone;s18.getClass();    this.host.cachedText2 = s18;

        // An empty name shows the placeholder 暫無. A name alone shows the name, and a name with a
        // phone shows the name followed by the phone in parentheses, for example "A(123)".
        if (host.cachedText1.length() > 0) {
            TextView caseLeaderView3 = host.caseLeaderView;
            if (caseLeaderView3 != null) {  caseLeaderView3.setText(host.cachedText1);
            } else { Checks2.throwUninitialized("tvCaseleadertamp"); throw null; }
            if (host.cachedText2.length() > 0) {
                TextView caseLeaderView4 = host.caseLeaderView;
                if (caseLeaderView4 != null) { caseLeaderView4.setText(host.cachedText1 + "(" + host.cachedText2 + ")");
                } else { Checks2.throwUninitialized("tvCaseleadertamp"); throw null; }
            }
        } else {
            TextView caseLeaderView5 = host.caseLeaderView;
            if (caseLeaderView5 != null) {  caseLeaderView5.setText("暫無");
            } else { Checks2.throwUninitialized("tvCaseleadertamp"); throw null; }
        }
        //案件報案電話
        String s19 = caseItem.callerPhone; s19.getClass();
        // An empty caller phone shows the placeholder 無報案人電話 instead of the number.
        if (s19.length() > 0) {
            TextView caseRequestCallmanView = host.callmanView;
            if (caseRequestCallmanView != null) { caseRequestCallmanView.setText(caseItem.callerPhone); }
            else { Checks2.throwUninitialized("tvCaseRequestCallmantamp"); throw null; }
        } else {
            TextView caseRequestCallmanView2 = host.callmanView;
            if (caseRequestCallmanView2 != null) { caseRequestCallmanView2.setText("無報案人電話"); }
            else { Checks2.throwUninitialized("tvCaseRequestCallmantamp"); throw null; }
        }
        // This listener can be replaced a few lines below, because a view keeps only one click
        // listener.
        View caseLeaderView6 = host.caseLeaderView;
        if (caseLeaderView6 != null) { caseLeaderView6.setOnClickListener(new MapNavigateClickListener(host, caseItem, 1)); }
        else { Checks2.throwUninitialized("tvCaseleadertamp"); throw null; }
         //案件主官帶隊(主官)電話
        api.getClass();
        String param = api.getParam(9);
        // When parameter 9 does not contain "0", clicking the leader view opens MenuClickListener
        // 8 instead of map navigation, and its text turns opaque black (-16777216 is 0xFF000000).
        if (!StringUtils5.contains((String)param, "0", (boolean)false)) {
            TextView caseLeaderView7 = host.caseLeaderView;
            if (caseLeaderView7 != null) {  caseLeaderView7.setOnClickListener(new MenuClickListener(host, 8));
            } else { Checks2.throwUninitialized("tvCaseleadertamp"); throw null; }
            TextView caseLeaderView8 = host.caseLeaderView;
            if (caseLeaderView8 != null) {  caseLeaderView8.setTextColor(-16777216);
            } else { Checks2.throwUninitialized("tvCaseleadertamp"); throw null; }
        }
        //案件種類
        String s15 = caseItem.caseType; s15.getClass();
        // A case type containing 火災 with a fire level other than "" or "0" shows the level. For
        // example, type 火災, level 2 and subtype S give "火災,2級火災,S". Every other case shows
        // "type,subtype".
        if (StringUtils5.contains((String)s15, "火災", (boolean)false)) {
            String s16 = caseItem.fireLevel;
            if (!Checks2.areEqual(s16, "") && !Checks2.areEqual(s16, "0")) {
                TextView kindView = host.kindView;
                if (kindView != null) { kindView.setText(caseItem.caseType + "," + caseItem.fireLevel + "級火災," + caseItem.caseSubtype);
                } else { Checks2.throwUninitialized("txtKind"); throw null; }
            } else {
                TextView kindView6 = host.kindView;
                if (kindView6 != null) {  kindView6.setText(caseItem.caseType + "," + caseItem.caseSubtype);
                } else { Checks2.throwUninitialized("txtKind"); throw null; }
            }
        } else {
            TextView kindView7 = host.kindView;
            if (kindView7 != null) { kindView7.setText(caseItem.caseType + "," + caseItem.caseSubtype);
            } else { Checks2.throwUninitialized("txtKind"); throw null; }
        }
        // Address lines are built only while pendingItems is empty and are reused after that. The
        // ready flag picks entry 0, and otherwise entry 1 is used, so the not-ready path needs at
        // least two entries.
        if (host.pendingItems.size() == 0) { host.pendingItems = FormHelper.buildAddressLines(caseItem); }
        if (host.ready) {
            TextView caseRequestBuildinginfo1 = host.buildingInfoView;
            if (caseRequestBuildinginfo1 != null) { caseRequestBuildinginfo1.setText((CharSequence) host.pendingItems.get(0));
            } else { Checks2.throwUninitialized("tvCaseRequestBuildinginfotamp"); throw null; }
        } else {
            TextView caseRequestBuildinginfo2 = host.buildingInfoView;
            if (caseRequestBuildinginfo2 != null) { caseRequestBuildinginfo2.setText((CharSequence) host.pendingItems.get(1));
            } else { Checks2.throwUninitialized("tvCaseRequestBuildinginfotamp"); throw null; }
        }
        String s11 = caseItem.specialAreaCode;s11.getClass();
        // An empty special-area code shows 無 in black with the default typeface. A code with an
        // empty name shows 無 in black but leaves the typeface as it was. A code with a name shows
        // that name, and clicking it opens map navigation.
        if (s11.length() == 0) {
            TextView textView12 = host.specialAreaView;
            if (textView12 != null) {   textView12.setTextColor(-16777216);
            } else { Checks2.throwUninitialized("tvSpecialAreatamp"); throw null; }
            TextView textView13 = host.specialAreaView;
            if (textView13 != null) {  textView13.setText("無");
            } else { Checks2.throwUninitialized("tvSpecialAreatamp"); throw null; }
            TextView textView14 = host.specialAreaView;
            if (textView14 != null) {  textView14.setTypeface(Typeface.DEFAULT);
            } else { Checks2.throwUninitialized("tvSpecialAreatamp"); throw null; }
        } else {
            String s14 = caseItem.specialAreaName; s14.getClass();
            if (s14.length() > 0) {
                TextView specialAreaView5 = host.specialAreaView;
                if (specialAreaView5 != null) {   specialAreaView5.setText(caseItem.specialAreaName);
                } else { Checks2.throwUninitialized("tvSpecialAreatamp"); throw null; }
                TextView specialAreaView6 = host.specialAreaView;
                if (specialAreaView6 != null) { specialAreaView6.setOnClickListener(new MapNavigateClickListener(caseItem, host));
                } else { Checks2.throwUninitialized("tvSpecialAreatamp"); throw null; }
            } else {
                TextView specialAreaView7 = host.specialAreaView;
                if (specialAreaView7 != null) {  specialAreaView7.setText("無");
                } else { Checks2.throwUninitialized("tvSpecialAreatamp"); throw null; }
                TextView specialAreaView8 = host.specialAreaView;
                if (specialAreaView8 != null) {      specialAreaView8.setTextColor(-16777216);
                } else { Checks2.throwUninitialized("tvSpecialAreatamp"); throw null; }
            }
        }
        // Second repository fetch, with the value 6, issued only after every view above has been
        // set.
        COM02010101 repo2 = host.repository;
        repo2.getClass();
        ActionDispatcher4 action999 = new ActionDispatcher4(host, 6);
        repo2.fetchLocation(IFO02010101new.requestContext, action999);
    }

}
