/*
 * Shows a case's brigade grouping screen. onCreate reads the unit, region, team and banner
 * settings from the application's numbered params, and reads the case number, join flag and case
 * object from the launching intent. It then binds a GroupWatchAdapter3 to detailItems and gives
 * each control its own ActionClickListener2 code. While the screen is in front, onResume runs a
 * ScreenTimerTask through a MultiRoleHolder every ten seconds, and onPause stops it. bindCaseInfo
 * fills the header texts from a CommandInfo and swaps the contents of detailItems in place before
 * refreshing the adapter. openPopupWindow opens a quarter-width dropdown over groupList.
 */
package com.meltedor.appofficer63.station;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.util.ArrayList;

import unnamed.ActionClickListener2;
import unnamed.ScreenTimerTask;
import unnamed.AppSettingsUtil;
import unnamed.BaseActivity2;
import unnamed.GroupWatchAdapter3;
import unnamed.InsetsPaddingListener;
import unnamed.MultiRoleHolder;
import unnamed.CommandInfo;
import unnamed.i91;
import unnamed.SerializableState;
import unnamed.n63;

public class BrigadeGroupingActivity extends BaseActivity2 {

    /**
     * Created on the first onResume and reused on later ones, so it is null until then; that is
     * why onPause checks it.
     */
    public MultiRoleHolder iTimer;
    public RecyclerView recyclerList;
    public GroupWatchAdapter3 adapter;
    /**
     * Rows of the dropdown built in openPopupWindow; this final list object is handed to that
     * adapter as is.
     */
    public final ArrayList groupList = new ArrayList();
    public int selectedIndex = 0;
    /**
     * Timer interval in milliseconds: 10000 ms gives one tick every 10 seconds.
     */
    private static final int REFRESH_TIME = 10000;
    /**
     * Static, so every instance shares it; each onCreate overwrites it with the queue obtained for
     * the newest instance.
     */
    public static i91 requestQueue;
    /**
     * Overwritten in onCreate with the "CsNo" extra, which is null when the intent lacks it.
     */
    public String defaultCsNo = "20100423153048010";
    public ImageButton nbnImageBtn;
    public View popupView;
    public PopupWindow popupWindow;
    /**
     * Filled in onCreate and read by openPopupWindow for the popup width, so the popup can only
     * open after onCreate.
     */
    public DisplayMetrics displayMetrics;

    public COM02010101 appContext;
    public String csNo, unitName,regionName,teamName,bannerFlag;
    public TextView leaderTextView, gpHelpLeaderTV, commTV, sosTextView,sosTitleTextView;

    public String commValue;
    public String caseNo;
    public SerializableState csObject;

    public View menuLayout;
    public ImageButton hideMenuButton;

    /**
     * Each ActionClickListener2 takes this activity and an int code that selects what a tap does;
     * the codes used in this class run from 0 to 17, each once.
     */
    public final ActionClickListener2 backListener= new ActionClickListener2(this,8);

    /**
     * Set to this in onCreate; openPopupWindow passes it to the popup adapter.
     */
    public BrigadeGroupingActivity activity;
    public final ActionClickListener2 stationListener= new ActionClickListener2(this,9);

    public final ActionClickListener2 hideMenuListener= new ActionClickListener2(this,6);

    /**
     * The same list object the main adapter reads as its items, so bindCaseInfo changes it in
     * place rather than assigning a new list.
     */
    public ArrayList detailItems= new ArrayList ();
    public View infoV,etaV,responseV,historyV,lsHistoryV,feedbackV,helpV,caseVideoV;
    public ActionClickListener2 infoListener,etaListener,responseListener,historyListener,feedbackListener,helpListener,lsHistoryListener,caseVideoListener;

