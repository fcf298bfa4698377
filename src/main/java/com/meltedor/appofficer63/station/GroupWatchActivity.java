/*
 * Drives the watch screen for one control point of a case. onCreate reads app parameters and
 * intent extras, wires every view and click listener, and builds the unit-list adapters over list
 * fields that stay the same objects for the life of the screen. applyCaseInfo takes a CommandInfo
 * record, sorts its units by control point id into those lists, resolves the tree indexes of the
 * remaining units and rebuilds the main list adapter. Network work goes through
 * appContext.fetchLocation with the static appSession queue and a callback object carrying this
 * screen, its arguments and a numeric code. onResume runs a ten-second timer that onPause stops,
 * and the join and enter paths gate each action on joinCase, roleText, authorityLevel and
 * permissionFlags before asking the user.
 */
package com.meltedor.appofficer63.station;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import unnamed.StationActionCallback;
import unnamed.GroupWatchAdapter;
import unnamed.GatherAdapter;
import unnamed.StationActionListener;
import unnamed.ActionDispatcher;
import unnamed.EventLogger;
import unnamed.InsetsPaddingListener;
import unnamed.EnterRequest;
import unnamed.DialogClickListener;
import unnamed.DialogClickAction;
import unnamed.DistrictItem;
import unnamed.ChoiceListener;
import unnamed.i91;
import unnamed.NamedItem;
import unnamed.WatchResultCallback;
import unnamed.ScreenTimerTask;
import unnamed.OrgPosition;
import unnamed.CommandInfo;
import unnamed.WatchItemClickListener;
import unnamed.AppSettingsUtil;
import unnamed.ChildClickListener;
import unnamed.WithdrawAdapter;
import unnamed.n63;
import unnamed.DialogShowListener;
import unnamed.GroupRescueAdapter;
import unnamed.GroupWatchAdapter2;
import unnamed.SerializableState;
import unnamed.GroupWatchAdapter3;
import unnamed.MultiRoleHolder;
import unnamed.MenuClickListener;
import unnamed.GroupWatchButtonListener;
import unnamed.BaseActivity2;
import unnamed.ActivityRef;
import unnamed.GroupExpandableAdapter;
import unnamed.GroupCheckInAdapter;
import unnamed.ActivityActionCallback;
import unnamed.DialogClickHandler2;
import unnamed.UnitInfo;

/**
 * Screen state is held in public fields so the listener and callback objects built with this
 * activity can read and change it.
 */
