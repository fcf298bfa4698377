/*
 * Builds and runs the main information page for one case. The constructor null-checks most of its
 * arguments, stores them, creates the refresh timer and list state, and registers the CALL_PHONE
 * permission launcher. y inflates the layout, binds every view, fills the texts from
 * caseDetail.settings and from repository parameters, and wires the click listeners. It then
 * starts refreshTimer with refreshTask and begins two repository requests. z stops the timer and G
 * starts one more request, while dialPhone places a call or asks for the permission through the
 * launcher.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.IFO02010101new;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class CaseDetailFragment extends uv0 {
    public TextView watermarkView1;
    public TextView watermarkView2;
    public boolean dataLoaded;
    public RecyclerView caseControlList;
    public NoticeListAdapter caseControlAdapter;
    public Button dispatchButton;
    public Button fuelPipeButton;
    public Context viewContext;
    public TextView caseNoView;
    public TextView kindView;
    public TextView addressView;
    public TextView timestampView;
    public TextView callmanView;
    public TextView buildingInfoView;
    public TextView specialAreaView;
    public TextView commanderView;
    public TextView remindInfoView;
    public TextView caseLeaderView;
    public TextView aedView;
    public TextView disView;
    public final StringCallback callback;
    /**
     * Gives string parameters by index through getParam and sends requests through fetchLocation
     * on the shared IFO02010101new.requestQueue; each reply goes to an ActionDispatcher4 made with
     * this fragment and a numeric code.
     */
    public final COM02010101 repository;
    public final Context hostContext;
    public String noteText;
    public String remarkText;
    /**
     * dialPhone passes this object to sg2, x3, w3 and v3 when it checks or requests CALL_PHONE.
     */
    public final IFO02010101new permissionHost;
    public final String caseKey;
    public final SerializableState caseDetail;
    public boolean ready;
    public ArrayList pendingItems;
    /**
     * Built with the argument 2; y hands it refreshTask and a 10000 ms interval and starts it, and
     * z stops it.
     */
    public final MultiRoleHolder refreshTimer;
    /**
     * y makes this same list object the adapter's items, so clearing or filling it here changes
     * the data behind caseControlList.
     */
    public final ArrayList commanderList;
    /**
     * Starts as the empty string and is overwritten with repository parameter 13 in y, after the
     * adapter has already copied the old value.
     */
    public String statusText;
    /**
     * Built with this fragment and the code 8, and attached to refreshTimer in y so it runs on
     * each interval.
     */
    public final ScreenTimerTask refreshTask;
    /**
     * Wraps the same AtomicReference that rv0 received, so the launcher works through whatever rv0
     * stores there.
     */
    public final nv0 permissionLauncher;

    public CaseDetailFragment(SerializableState caseDetailModel, COM02010101 model, CaseDetailMapState viewModel, IFO02010101new fragmentManager, String bundleCaseInfo, Context context, ResultHandler2 mainCaseInfo) {
        // Each getClass call throws NullPointerException when its argument is null; bundleCaseInfo
        // and context are stored without this check, and viewModel is checked but never kept.
        caseDetailModel.getClass();
        model.getClass();
        viewModel.getClass();
        fragmentManager.getClass();
        mainCaseInfo.getClass();
        this.callback = mainCaseInfo;
        this.repository = model;
        this.hostContext = context;
        this.noteText = "";
        this.remarkText = "";
        this.permissionHost = fragmentManager;
        this.caseKey = bundleCaseInfo;
        this.caseDetail = caseDetailModel;
        this.ready = true;
        this.pendingItems = new ArrayList<>();
        this.refreshTimer = new MultiRoleHolder(2);
        this.commanderList = new ArrayList<>();
        this.statusText = "";
        this.refreshTask = new ScreenTimerTask(this, 8);
        // Registers the launcher used to request the CALL_PHONE permission
        d4 permissionContract = new d4(0);
        CallPermissionCallback permissionCallback = new CallPermissionCallback(context);
        qv0 registryProvider = new qv0(this, 0);
        // The message says registration must come before the fragment is created; when b_2 is
        // above 1, construction stops here with that message.
        if (b_2 > 1) {
            ErrorReporter.throwMessage("Fragment ", this, " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
            throw null;
        }
        AtomicReference atomicReference = new AtomicReference();
        rv0 preAttachListener = new rv0(this, registryProvider, atomicReference, permissionContract, permissionCallback);
        // When b_2 is 0 or more the listener runs at once; when it is negative the listener is
        // queued in h0.
        if (b_2 >= 0) {
            preAttachListener.a();
        } else {
            h0.add(preAttachListener);
        }
        this.permissionLauncher = new nv0(atomicReference);
    }

    /**
     * Sets R and starts a repository request whose reply goes to ActionDispatcher4 with code 10.
     */
    @Override
    public final void G() {
        R = true;
        COM02010101 repository = this.repository;
        repository.getClass();
        i91 queue = IFO02010101new.requestQueue;
        ActionDispatcher4 handler = new ActionDispatcher4(this, 10);
        repository.fetchLocation(queue, handler);
    }

    /**
     * Calls the given number at once when CALL_PHONE is already held, and otherwise asks for that
     * permission through permissionLauncher.
     */
    public final void dialPhone(String phoneNumber) {
        IFO02010101new ifo02010101new = this.permissionHost;
        // 0 is Android's PackageManager.PERMISSION_GRANTED value, so this branch runs only when
        // the permission is already held.
        if (sg2.d(ifo02010101new, "android.permission.CALL_PHONE") == 0) {
            Context context = this.hostContext;
            try {
                Intent intent = new Intent("android.intent.action.CALL");
                // ACTION_CALL with a tel: URI dials without asking the user; for example, 123
                // becomes tel:123.
                intent.setData(Uri.parse("tel:" + phoneNumber));
                // The intent starts through H's r; when H is null the fragment has no activity,
                // and throwIllegalState gets a "not attached to Activity" message.
                wv0 activity = H;
                if (activity != null) {
                    activity.r.startActivity(intent, null);
                } else {
                    CollectionFactory.throwIllegalState(JsonUtils.concat("Fragment ", this, " not attached to Activity"));
                }
            } catch (SecurityException e) {
                e.toString();
                if (sg2.d(ifo02010101new, "android.permission.CALL_PHONE") != 0) {
                    sg2.w(ifo02010101new, new String[]{"android.permission.CALL_PHONE"}, 1);
                }
                Toast.makeText(context, "請授與APP打電話的權限", Toast.LENGTH_LONG).show();
            } catch (Exception e2) {
                Toast.makeText(context, "找不到SIM卡", Toast.LENGTH_LONG).show();
            }
        } else {
            // Without the permission, a rationale flag is worked out by API level through x3, w3
            // or v3, and then the launcher from the constructor is given CALL_PHONE.
            boolean shouldShowRationale;
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.CALL_PHONE")) {
                shouldShowRationale = false;
            } else if (Build.VERSION.SDK_INT >= 32) {
                shouldShowRationale = x3.a(ifo02010101new, "android.permission.CALL_PHONE");
            } else if (Build.VERSION.SDK_INT == 31) {
                shouldShowRationale = w3.b(ifo02010101new, "android.permission.CALL_PHONE");
            } else {
                shouldShowRationale = v3.c(ifo02010101new, "android.permission.CALL_PHONE");
            }
            nv0 launcher = this.permissionLauncher;
            if (shouldShowRationale) {
                launcher.a("android.permission.CALL_PHONE");
            } else {
                launcher.a("android.permission.CALL_PHONE");
            }
        }
    }

    /**
     * Inflates case_detail_main_info_page without attaching it to the container, binds each view,
     * fills texts, wires listeners, starts the timer and two requests, and returns the inflated
     * root.
     */
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View inflate = inflater.inflate(com.meltedor.appofficer.R.layout.case_detail_main_info_page, container, false);
        inflate.getClass();
        // Each findViewById result goes through getClass, so an id missing from the layout fails
        // here with NullPointerException rather than later.
        View findViewById = inflate.findViewById(com.meltedor.appofficer.R.id.imgBtnDispatch);
        findViewById.getClass();
        this.dispatchButton = (Button) findViewById;
        View findViewById2 = inflate.findViewById(com.meltedor.appofficer.R.id.tvCaseNo);
        findViewById2.getClass();
        this.caseNoView = (TextView) findViewById2;
        SerializableState caseDetailModel = this.caseDetail;
        // The case number, kind and address are set again from the same settings further down, so
        // the address finally shows without the "s" added here.
        this.caseNoView.setText(caseDetailModel.settings.caseNo);
        View view = this.caseNoView;
        // Each null guard passes the view's layout id name to wu.F and then throws, so code after
        // a guard never runs with a null view.
        if (view == null) {
            wu.F("tvCaseNo");
            throw null;
        }
        // Click codes by view: 0 dispatch button, 1 case number, 2 address, 3 building info, 4
        // callman, 5 fuel pipe button, 6 AED, 7 tvDis; the case number also gets a long-click
        // listener.
        view.setOnClickListener(new MenuClickListener(this, 1));
        view = this.caseNoView;
        if (view == null) {
            wu.F("tvCaseNo");
            throw null;
        }
        view.setOnLongClickListener(new CaseNoLongClickListener(this));
        findViewById2 = inflate.findViewById(com.meltedor.appofficer.R.id.txtKind);
        findViewById2.getClass();
        this.kindView = (TextView) findViewById2;
        this.kindView.setText(caseDetailModel.settings.kind);
        findViewById2 = inflate.findViewById(com.meltedor.appofficer.R.id.txtCaseAddress);
        findViewById2.getClass();
        this.addressView = (TextView) findViewById2;
        this.addressView.setText(caseDetailModel.settings.address + "s");
        view = this.addressView;
        if (view == null) {
            wu.F("txtCaseAddress");
            throw null;
        }
        view.setOnClickListener(new MenuClickListener(this, 2));
        View findViewById3 = inflate.findViewById(com.meltedor.appofficer.R.id.tvCaseRequestTimestamp);
        findViewById3.getClass();
        this.timestampView = (TextView) findViewById3;
        findViewById3 = inflate.findViewById(com.meltedor.appofficer.R.id.tvCaseCommander);
        findViewById3.getClass();
        commanderView = (TextView) findViewById3;
        findViewById = inflate.findViewById(com.meltedor.appofficer.R.id.tv_case_commander_label);
        findViewById.getClass();
        TextView textView = (TextView) findViewById;
        findViewById3 = inflate.findViewById(com.meltedor.appofficer.R.id.tvRemindInfo);
        findViewById3.getClass();
        remindInfoView = (TextView) findViewById3;
        findViewById3 = inflate.findViewById(com.meltedor.appofficer.R.id.tvCasualtyDigest);
        findViewById3.getClass();
        TextView textView2 = (TextView) findViewById3;
        findViewById3 = inflate.findViewById(com.meltedor.appofficer.R.id.tvCaseRequestCallmantamp);
        findViewById3.getClass();
        this.callmanView = (TextView) findViewById3;
        findViewById3 = inflate.findViewById(com.meltedor.appofficer.R.id.tvCaseRequestBuildinginfotamp);
        findViewById3.getClass();
        this.buildingInfoView = (TextView) findViewById3;
        findViewById3 = inflate.findViewById(com.meltedor.appofficer.R.id.tvSpecialAreatamp);
        findViewById3.getClass();
        specialAreaView = (TextView) findViewById3;
        findViewById3 = inflate.findViewById(com.meltedor.appofficer.R.id.tvCaseleadertamp);
        findViewById3.getClass();
        caseLeaderView = (TextView) findViewById3;
        findViewById3 = inflate.findViewById(com.meltedor.appofficer.R.id.tvAED);
        findViewById3.getClass();
        this.aedView = (TextView) findViewById3;
        findViewById3 = inflate.findViewById(com.meltedor.appofficer.R.id.tvDis);
        findViewById3.getClass();
        this.disView = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(com.meltedor.appofficer.R.id.tvWatermark1);
        findViewById4.getClass();
        this.watermarkView1 = (TextView) findViewById4;
        findViewById4 = inflate.findViewById(com.meltedor.appofficer.R.id.tvWatermark2);
        findViewById4.getClass();
        this.watermarkView2 = (TextView) findViewById4;
        findViewById4 = inflate.findViewById(com.meltedor.appofficer.R.id.tvCaseControltamp);
        findViewById4.getClass();
        this.caseControlList = (RecyclerView) findViewById4;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in order rather
        // than reversed.
        this.caseControlList.setLayoutManager(new LinearLayoutManager(null, 1, false));
        // The adapter gets the context from k(), parameter 29 and the shared request queue,
        // besides the status text and the item list.
        Context adapterContext = k();
        // statusText is read here, before it is set to parameter 13 below, so on the first build
        // the adapter receives the empty string from the constructor.
        String str = statusText;
        COM02010101 repository = this.repository;
        repository.getClass();
        String paramValue = repository.getParam(29);
        i91 queue = IFO02010101new.requestQueue;
        NoticeListAdapter houseItemAdapter = new NoticeListAdapter(0);
        houseItemAdapter.items = new ArrayList<>();
        houseItemAdapter.statusText = "";
        houseItemAdapter.paramValue = "";
        LayoutInflater.from(adapterContext);
        houseItemAdapter.context = adapterContext;
        // The adapter's items are commanderList itself, not a copy; arrayList keeps the same
        // reference so the later clear empties what the adapter shows.
        ArrayList arrayList = houseItemAdapter.items = this.commanderList;
        houseItemAdapter.statusText = str;
        houseItemAdapter.paramValue = paramValue;
        houseItemAdapter.queue = queue;
        this.caseControlAdapter = houseItemAdapter;
        RecyclerView recyclerView = this.caseControlList;
        if (recyclerView == null) {
            wu.F("tvCaseControltamp");
            throw null;
        }
        recyclerView.setAdapter(houseItemAdapter);
        findViewById4 = this.buildingInfoView;
        if (findViewById4 == null) {
            wu.F("tvCaseRequestBuildinginfotamp");
            throw null;
        }
        findViewById4.setOnClickListener(new MenuClickListener(this, 3));
        // getClass throws when parameter 13 is null, so statusText is never set to null.
        String str2 = repository.getParam(13);
        str2.getClass();
        this.statusText = str2;
        findViewById4 = inflate.findViewById(com.meltedor.appofficer.R.id.btnFuelPipeInfoList);
        findViewById4.getClass();
        this.fuelPipeButton = (Button) findViewById4;
        findViewById4.setOnClickListener(new MenuClickListener(this, 5));
        view = this.aedView;
        if (view == null) {
            wu.F("tvAED");
            throw null;
        }
        view.setOnClickListener(new MenuClickListener(this, 6));
        view = this.disView;
        if (view == null) {
            wu.F("tvDis");
            throw null;
        }
        view.setOnClickListener(new MenuClickListener(this, 7));
        findViewById4 = this.dispatchButton;
        if (findViewById4 == null) {
            wu.F("imgBtnDispatch");
            throw null;
        }
        findViewById4.setOnClickListener(new MenuClickListener(this, 0));
        // With a 10000 ms interval, refreshTask runs every 10 seconds from here until z stops the
        // timer.
        MultiRoleHolder caseRefreshHelper = this.refreshTimer;
        if (caseRefreshHelper != null) {
            caseRefreshHelper.tertiary = this.refreshTask;
            caseRefreshHelper.setIntervalMillis(10000L);
            caseRefreshHelper.start();
        }
        // The inflated view's own context is kept separately from hostContext and from the k()
        // context given to the adapter.
        Context context = inflate.getContext();
        context.getClass();
        this.viewContext = context;
        TextView textView3 = this.caseNoView;
        if (textView3 == null) {
            wu.F("tvCaseNo");
            throw null;
        }
        textView3.setText(caseDetailModel.settings.caseNo);
        textView3 = this.kindView;
        if (textView3 == null) {
            wu.F("txtKind");
            throw null;
        }
        textView3.setText(caseDetailModel.settings.kind);
        textView3 = this.addressView;
        if (textView3 == null) {
            wu.F("txtCaseAddress");
            throw null;
        }
        textView3.setText(caseDetailModel.settings.address);
        textView3 = this.timestampView;
        if (textView3 == null) {
            wu.F("tvCaseRequestTimestamp");
            throw null;
        }
        CaseInfo tinyInfo = caseDetailModel.settings;
        // Date and time are joined with a single space.
        textView3.setText(tinyInfo.date + " " + tinyInfo.time);
        // The first watermark is parameter 2, " - ", then parameter 6; the second watermark is
        // parameter 8 alone.
        String stringBuilder2 = JsonUtils.concat(repository.getParam(2), " - ", repository.getParam(6));
        String stringBuilder3 = repository.getParam(8);
        TextView textView4 = this.watermarkView1;
        if (textView4 == null) {
            wu.F("tvWatermark1");
            throw null;
        }
        textView4.setText(stringBuilder2);
        TextView textView5 = this.watermarkView2;
        if (textView5 == null) {
            wu.F("tvWatermark2");
            throw null;
        }
        textView5.setText(stringBuilder3);
        // The callman listener is set and both requests start only when callmanView is bound;
        // otherwise the guard below throws.
        view = this.callmanView;
        if (view != null) {
            view.setOnClickListener(new MenuClickListener(this, 4));
            // The request with code 4 starts first, then commanderList is cleared so it is empty
            // when the request with code 9 is made.
            ActionDispatcher4 caseInfoHandler = new ActionDispatcher4(this, 4);
            repository.fetchLocation(IFO02010101new.requestQueue, caseInfoHandler);
            ActionDispatcher4 caseBuildingInfoHandler = new ActionDispatcher4(this, 9);
            arrayList.clear();
            repository.fetchLocation(IFO02010101new.requestQueue, caseBuildingInfoHandler);
            return inflate;
        }
        wu.F("tvCaseRequestCallmantamp");
        throw null;
    }

    /**
     * Sets R and stops refreshTimer, which ends the periodic refreshTask runs started in y.
     */
    @Override
    public final void z() {
        R = true;
        MultiRoleHolder caseRefreshHelper = this.refreshTimer;
        if (caseRefreshHelper != null) {
            caseRefreshHelper.stop();
        }
    }
}