    /**
     * Boxed flag read from the "joinCase" extra with default false, then passed to both adapters
     * as the member flag.
     */
    public Boolean joinCase=false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_brigade_grouping);

            View paddingView = findViewById(R.id.padding);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                // 依系統列調整間距
                View rootView = getWindow().getDecorView();
                n63.u(rootView, new InsetsPaddingListener(paddingView, 0));

            } else {

                // 較低版本，隱藏佔位視圖
                paddingView.setVisibility(View.GONE);
            }

            appContext = (COM02010101) getApplicationContext();

            // The default unit label is param 2 and param 8 joined by a hyphen; when param 14
            // contains "car" it becomes param 6 followed by param 7 in parentheses, e.g. "X" and
            // "Y" give "X(Y)".
            unitName = appContext.getParam(2) + "-" + appContext.getParam(8);
            regionName=appContext.getParam(10);
            teamName=appContext.getParam(9);
            bannerFlag=appContext.getParam(11);
            if (appContext.getParam(14).contains("car")) {
                unitName = appContext.getParam(6) + "(" + appContext.getParam(7) + ")";
            }

            // Stored in the static field; onStop later calls cancelAll on it with this activity.
            requestQueue= AppSettingsUtil.getRequestQueue(this);
            Intent intent = getIntent();
            csNo = intent.getStringExtra("CsNo");
            joinCase = intent.getBooleanExtra("joinCase",false);
            defaultCsNo=csNo;
            // getSerializableExtra returns null when "iCsObj" is absent, so csObject, and with it
            // the adapter's leaderInfo, can be null.
            csObject = (SerializableState) intent.getSerializableExtra("iCsObj");

            recyclerList =  findViewById(R.id.rvList);
            // The brigade rows: each shows one entry of detailItems with its control points,
            // which open the group watch screen of this case.
            GroupWatchAdapter3.imageLoader = AppSettingsUtil.getRequestQueue(this);
            adapter = new GroupWatchAdapter3();
            adapter.context = this;
            adapter.host = this;
            adapter.clickListener = appContext;
            // The adapter keeps a reference to detailItems, not a copy, so the clear and addAll in
            // bindCaseInfo reach it once refresh is called.
            adapter.items = detailItems;
            // The case number fills both filterName and groupCode.
            adapter.filterName = csNo;
            adapter.groupCode = csNo;
            adapter.leaderInfo = csObject;
            adapter.isMember = joinCase;
            recyclerList.setLayoutManager(new LinearLayoutManager(this));
            recyclerList.setAdapter(adapter);

            activity = this;

            ImageButton baBtn = findViewById(R.id.imgBtnBack);
            baBtn.setOnClickListener(backListener);

            ImageButton open = findViewById(R.id.imgBtnStation);
            open.setOnClickListener(stationListener);


            RelativeLayout bannerIV = findViewById(R.id.bannerIV);
            // The alternative banner background is chosen when param 11 contains the character "1"
            // anywhere, so "10" matches as well as "1".
            if(bannerFlag.contains("1")){
                bannerIV.setBackground(getDrawable(R.drawable.banner_bg_tri));
            }

            nbnImageBtn = (ImageButton) findViewById(R.id.imgBtnSpotMap);

            Button controlManBtn =  findViewById(R.id.btnControlMan);
            controlManBtn.setOnClickListener(new ActionClickListener2(this, 7));

            Button organizeMan =  findViewById(R.id.btnCheckTeam);
            organizeMan.setOnClickListener(new ActionClickListener2(this, 10));

            ImageButton orderIB= (ImageButton) findViewById(R.id.imgBtnOrgStruct);
            orderIB.setOnClickListener(new ActionClickListener2(this, 11));

            ImageButton leaderIB= (ImageButton) findViewById(R.id.imgBtnCase);
            leaderIB.setOnClickListener(new ActionClickListener2(this, 12));

            nbnImageBtn.setOnClickListener(new ActionClickListener2(this, 13));


        menuLayout = findViewById(R.id.templateIfo02010729);
        hideMenuButton = (ImageButton) findViewById(R.id.imgBtnHideMenu);
        hideMenuButton.setOnClickListener(hideMenuListener);

        etaListener= new ActionClickListener2(this,16);
        responseListener= new ActionClickListener2(this,17);
        historyListener= new ActionClickListener2(this,0);
        infoListener= new ActionClickListener2(this,1);
        feedbackListener= new ActionClickListener2(this,2);
        helpListener= new ActionClickListener2(this,3);

        caseVideoListener =new ActionClickListener2(this,4);

        lsHistoryListener =new ActionClickListener2(this,5);




            infoV=findViewById(R.id.imgBtnInfo);
        infoV.setOnClickListener(infoListener);
        etaV=findViewById(R.id.imgBtnEta);
        etaV.setOnClickListener(etaListener);
        responseV=findViewById(R.id.imgBtnResponse);
        responseV.setOnClickListener(responseListener);
        historyV=findViewById(R.id.imgBtnHistory);
        historyV.setOnClickListener(historyListener);
        feedbackV=findViewById(R.id.imgBtnFeedback);
        feedbackV.setOnClickListener(feedbackListener);
        helpV=findViewById(R.id.imgHelp);
        helpV.setOnClickListener(helpListener);
        lsHistoryV=findViewById(R.id.imgBtnLsHistory);
        lsHistoryV.setOnClickListener(lsHistoryListener);

        sosTextView=findViewById(R.id.sosTV);
        sosTitleTextView=findViewById(R.id.sosTitleTV);
        sosTextView.setOnClickListener(new ActionClickListener2(this, 14));

        caseVideoV=findViewById(R.id.imgBtnCaseVideo);
        caseVideoV.setOnClickListener(caseVideoListener);


        displayMetrics = new DisplayMetrics();
        //取得目前視窗的大小並指定到dm中
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


        leaderTextView = (TextView) findViewById(R.id.leaderTV);
        leaderTextView.setOnClickListener(new ActionClickListener2(this, 15));

        gpHelpLeaderTV = (TextView) findViewById(R.id.leaderhelpTV);
        commTV = (TextView) findViewById(R.id.commTV);

    }


    @Override
    public final void onPause() {
        // Stopping here means no ScreenTimerTask ticks while the screen is not in front.
        if (iTimer != null) {
            iTimer.stop();
        }
        super.onPause();

    }

    @Override
    public final void onResume() {

        super.onResume();

            if (iTimer != null) {
                // A fresh ScreenTimerTask is set on every resume, in both branches, before the
                // interval is set and the timer is started.
                iTimer.tertiary = new ScreenTimerTask(this,0);
                iTimer.setIntervalMillis(REFRESH_TIME);
                iTimer.start();
            } else {
                // Created once with argument 2 and kept in iTimer for later resumes.
                iTimer = new MultiRoleHolder(2);
                iTimer.tertiary = new ScreenTimerTask(this,0);
                iTimer.setIntervalMillis(REFRESH_TIME);
                iTimer.start();
            }

    }

    @Override
    public final void onStop() {

        super.onStop();
        // Runs on the static queue shared by all instances, with this activity as the argument;
        // the null check covers a queue that was never set.
        if (requestQueue != null) {
            requestQueue.cancelAll(this);
        }
    }

    // 弹出选择窗体
    public void openPopupWindow(View spIV) {

        // Each call inflates a new view and window, replacing the previous references held in
        // popupView and popupWindow.
        popupView = this.getLayoutInflater().inflate(R.layout.control_point_menu, null);
        // Width is a quarter of the screen width in pixels, e.g. 1080 px gives 270 px, and the
        // height wraps the content.
        popupWindow = new PopupWindow(popupView, displayMetrics.widthPixels / 4, WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        // Being focusable and outside-touchable, together with the background drawable set next,
        // lets a touch outside the window dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Opens anchored below the view spIV.
        popupWindow.showAsDropDown(spIV);


        TextView titleTV=popupView.findViewById(R.id.titleTV);
        titleTV.setText("指揮站摘要頁");
        RecyclerView objectRecyclerView = (RecyclerView) popupView.findViewById(R.id.rr_menu);
        objectRecyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
        // A separate adapter over groupList, with null and two empty strings in its middle
        // arguments, that shares the case number, case object and join flag with the main list.
        GroupWatchAdapter3 objectAdapter= new GroupWatchAdapter3(activity,groupList,null,"","",csNo,csObject,joinCase);

        objectRecyclerView.setAdapter(objectAdapter);

    }


    /**
     * Copies the command info onto the header views. The command radio code is shown as the comm
     * value, and the leader radio code is stored as caseNo and shown as the help leader.
     */
    public final void bindCaseInfo(CommandInfo caseApi) {
        commValue=caseApi.commandRadioCode;
        caseNo=caseApi.leaderRadioCode;
        gpHelpLeaderTV.setText(caseApi.leaderRadioCode);
        commTV.setText(commValue);

        String mProfT1=caseApi.fireCommander;
        String mProfT2=caseApi.commanderRadioCall;


        // Leader text is the fire commander, or "無" when null, followed by "(radio call)" when set.
        // For example, commander "A" with call "B" gives "A(B)". A null commander with "B" gives "無(B)".
        if(mProfT1==null)
            mProfT1="無";
        if(mProfT2!=null)
            mProfT1=mProfT1+"("+mProfT2+")";

        leaderTextView.setText(mProfT1);


        // Cleared and refilled in place so the adapter, which holds this same list, sees the new
        // stations; leaderStations must be non-null for addAll.
        detailItems.clear();

        detailItems.addAll(caseApi.leaderStations);
        adapter.refresh();

    }
}