public class GroupWatchActivity extends BaseActivity2 {
    /**
     * Static, so every instance shares the queue that the latest onCreate created; onStop passes
     * this screen to it only when it is set.
     */
    public static i91 appSession;
    public ImageButton backButton, spotMapButton, orgStructButton;
    public TextView groupTitleTV, leaderTV, leaderHelpTV, commTV, emptyListBottom;
    public RecyclerView listView, checkInList, withdrawList, gatherList, rescueList, quickList;
    public Button gatherButton, registButton, withdrawButton, medicalButton, quickButton, combineButton;
    public RelativeLayout gatherRow, registRow, withdrawRow, medicalRow;
    public ImageButton gatherIcon, registIcon, withdrawIcon, medicalIcon;
    public LinearLayout gatherLayout, registLayout, quickLayout, withdrawLayout, medicalLayout, titleLayout;
    public ConstraintLayout mainLayout;
    public CheckBox gatherCheckBox, groupCheckBox;
    public ImageButton parentButton, hideMenuButton, feedbackButton;
    public TextView cpNameTV, cpNameLeaderTV, sosTV;
    public TextView sosTitleTV;
    public String csNo, cpName, cpId;
    public View infoButton, etaButton, responseButton, historyButton, helpButton, caseVideoButton, lsHistoryButton;
    public View overlayView, popupView, templateView;
    public PopupWindow popupWindow;
    public DisplayMetrics displayMetrics;
    public SerializableState caseObj;
    public COM02010101 appContext;
    public String titleText, roleText, permissionFlags, bannerFlags;
    public LinearLayout msgTestLayout;
    /**
     * Taken from the record's lockTeam in applyCaseInfo; a value of 1 refuses entering and joining
     * unless roleText is exactly "2".
     */
    public int authorityLevel;
    /**
     * Replaced by param 51 when that parses to a positive number; confirmJoinGroup warns once
     * groupList holds this many units or more.
     */
    public int maxGroupCount = 5;
    /**
     * Compared against whole minutes elapsed since a group's last join time in confirmJoinGroup.
     */
    public int restIntervalMinutes = 20;  // from param 52
    /**
     * Overwritten in onCreate by the CsNo extra, so it is null when the intent carries none.
     */
    public String caseId = "20100423153048010";
    public String groupStatus = "0";
    public String caseStatus = "0";
    public boolean showGatherFlag = true, showRegistFlag = false, showWithdrawFlag = true, showMedicalFlag = false, showQuickFlag = false;
    public CommandInfo caseInfo = new CommandInfo();
    /**
     * Units whose control point id is none of cp6001 to cp6005, in record order; it feeds
     * memberAdapter.
     */
    public final ArrayList groupList = new ArrayList();
    /**
     * These list fields are final because adapters keep references to them; applyCaseInfo clears
     * and refills them in place instead of assigning new lists.
     */
    public final ArrayList registMembers = new ArrayList();
    public final ArrayList withdrawMembers = new ArrayList();
    public final ArrayList gatherMembers = new ArrayList();
    public final ArrayList medicalMembers = new ArrayList();
    public final ArrayList quickMembers = new ArrayList();
    /**
     * Read as districts (NamedItem with itemName and items), each holding DistrictItem groups with
     * a name and OrgPosition teams under positions.
     */
    public final ArrayList groupTree = new ArrayList();
    /**
     * Cleared by tryEnterGroup whether or not the enter request is allowed.
     */
    public boolean firstLoad = true;
    public GatherAdapter withdrawAdapter;
    public GroupRescueAdapter medicalAdapter;
    public WithdrawAdapter registAdapter;
    public GroupWatchAdapter2 gatherAdapter;
    /**
     * Created on the first onResume and reused afterwards; only onPause stops it.
     */
    public MultiRoleHolder refreshTimer;
    /**
     * The record's control points, handed to the popup menu adapter in openPopupWindow.
     */
    public final ArrayList memberList = new ArrayList();
    /**
     * Read from the joinCase extra; false refuses tryEnterGroup and the joining path of
     * confirmJoinGroup.
     */
    public Boolean joinCase = false;
    public GroupWatchActivity activity;
    // This screen as the context its callbacks show toasts in.
    public android.content.Context context;
    /**
     * Each GroupWatchButtonListener and ActivityRef is bound to this screen with a code; the same
     * code can appear on both classes.
     */
    public final GroupWatchButtonListener hideMenuListener = new GroupWatchButtonListener(this, 1);
    public final ActivityRef gatherClickListener = new ActivityRef(this, 0);
    public final ActivityRef registClickListener = new ActivityRef(this, 1);
    public final GroupWatchButtonListener withdrawClickListener = new GroupWatchButtonListener(this, 2);
    public final GroupWatchButtonListener medicalClickListener = new GroupWatchButtonListener(this, 3);
    public final GroupWatchButtonListener quickClickListener = new GroupWatchButtonListener(this, 4);
    public GroupWatchAdapter memberAdapter;
    public int gatherPosition = -1;
    public int registPosition = -1;
    public final GroupWatchButtonListener extraClickListener = new GroupWatchButtonListener(this, 17);
    public GroupWatchButtonListener etaListener;
    public GroupWatchButtonListener responseListener;
    public GroupWatchButtonListener historyListener;
    public GroupWatchButtonListener infoListener;
    public GroupWatchButtonListener feedbackListener;
    public GroupWatchButtonListener helpListener;
    public GroupWatchButtonListener caseVideoListener;
    public GroupWatchButtonListener lsHistoryListener;

    /**
     * Sends a request through the shared queue whose WatchResultCallback carries the screen, the
     * given id and code 1.
     */
    public static void refreshCase(GroupWatchActivity activity, String id) {
        activity.appContext.fetchLocation(appSession, new WatchResultCallback(activity, id, 1));
    }

    /**
     * Builds the file name from the case number and a 14-digit yyyyMMddHHmmss stamp, so the file
     * lands in Pictures/AppOfficer as caseNo_stamp.jpg.
     */
    public static Uri createPhotoUri(GroupWatchActivity activity) {
        File pictureDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "AppOfficer");
        File photoFile;
        // mkdirs is tried only when the folder is missing, and the name is built only when the
        // folder exists or was just created.
        if (!pictureDir.exists() && !pictureDir.mkdirs()) {
            photoFile = null;
        } else {
            // The stamp uses the device's default time zone, so two photos in the same second get
            // the same name.
            String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            photoFile = new File(pictureDir.getPath() + File.separator + activity.caseObj.settings.caseNo
                    + "_" + timeStamp + ".jpg");
        }
        return Uri.fromFile(photoFile);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_watch_new);
        View padding = findViewById(R.id.padding);
        // From API 35 on, the decor view gets an InsetsPaddingListener tied to the padding view;
        // on older versions that view is removed from layout with GONE.
        if (Build.VERSION.SDK_INT >= 35) {
            View decor = getWindow().getDecorView();
            final View paddingView = padding;
            n63.u(decor, new InsetsPaddingListener(paddingView, 6));
        } else {
            padding.setVisibility(View.GONE);
        }
        appContext = (COM02010101) getApplicationContext();
        final String principal = appContext.getParam(2);
        final String unit = appContext.getParam(8);
        titleText = principal + "-" + unit;
        roleText = appContext.getParam(10);
        permissionFlags = appContext.getParam(9);
        bannerFlags = appContext.getParam(11);
        // A missing or non-numeric param makes Integer.parseInt throw NumberFormatException, which
        // is swallowed; "0" or a negative value also keeps the default, so "8" gives 8 but "0"
        // leaves 5.
        try {
            int param51 = Integer.parseInt(appContext.getParam(51));
            if (param51 > 0)
                maxGroupCount = param51;
        } catch (NumberFormatException ignored) {
        }
        // Same rule for the rest interval: only a positive parse replaces the default of 20.
        try {
            int param52 = Integer.parseInt(appContext.getParam(52));
            if (param52 > 0)
                restIntervalMinutes = param52;
        } catch (NumberFormatException ignored) {
        }
        // When param 14 contains "car", the title becomes param 6 followed by param 7 in
        // parentheses, for example "P6(P7)".
        if (appContext.getParam(14).contains("car")) titleText = appContext.getParam(6) + "(" + appContext.getParam(7) + ")";
        // Runs before any request below, since every fetchLocation call in this class passes
        // appSession.
        appSession = AppSettingsUtil.createRequestQueue(this);
        activity = this;
        context = this;

        Intent intent = getIntent();
        csNo = intent.getStringExtra("CsNo");
        joinCase = intent.getBooleanExtra("joinCase", false);
        // caseId must be set before the adapters are built, because they copy it into their caseNo
        // at construction.
        caseId = csNo;
        caseObj = ((SerializableState) intent.getSerializableExtra("iCsObj"));
        cpName = intent.getStringExtra("cp_name");
        cpId = intent.getStringExtra("cp_id");
        // When the control point name or id is missing, a request with code 0 is sent; the
        // adapters built later in this method still receive cpId as it stands at that moment,
        // possibly null.
        if(cpName == null || cpName.isEmpty() || cpId == null || cpId.isEmpty())
            appContext.fetchLocation(appSession, new StationActionListener(this, 0));

        RelativeLayout bannerIV = findViewById(R.id.bannerIV);
        // contains matches anywhere in the flag string, so "01" also selects the alternate banner.
        if (bannerFlags.contains("1"))
            bannerIV.setBackground(getDrawable(R.drawable.banner_bg_tri));
        mainLayout = findViewById(R.id.llMain);
        mainLayout.setDrawingCacheEnabled(true);

        ImageButton imgSnapShotButton = findViewById(R.id.imgbtnScreenshot);
        // Code 10 handles the screenshot button; the main layout's drawing cache is enabled just
        // above.
        imgSnapShotButton.setOnClickListener(new GroupWatchButtonListener(this, 10));

        cpNameTV = findViewById(R.id.cpNameTV);
        cpNameTV.setText(cpName);
        cpNameLeaderTV = findViewById(R.id.cpNameLeaderTV);
        cpNameLeaderTV.setText(cpName);

        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        gatherButton = findViewById(R.id.btnGather);
        registButton = findViewById(R.id.btnRegist);
        withdrawButton = findViewById(R.id.btnWithdraw);
        medicalButton = findViewById(R.id.btnMedical);
        quickButton = findViewById(R.id.btnQuick);
        combineButton = findViewById(R.id.combineBtn);
        // permissionFlags is tested as a substring, so any value containing "0" (such as "10")
        // keeps the combine, parent, feedback, ETA, video and history buttons; all other values
        // hide them.
        if (!permissionFlags.contains("0"))
            combineButton.setVisibility(View.GONE);

        gatherCheckBox = findViewById(R.id.gatherCheckBox);
        groupCheckBox = findViewById(R.id.groupCheckBox);
        // The two checkboxes are only ever made visible here; applyCaseInfo later checks and locks
        // them.
        if (roleText.contains("2")) {
            gatherCheckBox.setVisibility(View.VISIBLE);
            groupCheckBox.setVisibility(View.VISIBLE);
        }

        parentButton = findViewById(R.id.imgBtnPar);
        TextView radioEmTV = findViewById(R.id.tvRadioEm);
        TextView radioMeTV = findViewById(R.id.tvRadioMe);
        sosTV = findViewById(R.id.sosTV);
        sosTitleTV = findViewById(R.id.sosTitleTV);
        sosTV.setOnClickListener(new GroupWatchButtonListener(this, 5));
        if (!permissionFlags.contains("0"))
            parentButton.setVisibility(View.GONE);

        gatherRow = findViewById(R.id.rrGather);
        registRow = findViewById(R.id.rrRegist);
        withdrawRow = findViewById(R.id.rrWithdraw);
        medicalRow = findViewById(R.id.rrMedical);
        gatherIcon = findViewById(R.id.ibGather);
        registIcon = findViewById(R.id.ibRegist);
        withdrawIcon = findViewById(R.id.ibWithdraw);
        medicalIcon = findViewById(R.id.ibMedical);
        gatherLayout = findViewById(R.id.llGather);
        registLayout = findViewById(R.id.llRegist);
        quickLayout = findViewById(R.id.llQuick);
        withdrawLayout = findViewById(R.id.llWithdraw);
        medicalLayout = findViewById(R.id.llMedical);

        titleLayout = findViewById(R.id.llTitle);
        groupTitleTV = findViewById(R.id.groupTitleTV);
        leaderTV = findViewById(R.id.leaderTV);
        leaderHelpTV = findViewById(R.id.leaderhelpTV);
        commTV = findViewById(R.id.commTV);
        emptyListBottom = findViewById(R.id.tvEmptyListBottom);
        listView = findViewById(R.id.rvList);
        checkInList = findViewById(R.id.rvCheckInList);
        withdrawList = findViewById(R.id.rvWithdrawList);
        gatherList = findViewById(R.id.rvGatherList);
        rescueList = findViewById(R.id.rvRescueList);
        quickList = findViewById(R.id.rvQuickList);
        backButton = findViewById(R.id.imgBtnBack);
        spotMapButton = findViewById(R.id.imgBtnSpotMap);
        orgStructButton = findViewById(R.id.imgBtnOrgStruct);
        ImageButton checkInCommandButton = findViewById(R.id.imgBtnCase);
        checkInCommandButton.setOnClickListener(new GroupWatchButtonListener(this, 6));
        backButton.setOnClickListener(new GroupWatchButtonListener(this, 3));
        spotMapButton.setOnClickListener(new GroupWatchButtonListener(this, 15));
        orgStructButton.setOnClickListener(new GroupWatchButtonListener(this, 16));
        // The section buttons, their icons and the combine button share the section toggle.
        View[] sectionViews = {gatherButton, registButton, withdrawButton, medicalButton, quickButton, combineButton, gatherIcon, registIcon, withdrawIcon, medicalIcon};
        for (View sectionView : sectionViews) sectionView.setOnClickListener(withdrawClickListener);

        // The unit lists of the control point: checked in (cp6002), gathering (cp6001), withdrawn
        // (cp6003), medical (cp6004) and quick rescue (cp6005). applyCaseInfo refills them.
        int role = Integer.parseInt(roleText);
        int restriction = Integer.parseInt(permissionFlags);
        // Despite its field name, this adapter shows registMembers (the cp6002 units) in
        // checkInList, as the paired arrays below show.
        gatherAdapter = new GroupWatchAdapter2();
        gatherAdapter.activity = this;
        gatherAdapter.context = this;
        gatherAdapter.app = appContext;
        gatherAdapter.teamRepo = appSession;
        gatherAdapter.items = registMembers;
        gatherAdapter.role = role;
        gatherAdapter.restriction = restriction;
        gatherAdapter.sessionData = appSession;
        gatherAdapter.caseNo = caseId;
        gatherAdapter.stationId = cpId;
        gatherAdapter.commonModule = appContext;
        // Each adapter gets its own StationActionListener with code 8, so item taps from the
        // gather, medical and member lists reach the screen through the same code.
        gatherAdapter.groupListener = new StationActionListener(this, 8);
        gatherAdapter.slots = new ActivityActionCallback(this, 0);
        // GatherAdapter shows gatherMembers (cp6001) in gatherList, and WithdrawAdapter shows
        // withdrawMembers (cp6003) in withdrawList.
        withdrawAdapter = new GatherAdapter(this, gatherMembers);
        registAdapter = new WithdrawAdapter(this, withdrawMembers);
        medicalAdapter = new GroupRescueAdapter();
        medicalAdapter.context = this;
        medicalAdapter.items = medicalMembers;
        medicalAdapter.itemClickListener = new StationActionListener(this, 8);
        // The quick-rescue adapter is only a local, so applyCaseInfo cannot call refresh on it; it
        // reads quickMembers in place.
        GroupCheckInAdapter quickAdapter = new GroupCheckInAdapter();
        quickAdapter.activity = this;
        quickAdapter.context = this;
        quickAdapter.host = appContext;
        quickAdapter.requester = appSession;
        quickAdapter.items = quickMembers;
        quickAdapter.role = role;
        quickAdapter.restriction = restriction;
        quickAdapter.sessionData = appSession;
        quickAdapter.caseNo = caseId;
        quickAdapter.stationId = cpId;
        quickAdapter.commonModule = appContext;
        quickAdapter.listener = new ActivityActionCallback(this, 0);
        // The two arrays are paired by index; listView gets null here because applyCaseInfo
        // attaches a new memberAdapter to it on each call.
        RecyclerView[] lists = {checkInList, gatherList, withdrawList, rescueList, quickList, listView};
        RecyclerView.Adapter[] adapters = {gatherAdapter, withdrawAdapter, registAdapter, medicalAdapter, quickAdapter, null};
        for (int i = 0; i < lists.length; i++) {
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal
            // rather than reversed order.
            lists[i].setLayoutManager(new LinearLayoutManager(this, 1, false));
            if (adapters[i] != null) lists[i].setAdapter(adapters[i]);
        }
        cpNameLeaderTV.setOnClickListener(new GroupWatchButtonListener(this, 7));
        cpNameTV.setOnClickListener(new GroupWatchButtonListener(this, 8));
        leaderTV.setOnClickListener(new GroupWatchButtonListener(this, 9));

        // Sent only after all lists have adapters, so anything that refills the shared lists finds
        // them attached.
        reloadCaseData();


        appContext.fetchLocation(appSession, new EventLogger(this, 9));

        TextView magnifyIV = findViewById(R.id.tvMagnify);
        templateView = findViewById(R.id.templateIfo02010729);


        hideMenuButton = findViewById(R.id.imgBtnHideMenu);
        hideMenuButton.setOnClickListener(hideMenuListener);
        infoListener = new GroupWatchButtonListener(this, 14);
        etaListener = new GroupWatchButtonListener(this, 11);
        responseListener = new GroupWatchButtonListener(this, 12);
        historyListener = new GroupWatchButtonListener(this, 13);
        feedbackListener = new GroupWatchButtonListener(this, 18);
        helpListener = new GroupWatchButtonListener(this, 19);
        caseVideoListener = new GroupWatchButtonListener(this, 20);
        // The long-history button reuses code 0 on GroupWatchButtonListener; button codes 11 to 14
        // and 18 to 20 are assigned just above.
        lsHistoryListener = new GroupWatchButtonListener(this, 0);
        infoButton = findViewById(R.id.imgBtnInfo);
        infoButton.setOnClickListener(infoListener);
        etaButton = findViewById(R.id.imgBtnEta);
        etaButton.setOnClickListener(etaListener);
        responseButton = findViewById(R.id.imgBtnResponse);
        responseButton.setOnClickListener(responseListener);
        historyButton = findViewById(R.id.imgBtnHistory);
        historyButton.setOnClickListener(historyListener);
        feedbackButton = findViewById(R.id.imgBtnFeedback);
        feedbackButton.setOnClickListener(feedbackListener);
        helpButton = findViewById(R.id.imgHelp);
        helpButton.setOnClickListener(helpListener);
        lsHistoryButton = findViewById(R.id.imgBtnLsHistory);
        lsHistoryButton.setOnClickListener(lsHistoryListener);
        caseVideoButton = findViewById(R.id.imgBtnCaseVideo);
        caseVideoButton.setOnClickListener(caseVideoListener);
        if (!permissionFlags.contains("0")) {
            feedbackButton.setVisibility(View.GONE);
            etaButton.setVisibility(View.GONE);
            caseVideoButton.setVisibility(View.GONE);
            lsHistoryButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPause() {
        // The timer is stopped before super.onPause so no tick starts while the screen is leaving
        // the foreground.
        if (refreshTimer != null) refreshTimer.stop();
        super.onPause();

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both branches attach a new ScreenTimerTask with code 4 and a 10 * 1000 = 10000 ms
        // interval; only the first resume creates the MultiRoleHolder.
        if (refreshTimer != null) {
            refreshTimer.tertiary = new ScreenTimerTask(this, 4);
            refreshTimer.setIntervalMillis(10 * 1000L);
            refreshTimer.start();
        } else {
            refreshTimer = new MultiRoleHolder(2);
            refreshTimer.tertiary = new ScreenTimerTask(this, 4);
            refreshTimer.setIntervalMillis(10 * 1000L);
            refreshTimer.start();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (appSession != null)
            appSession.b(this);
    }

    /**
     * Each call inflates a new menu and window and replaces popupView, popupWindow and
     * msgTestLayout, so those fields always refer to the latest popup.
     */
    public void openPopupWindow(View anchor) {
        popupView = getLayoutInflater().inflate(R.layout.control_point_menu, null);
        // The popup is a quarter of the screen width (1080 px gives 270) and -2, which is
        // WRAP_CONTENT, tall.
        int popupWidth = displayMetrics.widthPixels / 4;
        popupWindow = new PopupWindow(popupView, popupWidth, -2);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The empty BitmapDrawable gives the window a background, which older platform versions
        // need before an outside touch dismisses a focusable popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(anchor);
        RecyclerView menuList = popupView.findViewById(R.id.rr_menu);
        msgTestLayout = popupView.findViewById(R.id.llMsgTest);
        TextView titleTV = popupView.findViewById(R.id.titleTV);
        titleTV.setText("指揮站詳細頁");
        menuList.setLayoutManager(new LinearLayoutManager(null, 1, false));

        // The menu adapter gets the control points in memberList and the case fields as they stand
        // when the popup opens.
        menuList.setAdapter(new GroupWatchAdapter3(activity, memberList, this, cpName, cpId, csNo, caseObj, joinCase));
        titleTV.setOnClickListener(new MenuClickListener(this, 0));
        TextView msg01TV = popupView.findViewById(R.id.tvMsg01);
        TextView msg02TV = popupView.findViewById(R.id.tvMsg02);
        TextView msg03TV = popupView.findViewById(R.id.tvMsg03);
        TextView msg04TV = popupView.findViewById(R.id.tvMsg04);
        TextView msg05TV = popupView.findViewById(R.id.tvMsg05);
        // The five message rows map to MenuClickListener codes 1 to 5; the title row uses code 0.
        msg01TV.setOnClickListener(new MenuClickListener(this, 1));
        msg02TV.setOnClickListener(new MenuClickListener(this, 2));
        msg03TV.setOnClickListener(new MenuClickListener(this, 3));
        msg04TV.setOnClickListener(new MenuClickListener(this, 4));
        msg05TV.setOnClickListener(new MenuClickListener(this, 5));
    }

    public final void showAddGroupDialog(final String groupId) {
        // With no sender and mode 0, the dialog's choice goes straight to tryEnterGroup.
        showAddGroupDialog(groupId, null, 0);
    }

    // The choice goes through sender when one is given (mode 0 enters the team, others add a
    // control point), otherwise straight to tryEnterGroup.
    public final void showAddGroupDialog(final String groupId, final ActivityActionCallback sender, final int mode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = this.getLayoutInflater().inflate(R.layout.dialog_add_new_group, null);
        final ArrayList groupNames = new ArrayList();
        final HashMap childMap = new HashMap();

        // Only the first district is read: its group names are collected from index 1 onward, so
        // items [X, A, B, C] give groupNames [A, B, C].
        for(int i = 0; i < ((NamedItem)(groupTree.get(0))).items.size(); ++i) {
            final DistrictItem districtItem = ((DistrictItem)(((NamedItem)(groupTree.get(0))).items.get(i)));
            if (i != 0) {
                groupNames.add(districtItem.name);
            }
        }

        final ArrayList firstChildren = new ArrayList();
        final ArrayList secondChildren = new ArrayList();
        final ArrayList thirdChildren = new ArrayList();


        // Only the first three names get children, taken from items 1, 2 and 3, each skipping its
        // position 0; positions [T0, T1, T2] give children [T1, T2].
        for(int i = 0; i < groupNames.size(); ++i) {
            if (i == 0) {
                for(int j = 0; j < ((DistrictItem)(((NamedItem)(groupTree.get(0))).items.get(1))).positions.size(); ++j) {
                    final OrgPosition positionItem = (OrgPosition)(((DistrictItem)(((NamedItem)(groupTree.get(0))).items.get(1))).positions.get(j));
                    if (j != 0) {
                        firstChildren.add(positionItem.positionName);
                    }
                }
            } else if (i == 1) {
                for(int j = 0; j < ((DistrictItem)(((NamedItem)(groupTree.get(0))).items.get(2))).positions.size(); ++j) {
                    final OrgPosition positionItem = (OrgPosition)(((DistrictItem)(((NamedItem)(groupTree.get(0))).items.get(2))).positions.get(j));
                    if (j != 0) {
                        secondChildren.add(positionItem.positionName);
                    }
                }
            } else if (i == 2) {
                for(int j = 0; j < ((DistrictItem)(((NamedItem)(groupTree.get(0))).items.get(3))).positions.size(); ++j) {
                    final OrgPosition positionItem = (OrgPosition)(((DistrictItem)(((NamedItem)(groupTree.get(0))).items.get(3))).positions.get(j));
                    if (j != 0) {
                        thirdChildren.add(positionItem.positionName);
                    }
                }
            }
        }

        // These gets require groupTree to be non-empty and its first district to hold at least
        // four items; fewer throw IndexOutOfBoundsException. A repeated group name makes the later
        // put replace the earlier list.
        childMap.put((String) groupNames.get(0), firstChildren);
        childMap.put((String) groupNames.get(1), secondChildren);
        childMap.put((String) groupNames.get(2), thirdChildren);
        final GroupExpandableAdapter expandableAdapter = new GroupExpandableAdapter(this, groupNames, childMap);
        final ExpandableListView expandableListView = (ExpandableListView)dialogView.findViewById(R.id.ExpandListView);
        expandableListView.setAdapter(expandableAdapter);
        expandableListView.setOnChildClickListener(new ChildClickListener(this, childMap, groupNames, expandableAdapter));
        // The positive button gets no listener here; the dialog, childMap, names, groupId, sender
        // and mode all go to the show listener instead.
        builder.setView(dialogView).setPositiveButton("確認", null).setNegativeButton(R.string.cancel, null);
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogShowListener(this, dialog, childMap, groupNames, groupId, sender, mode));
        dialog.show();
    }

    public final void reloadCaseData() {
        appContext.fetchLocation(appSession, new StationActionListener(this, 1));
    }

    public final void applyCaseInfo(CommandInfo record) {
        caseInfo = record;
        authorityLevel = record.lockTeam;
        // INVISIBLE keeps the title's space in the layout, so the layout does not shift when group
        // mode toggles.
        if (record.startGroup)
            groupTitleTV.setVisibility(View.VISIBLE);
        else groupTitleTV.setVisibility(View.INVISIBLE);
        // The checkboxes are only ever checked and locked, never reset, so a later record with a
        // false flag leaves an earlier lock in place.
        if (caseInfo.startGather) {
            gatherCheckBox.setChecked(true);
            gatherCheckBox.setClickable(false);
        }
        if (caseInfo.startGroup) {
            groupCheckBox.setChecked(true);
            groupCheckBox.setClickable(false);
        }
        // Clearing in place keeps the adapters' references valid; the old units are dropped before
        // the new record is sorted.
        memberList.clear();
        memberList.addAll(record.controlPoints);
        groupList.clear();
        gatherMembers.clear();
        registMembers.clear();
        withdrawMembers.clear();
        medicalMembers.clear();
        quickMembers.clear();

        ArrayList photos = record.teamGroups;
        for(int i = 0, count = photos.size(); i < count; ++i) {
            final UnitInfo unit = (UnitInfo)(photos.get(i));
            // A switch on a String throws NullPointerException when controlPointId is null, so
            // every unit needs an id.
            switch(unit.controlPointId) {
                case "cp6001":
                    gatherMembers.add(unit);
                    break;
                case "cp6002":
                    registMembers.add(unit);
                    break;
                case "cp6003":
                    withdrawMembers.add(unit);
                    break;
                case "cp6004":
                    medicalMembers.add(unit);
                    break;
                case "cp6005":
                    quickMembers.add(unit);
                    break;
                // Units at any other control point get their district, group and team indexes
                // resolved and go into groupList.
                default:
                    final String _districtName = unit.districtName;
                    final String _groupName = unit.groupName;
                    final String _teamName = unit.teamName;
                    // resolve the district, group and team indexes of the unit in the group tree
                    for(int j = 0, treeSize = groupTree.size(); j < treeSize; ++j) {
                        if (((NamedItem)(groupTree.get(j))).itemName.equals(_districtName)) {
                            // indexOf finds the first element equal to this one, so with equal
                            // entries it can return an earlier index than j.
                            int district = groupTree.indexOf(groupTree.get(j));
                            unit.districtIndex = district;
                            for (int q = 0, groupCount = ((NamedItem)(groupTree.get(district))).items.size(); q < groupCount; ++q) {
                                if (((DistrictItem)(((NamedItem)(groupTree.get(district))).items.get(q))).name.equals(_groupName)) {
                                    int group = ((NamedItem)(groupTree.get(district))).items.indexOf(((NamedItem)(groupTree.get(district))).items.get(q));
                                    unit.groupIndex = group;
                                    for (int p = 0, positionCount = ((DistrictItem)(((NamedItem)(groupTree.get(district))).items.get(group))).positions.size(); p < positionCount; ++p) {
                                        final OrgPosition positionItem = (OrgPosition)(((DistrictItem)(((NamedItem)(groupTree.get(district))).items.get(group))).positions.get(p));
                                        if (positionItem.positionName.equals(_teamName)) {
                                            unit.teamIndex = ((DistrictItem)(((NamedItem)(groupTree.get(district))).items.get(group))).positions.indexOf(positionItem);
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                    }
                    groupList.add(unit);
                break;
            }
        }
        // A new adapter is built on each call so it picks up the current start flags and tree;
        // group taps again use code 8.
        memberAdapter = new GroupWatchAdapter(this, groupList, this, groupTree, cpId, caseInfo.startGroup, caseInfo.startGather, titleText, roleText, permissionFlags, this.caseId, appSession, new EventLogger(this, 0), joinCase, appContext);
        memberAdapter.groupListener = new StationActionListener(this, 8);
        // set adapter
        listView.setAdapter(memberAdapter);

        // These refresh calls let the adapters holding the refilled lists redraw their rows.
        gatherAdapter.refresh();
        registAdapter.refresh();
        withdrawAdapter.refresh();
        medicalAdapter.refresh();
    }

    public final void queryStatus(final String id, final String value) {
        // StationActionCallback also serves fetchCheckInList; code 5 here and code 3 there select
        // the request.
        appContext.fetchLocation(appSession, new StationActionCallback(this, id, value, 5));
    }

    /**
     * Three gates in order: joinCase must be true, then roleText must equal "2" or authorityLevel
     * differ from 1, then permissionFlags must contain "0"; each failure shows its own toast. For
     * example, role "1" with level 1 gets the locked toast and no request.
     */
    public final void tryEnterGroup(final String id, final String name, final String time) {
        firstLoad = false;
        if (joinCase) {
            if (roleText.equals("2") || authorityLevel != 1) {
                if (permissionFlags.contains("0")) {
                    appContext.fetchLocation(appSession, new EnterRequest(this, id, name, time, 3));
                } else {
                    Toast.makeText(this.activity, "無權限", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this.activity, "權限已鎖定", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.activity, "無參與案件", Toast.LENGTH_SHORT).show();
        }
    }

    public final void submitGroups(final ArrayList groups, final ArrayList items) {
        // Sends the chosen groups and items with a ChoiceListener tagged code 6.
        appContext.fetchLocation(appSession, new ChoiceListener(this, groups, items, 6));
    }

    public final void fetchCheckInList(final String id, final String value) {
        appContext.fetchLocation(appSession, new StationActionCallback(this, id, value, 3));
    }

    public final void sendGatherRequest(final String id, final String name, final String time, final ArrayList items) {
        // The gather request carries its items list through ActionDispatcher with code 8.
        appContext.fetchLocation(appSession, new ActionDispatcher(this, id, name, time, items, 8));
    }

    public final void requestWithdraw(final String id, final String name, final String time) {
        // Uses the same EnterRequest as tryEnterGroup but with code 1 and none of its permission
        // gates.
        appContext.fetchLocation(appSession, new EnterRequest(this, id, name, time, 1));
    }

    /**
     * memberAdapter must already exist, so applyCaseInfo has to run first; with units listed,
     * position indexes memberAdapter.items and a full confirm dialog is built, and with none only
     * the rest check runs.
     */
    public final void confirmJoinGroup(final String groupId, final String groupName, final String lastJoinTime, final boolean group, final int position) {
        if(memberAdapter.items.size() != 0) {
            String message = null;
            String prompt = "";
            final UnitInfo unit = ((UnitInfo)memberAdapter.items.get(position));
            boolean warn = false;
            // A join adds the unit's name, group and team to the message; a new group shows a
            // fixed text instead.
            if (!group) {
                message = "分組後將會加入" + unit.name + "的" + unit.groupName + unit.teamName;
            } else {
                message = "新加入編組";
            }

            // With the default maximum of 5, five or more units already in groupList add the
            // crowding warning and set warn.
            if (this.groupList.size() >= maxGroupCount) {
                message = message + "\n\n注意：目前管制點已有" + groupList.size() + "組\n請確認是否在此管制點進行編組\n若在編組將會提醒中隊、大隊及局指揮站";
                prompt = prompt + "注意：管制點新增大於" + this.groupList.size() + "組\n";
                warn = true;
            }
            // Param 58 is parsed unguarded; zero or a negative limit turns the team-size check
            // off, while a limit of 3 and memberCount 3 sets warn.
            int groupLimit = Integer.parseInt(appContext.getParam(58));

            if (groupLimit > 0 && unit.memberCount >= groupLimit) {
                message = message + "\n\n注意：目前" + unit.teamName + "分區編組已有" + unit.memberCount + "組\n將超過系統預設值";
                prompt = prompt + "注意！目前該分區編組數為" + unit.memberCount + "編組大於系統預設的配置單位數量:" + groupLimit + "組";
                warn = true;
            }

            try {
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date joinDate;
                if (lastJoinTime != null && lastJoinTime != "") {
                    joinDate = format.parse(lastJoinTime);
                    long now = (new Date(System.currentTimeMillis())).getTime();
                    long joinTime = joinDate.getTime();

                    // Integer division truncates, so 19 min 59 s counts as 19 and, with a rest
                    // interval of 20, still warns; a join time in the future gives a negative
                    // value and also warns.
                    long diffMinutes = (now - joinTime) / 60000L;
                    // A rest period already met sets warn back to false even when an earlier check
                    // set it, while the earlier warning text stays in message and prompt.
                    if (diffMinutes >= restIntervalMinutes) {
                        warn = false;
                    } else {
                        message = message + "\n\n注意：該組別休息未達" + restIntervalMinutes + "秒";
                        prompt = prompt + "注意：" + groupName + "組別休息未達" + this.restIntervalMinutes + "秒";
                        warn = true;
                    }
                }
            } catch (ParseException e) {
                // an unparsable join time adds no rest warning
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("是否加入分組");
            builder.setMessage(message);
            builder.setNegativeButton("取消", new DialogClickHandler2(10, this));
            // The confirm listener receives the warn flag and prompt text so it can act on them
            // after the user agrees.
            builder.setPositiveButton("確認", new WatchItemClickListener(this, group, groupId, unit, warn, prompt));
            // The dialog is built first but shown only after the same three gates as tryEnterGroup
            // pass.
            if (joinCase) {
                if (roleText.equals("2") || authorityLevel != 1) {
                    if (permissionFlags.contains("0")) {
                        builder.show();
                    } else {
                        Toast.makeText(this.activity, "無權限", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this.activity, "權限已鎖定", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this.activity, "無參與案件", Toast.LENGTH_SHORT).show();
            }
        }else{
            // With an empty list only the rest check runs, and this branch has no joinCase or
            // permission gate.
            String prompt = "";
            try {
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date joinDate;
                if (lastJoinTime != null && lastJoinTime != "") {
                    joinDate = format.parse(lastJoinTime);
                    long now = (new Date(System.currentTimeMillis())).getTime();
                    long joinTime = joinDate.getTime();

                    long diffMinutes = (now - joinTime) / 60000L;
                    if (diffMinutes < restIntervalMinutes) {
                        prompt = prompt + "注意：" + groupName + "組別休息未達" + this.restIntervalMinutes + "秒";
                    }
                }
            } catch (ParseException e) {
                // An unparsable join time clears any prompt, so the flow falls through to the
                // add-group dialog.
                prompt = "";
            }

            // A non-empty prompt asks for confirmation first, and its confirm button uses
            // DialogClickListener code 9 with groupId; otherwise the add-group dialog opens
            // directly.
            if (prompt != "") {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                builder.setTitle("提示");
                builder.setMessage(prompt);
                builder.setNegativeButton("取消", new DialogClickAction(19));
                builder.setPositiveButton("確認", new DialogClickListener(this, 9, groupId));
                builder.show();
            }else{
                this.showAddGroupDialog(groupId);
            }
        }
    }
}
