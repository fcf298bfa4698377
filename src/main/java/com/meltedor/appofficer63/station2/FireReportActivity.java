/*
 * Shows and edits a shared fire-rescue report for one case number. Each report section is kept
 * locally in formObjects (eight JSONObjects) and formArrays (three JSONArrays), which server
 * responses overwrite through updateFormObject and updateFormArray. onCreate binds the views,
 * attaches three RecyclerView adapters to actionList, patientList and waterList, and starts a
 * repeating refresh task on a single-thread executor; onDestroy stops that task. Most field taps
 * first post the cached section back with is-edit set, then open an edit, choice or picker dialog
 * whose callback sends the new value; confirmTakeover asks before overriding another user's edit.
 * Each section's luser value drives its group header through updateGroupData, and createPdf and
 * shareSummary build a PDF page or a plain-text summary from the same cached sections.
 */
package com.meltedor.appofficer63.station2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionDialog;
import unnamed.ActionItem;
import unnamed.AddPatientDialog;
import unnamed.ApiPaths;
import unnamed.AppSettingsUtil;
import unnamed.AssignDialog;
import unnamed.BaseActivity2;
import unnamed.CaseItem;
import unnamed.ChoiceCallback;
import unnamed.ChoiceClickAdapter;
import unnamed.ConfirmDialog;
import unnamed.DateTimePickerDialog;
import unnamed.EditCallback;
import unnamed.EditRequest;
import unnamed.EditResultAdapter;
import unnamed.FireReportCallback;
import unnamed.FireReportListener;
import unnamed.FireReportSubmitter;
import unnamed.FormCallback;
import unnamed.n63;
import unnamed.InsetsPaddingListener;
import unnamed.Log2;
import unnamed.MultiModeHandler;
import unnamed.PdfShareCallback;
import unnamed.PdfWebViewClient;
import unnamed.PendingAction;
import unnamed.ProgressState2;
import unnamed.QueryParams;
import unnamed.ReportActionCallback;
import unnamed.ReportSubmitter;
import unnamed.IpcMessenger;
import unnamed.ServiceRef;
import unnamed.StringCallback;
import unnamed.StringHelper;
import unnamed.TaskDispatcher4;
import unnamed.TaskDispatcher6;
import unnamed.TextEditDialog;
import unnamed.TextHelper;
import unnamed.TimeFormatUtil;
import unnamed.TimeUpdateCallback;
import unnamed.TrackerRef;
import unnamed.ViewTextHelper;
import unnamed.WaterDialog;
import unnamed.i91;

/**
 * Acts as the click listener for most fields (registered with this) and as the checked listener
 * for the two "same as case" check boxes. The count fields and their icons go to clickListener
 * instead.
 */
public class FireReportActivity extends BaseActivity2 implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final int ZERO = 0;

    /**
     * Request queue from AppSettingsUtil.getRequestQueue. It is passed to every enqueue and
     * fetchLocation call and to the dialogs that post their own requests.
     */
    public i91 session;
    public COM02010101 app;
    /**
     * Self-reference set in onCreate. Helpers and static methods use it where a Context or
     * resources are needed.
     */
    public FireReportActivity activity;

    /**
     * The adapters hold this exact list instance as their items. It must therefore be cleared and
     * refilled in place, never replaced, or the adapter would keep showing the old list.
     */
    public final ArrayList actionList = new ArrayList<>(); //用來儲存所有actionList的表格資料
    public final ArrayList waterList = new ArrayList<>(); //用來儲存所有waterList的表格資料
    public final ArrayList patientList = new ArrayList<>(); //用來儲存所有patients的表格資料

    public ServiceRef actionAdapter, patientAdapter, waterAdapter;
    public RecyclerView timeRecyclerView, patientRecyclerView, waterRecyclerView;

    /**
     * Read from the "cs_no" intent extra. It is sent as cs-no in every request built here and
     * names the PDF file.
     */
    public String caseNumber = "";
    /**
     * Compared with each section's luser to decide whether this device is the current editor. It
     * must match the server's luser string exactly for the "me" state in updateGroupData and the
     * guard in submitEditState.
     */
    public String userName = "";
    /**
     * Used as the fixed delay in seconds between refresh runs. onCreate overwrites it once after
     * validating app parameter 75.
     */
    public int refreshSeconds = 15; //案件自動刷新時間, (秒)

    /**
     * Starts empty. The fields read here (address, buildingInfo, callDate, callTime, caseType,
     * description) supply the same-location post, the building-info dialog, the PDF and the text
     * summary.
     */
    public CaseItem caseInfo = new CaseItem();

    /**
     * Index meanings as used below: 0 location, 1 building, 2 burn conditions, 4 the three times,
     * 5 casualty counts, 6 memo, 7 leader-name. Index 3 can be stored by updateFormObject but
     * nothing displays it.
     */
    public final ArrayList formObjects = new ArrayList<>(); //存放各區塊的JSONObject
    /**
     * Index 0 holds action-time rows, 1 patient rows and 2 water-line rows. Each is the last raw
     * array received for that list.
     */
    public final ArrayList formArrays = new ArrayList<>(); //存放所有3大類JSONArray

    public TextView leaderText; //指揮官
    public TextView time1Text, time2Text, time3Text;
    public Button addTimeButton;
    public Button waterButton;

    public TextView memoText;
    /**
     * Positions here are the codes stored in equipment-notes, so the order must not change: code 0
     * is the first entry and code 16 the last of the 17.
     */
    public final String[] equipmentNames = {"滅火器", "室內消防栓設備", "自動撒水設備", "水道連結型自動撒水設備", "泡沫滅火設備",
    							    	"火警自動警報設備", "手動報警設備", "緊急廣播設備", "119火災通報裝置", "出口標示燈",
    							    	"避難方向指示燈", "緩降機", "緊急照明設備", "連結送水管", "發電機", "緊急昇降機間進風排煙設備", "緊急電源插座"};

    public TextView hospitalTitleText; //後送醫院標題
    public Button addPatientButton;

    public Button createPdfButton;
    public Button sameTimeButton;
    public Button createPdf2Button;

    public CheckBox isSameLocationCheckBox;
    public CheckBox isSameBuildingCheckBox;
    public TextView trueLocationText, relevantText, topFloorsText, bottomFloorsText, buildingTypeText, userCategoryText;
    public TextView burnAreaUnitText, equipmentNotesText, burnAreaText, burnLossText, firePlaceText, burnItemText;
    public TextView count0Text, count1Text, count2Text, count3Text, count4Text, count5Text, count6Text;
    public ImageView count0EditImage, count1EditImage, count2EditImage, count3EditImage, count4EditImage, count5EditImage, count6EditImage;
    public ImageView count0DeleteImage, count1DeleteImage, count2DeleteImage, count3DeleteImage, count4DeleteImage, count5DeleteImage, count6DeleteImage;
    /**
     * Filled by splitting app parameter 78 on commas. The integer building-type value is used as
     * an index into this array, so it must lie within the number of comma-separated entries.
     */
    public String[] buildingTypes; //由參數轉成字串陣列
    /**
     * Same scheme as buildingTypes, from app parameter 79 and indexed by use-category.
     */
    public String[] userCategories; //由參數轉成字串陣列
    public TextView rescueLocationText;
    /**
     * Appended after an editor's name in a group header. For example, an editor "A" shows "A 編輯中".
     */
    public final String editingSuffix = " 編輯中"; //顯示誰在編輯用
    public TextView csNoText, csTypeText, csCallTimeText, csCallLocationText, csMemoText;
    public TextView manCarTotalText;

    public RelativeLayout group1Layout, group2Layout, group3Layout, group4Layout, group5Layout, group6Layout, group7Layout;
    public TextView group1Text, group2Text, group3Text, group4Text, group5Text, group6Text, group7Text;

    /**
     * Created in onCreate and shut down and set to null in onDestroy. A non-null, non-shutdown
     * value means a refresh loop is already running.
     */
    public ScheduledExecutorService executorService; //定期刷新用
    /**
     * Kept so onDestroy can cancel the periodic task with interruption before shutting the
     * executor down.
     */
    public ScheduledFuture scheduledFuture; //定期刷新用

    /**
     * One listener instance serves all 21 count views: seven value fields, seven edit icons and
     * seven delete icons.
     */
    public final TrackerRef clickListener = new TrackerRef(13, this); //人數統計欄位共用

    @Override
    public final void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.fire_report_layout);

        final View paddingView = findViewById(R.id.padding);
        // From API level 35 the padding view is kept and an InsetsPaddingListener for it is
        // attached to the decor view through n63.u. On older levels the view is taken out of
        // layout with GONE.
        if (Build.VERSION.SDK_INT >= 35 ) {
            // 針對新版系統 (Android 15+)
            View decorView = getWindow().getDecorView();
            InsetsPaddingListener insetsListener = new InsetsPaddingListener(paddingView, 4);
            n63.u(decorView, insetsListener);
        } else {
            // 針對舊版系統, 直接隱藏這層 View
            paddingView.setVisibility(View.GONE);
        }

        activity = this;
        session = AppSettingsUtil.getRequestQueue(this);
        app = (COM02010101) getApplicationContext();
        caseNumber = (String) getIntent().getSerializableExtra("cs_no");

        // 參數 75 為自動刷新時間, 未設定、無法解析或小於 5 時使用 15
        String refreshSecondParam = app.getParam(75);
        // A local copy is validated first. The field is set only once, from the final value,
        // because the scheduler below reads the field. For example, "30" gives 30, while "4" or
        // "abc" keeps 15.
        int refreshSeconds = 15;
        if (refreshSecondParam != null) {
            try {
                int parsedValue = Integer.parseInt(refreshSecondParam);
                if (parsedValue >= 5) {
                    refreshSeconds = parsedValue;
                }
            } catch (NumberFormatException e) {
            }
        }

        this.refreshSeconds = refreshSeconds;

        // The default identity is parameter 2, a dash, then parameter 8. For a car login
        // (parameter 14 contains "car") it becomes parameter 6 followed by the car name in
        // parentheses, so "X" with car "Y" gives "X(Y)". createPdf builds its watermark with the
        // same rule.
        userName = app.getParam(2)+"-"+app.getParam(8);
        String carName = app.getParam(7);
        boolean isCarLogin = app.getParam(14).contains("car");
        if (isCarLogin) {
            userName = app.getParam(6) + "(" + carName + ")";
        }

        String buildingTypesStr = app.getParam(78);
        // A plain comma split. An empty parameter yields one empty option, and the option order is
        // what the numeric codes index.
        String[] buildingTypeOptions = buildingTypesStr.split(",");
        buildingTypes = buildingTypeOptions;
        String buildingManageStr = app.getParam(79);
        String[] userCategoryOptions = buildingManageStr.split(",");
        userCategories = userCategoryOptions;

        this.group1Layout = (RelativeLayout)findViewById(R.id.RL1);
        this.group2Layout = (RelativeLayout)findViewById(R.id.RL2);
        this.group3Layout = (RelativeLayout)findViewById(R.id.RL3);
        this.group4Layout = (RelativeLayout)findViewById(R.id.RL4);
        this.group5Layout = (RelativeLayout)findViewById(R.id.RL5);
        this.group6Layout = (RelativeLayout)findViewById(R.id.RL6);
        this.group7Layout = (RelativeLayout)findViewById(R.id.RL7);

        this.group1Text = (TextView)findViewById(R.id.TV1);
        this.group2Text = (TextView)findViewById(R.id.TV2);
        this.group3Text = (TextView)findViewById(R.id.TV3);
        this.group4Text = (TextView)findViewById(R.id.TV4);
        this.group5Text = (TextView)findViewById(R.id.TV5);
        this.group6Text = (TextView)findViewById(R.id.TV6);
        this.group7Text = (TextView)findViewById(R.id.TV7);
        this.hospitalTitleText = (TextView)findViewById(R.id.hosptitle);

        // This view shows and edits the leader-name of section 7, not a count. It uses the
        // activity's onClick rather than clickListener.
        rescueLocationText = (TextView) findViewById(R.id.count0MemoET);
        rescueLocationText.setOnClickListener(this);
        //0.案件資訊
        this.isSameLocationCheckBox = (CheckBox) findViewById(R.id.isSameLocationCB);
        this.csNoText = (TextView) findViewById(R.id.csnoTV);
        this.csTypeText = (TextView) findViewById(R.id.csTypeTV);
        this.csCallTimeText = (TextView) findViewById(R.id.csCallTimeTV);
        this.csCallLocationText = (TextView) findViewById(R.id.csCallLocationTV);
        this.csMemoText = (TextView) findViewById(R.id.csMemoTV);
        this.manCarTotalText = (TextView) findViewById(R.id.manCarTotalTV);

        this.trueLocationText = (TextView) findViewById(R.id.csTrueLocationET);
        trueLocationText.setOnClickListener(this);
        this.relevantText = (TextView) findViewById(R.id.csCommManET);
        relevantText.setOnClickListener(this);
        //1.建物資訊
        this.isSameBuildingCheckBox = (CheckBox) findViewById(R.id.isSameBuildingCB);
        this.buildingTypeText = (TextView) findViewById(R.id.buildingTypeSP);
        buildingTypeText.setOnClickListener(this);
        this.userCategoryText = (TextView) findViewById(R.id.userCategorySP);
        userCategoryText.setOnClickListener(this);
        this.equipmentNotesText = (TextView) findViewById(R.id.equipmentNotesSP);
        equipmentNotesText.setOnClickListener(this);
        this.topFloorsText = (TextView) findViewById(R.id.topFloorsET);
        topFloorsText.setOnClickListener(this);
        this.bottomFloorsText = (TextView) findViewById(R.id.bottomFloorsET);
        bottomFloorsText.setOnClickListener(this);

        //2.災害概述
        this.burnAreaUnitText= (TextView) findViewById(R.id.burnAreaUnitSP);
        burnAreaUnitText.setOnClickListener(this);
        TextView burnLossUnitText = (TextView) findViewById(R.id.burnLossUnitSP);
        this.firePlaceText= (TextView) findViewById(R.id.firePlaceET);
        firePlaceText.setOnClickListener(this);
        this.burnItemText= (TextView) findViewById(R.id.burnItemET);
        burnItemText.setOnClickListener(this);
        this.burnAreaText= (TextView) findViewById(R.id.burnAreaET);
        burnAreaText.setOnClickListener(this);
        this.burnLossText= (TextView) findViewById(R.id.burnLossET);
        burnLossText.setOnClickListener(this);
        //3.時間
        this.addTimeButton = (Button) findViewById(R.id.addTimeBtn);
        addTimeButton.setOnClickListener(this);
        // 初始化 RecyclerView 和 Adapter
        timeRecyclerView = (RecyclerView) findViewById(R.id.timeRV);

        // Each list gets a vertical LinearLayoutManager and a ServiceRef adapter. The adapter is
        // given the activity as context, the matching FireReportListener, and the shared list as
        // items. The fresh ArrayList assigned first is immediately replaced, so only the shared
        // list is ever shown.
        timeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The number passed to FireReportListener (1, 3 or 5) is the only thing that tells the
        // three list listeners apart.
        FireReportListener timeListener = new FireReportListener(this, 1);
        ServiceRef timeAdapter = new ServiceRef(5);
        timeAdapter.items = new ArrayList<>();
        LayoutInflater.from(activity);
        timeAdapter.context = activity;
        timeAdapter.items = actionList;
        timeAdapter.list = timeListener;
        actionAdapter = timeAdapter;
        timeRecyclerView.setAdapter(timeAdapter);

        patientRecyclerView = (RecyclerView) findViewById(R.id.patientRV);
        patientRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        FireReportListener patientListener = new FireReportListener(this, 3);
        ServiceRef patientsAdapter = new ServiceRef(3);
        patientsAdapter.items = new ArrayList<>();
        LayoutInflater.from(activity);
        patientsAdapter.context = activity;
        // Sharing patientList lets updateFormArray's in-place refill appear after refresh().
        patientsAdapter.items = patientList;
        patientsAdapter.list = patientListener;
        patientAdapter = patientsAdapter;
        patientRecyclerView.setAdapter(patientsAdapter);

        this.waterRecyclerView = (RecyclerView) findViewById(R.id.waterRV);
        waterRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        FireReportListener waterListener = new FireReportListener(this, 5);
        ServiceRef waterLineAdapter = new ServiceRef(6);
        waterLineAdapter.items = new ArrayList<>();
        LayoutInflater.from(activity);
        waterLineAdapter.context = activity;
        // Sharing waterList works the same way for water lines.
        waterLineAdapter.items = waterList;
        waterLineAdapter.list = waterListener;
        waterAdapter = waterLineAdapter;
        waterRecyclerView.setAdapter(waterLineAdapter);

        this.leaderText = (TextView) findViewById(R.id.leaderTV);
        leaderText.setOnClickListener(this);
        this.time1Text = (TextView) findViewById(R.id.time1TV);
        time1Text.setOnClickListener(this);
        this.time2Text = (TextView) findViewById(R.id.time2TV);
        time2Text.setOnClickListener(this);
        this.time3Text = (TextView) findViewById(R.id.time3TV);
        time3Text.setOnClickListener(this);
        this.memoText = (TextView) findViewById(R.id.memoET);
        memoText.setOnClickListener(this);
        this.addPatientButton = (Button) findViewById(R.id.addPatientBtn);
        addPatientButton.setOnClickListener(this);
        this.waterButton = (Button) findViewById(R.id.waterBtn);
        waterButton.setOnClickListener(this);
        this.sameTimeButton = (Button) findViewById(R.id.sameTimeBtn);
        sameTimeButton.setOnClickListener(this);
        this.createPdfButton = (Button) findViewById(R.id.createPDF);
        createPdfButton.setOnClickListener(this);
        this.createPdf2Button = (Button) findViewById(R.id.createPDF2);
        createPdf2Button.setOnClickListener(this);
        //4.人員數統計

        this.count0Text = (TextView) findViewById(R.id.count0ET);
        // Every count field and icon shares clickListener. Telling the views apart is left to that
        // listener.
        count0Text.setOnClickListener(clickListener);

        this.count1Text = (TextView) findViewById(R.id.count1ET);
        count1Text.setOnClickListener(clickListener);
        this.count2Text = (TextView) findViewById(R.id.count2ET);
        count2Text.setOnClickListener(clickListener);
        this.count3Text = (TextView) findViewById(R.id.count3ET);
        count3Text.setOnClickListener(clickListener);
        this.count4Text = (TextView) findViewById(R.id.count4ET);
        count4Text.setOnClickListener(clickListener);
        this.count5Text = (TextView) findViewById(R.id.count5ET);
        count5Text.setOnClickListener(clickListener);
        this.count6Text = (TextView) findViewById(R.id.count6ET);
        count6Text.setOnClickListener(clickListener);

        //編輯、刪除icon的處理
        this.count0DeleteImage = (ImageView) findViewById(R.id.count0dIV);
        this.count1DeleteImage = (ImageView) findViewById(R.id.count1dIV);
        this.count2DeleteImage = (ImageView) findViewById(R.id.count2dIV);
        this.count3DeleteImage = (ImageView) findViewById(R.id.count3dIV);
        this.count4DeleteImage = (ImageView) findViewById(R.id.count4dIV);
        this.count5DeleteImage = (ImageView) findViewById(R.id.count5dIV);
        this.count6DeleteImage = (ImageView) findViewById(R.id.count6dIV);

        this.count0EditImage = (ImageView) findViewById(R.id.count0aIV);
        this.count1EditImage = (ImageView) findViewById(R.id.count1aIV);
        this.count2EditImage = (ImageView) findViewById(R.id.count2aIV);
        this.count3EditImage = (ImageView) findViewById(R.id.count3aIV);
        this.count4EditImage = (ImageView) findViewById(R.id.count4aIV);
        this.count5EditImage = (ImageView) findViewById(R.id.count5aIV);
        this.count6EditImage = (ImageView) findViewById(R.id.count6aIV);

        count0DeleteImage.setOnClickListener(clickListener);
        count1DeleteImage.setOnClickListener(clickListener);
        count2DeleteImage.setOnClickListener(clickListener);
        count3DeleteImage.setOnClickListener(clickListener);
        count4DeleteImage.setOnClickListener(clickListener);
        count5DeleteImage.setOnClickListener(clickListener);
        count6DeleteImage.setOnClickListener(clickListener);

        count0EditImage.setOnClickListener(clickListener);
        count1EditImage.setOnClickListener(clickListener);
        count2EditImage.setOnClickListener(clickListener);
        count3EditImage.setOnClickListener(clickListener);
        count4EditImage.setOnClickListener(clickListener);
        count5EditImage.setOnClickListener(clickListener);
        count6EditImage.setOnClickListener(clickListener);

        // Placeholders make get(i) and set(i) valid for indexes 0 to 7 before any server data
        // arrives. Because they are empty, any getString or getInt on them throws JSONException. A
        // tap before the first load is therefore only logged and sends nothing.
        for(int i=0;i<8;i++)
        {
	    	JSONObject jsonObject = new JSONObject();
        	formObjects.add(jsonObject);
        }
        // Placeholders for the three list arrays, indexes 0 to 2, so updateFormArray can use
        // set().
        for(int i=0;i<3;i++)
        {
	    	JSONArray jsonArray = new JSONArray();
        	formArrays.add(jsonArray);
        }
        // Runs before the refresh loop starts, so the case header text is set on the main thread
        // first.
        showCaseNumber();

        // Prevents a second refresh loop if onCreate runs again on an instance whose executor is
        // still live.
        if (executorService != null && !executorService.isShutdown()) {
            return;
        }
        executorService = Executors.newSingleThreadScheduledExecutor();// 使用 ScheduledExecutorService 定期執行刷新操作
        // An initial delay of 0 makes the first refresh run at once. With a fixed delay, each next
        // run starts refreshSeconds after the previous one ends, so a slow refresh never overlaps
        // itself. The task runs on the executor's thread, not the main thread.
        scheduledFuture = executorService.scheduleWithFixedDelay(new TaskDispatcher4(13, this), 0L, this.refreshSeconds, TimeUnit.SECONDS);

    } //end of onCreate()

    /**
     * Sets the header to "案號：" plus the case number, then calls app.fetchLocation with
     * ReportActionCallback mode 4. What happens after that is decided by that callback.
     */
    public final void showCaseNumber() {
        TextView caseNoView = csNoText;
        ViewTextHelper.appendAndSet(new StringBuilder("案號："), caseNumber, caseNoView);
        app.fetchLocation(session, new ReportActionCallback(this, 4));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // cancel(true) interrupts a refresh that is mid-run. awaitTermination then blocks the
        // calling thread for up to 5 seconds before forcing shutdown.
        if (executorService != null && !executorService.isShutdown()) {
            if (scheduledFuture != null) {
                scheduledFuture.cancel(true); // 停止定期執行的任務
            }
            executorService.shutdown(); // 關閉 ExecutorService
            try {
                if (!executorService.awaitTermination(5L, TimeUnit.SECONDS)) {
                    executorService.shutdownNow(); // 如果未能在指定時間內終止，強制關閉
                }
            } catch (InterruptedException e) {
                executorService.shutdownNow(); // 如果等待被中斷，強制關閉
                Thread.currentThread().interrupt(); // 重新設置中斷狀態
            }
            // 設置為 null，避免再次使用已關閉的 ExecutorService
            executorService = null;
        }
    }

    // 將伺服器回傳的區塊資料寫入畫面
    public static void updateFormObject(FireReportActivity activity, int index, JSONObject object) {
        activity.formObjects.set(index, object);
        Objects.toString(object);
        // Only indexes 0, 1, 2 and 5 to 7 update views. Sections 0, 1, 2, 5 and 6 also update
        // group headers 1, 2, 3, 6 and 7 from their luser. Sections 4 and 7 leave the headers
        // alone.
        switch (index) {
            case 0:
                try {
                    int isSame = object.getInt("is-same");
                    activity.trueLocationText.setText(object.getString("true-location"));
                    activity.relevantText.setText(object.getString("relevant"));
                    // The listener is removed around setChecked. Without this, a server refresh
                    // would call onCheckedChanged and post the value straight back to the server.
                    activity.isSameLocationCheckBox.setOnCheckedChangeListener(null);
                    activity.isSameLocationCheckBox.setChecked(isSame != 0);
                    activity.isSameLocationCheckBox.setOnCheckedChangeListener(activity);
                    activity.updateGroupData(1, object.getString("luser"));
                } catch (JSONException e) {
                    Log2.logError(e);
                }
                return;
            case 1:
                try {
                    int isSame = object.getInt("is-same");
                    activity.isSameBuildingCheckBox.setOnCheckedChangeListener(null);
                    activity.isSameBuildingCheckBox.setChecked(isSame != 0);
                    activity.isSameBuildingCheckBox.setOnCheckedChangeListener(activity);
                    activity.topFloorsText.setText(object.getString("top-floors"));
                    activity.bottomFloorsText.setText(object.getString("bottom-floors"));
                    // building-type and use-category must be valid indexes into the arrays split
                    // from parameters 78 and 79.
                    activity.buildingTypeText.setText(activity.buildingTypes[object.getInt("building-type")]);
                    activity.userCategoryText.setText(activity.userCategories[object.getInt("use-category")]);
                    // Codes such as "0;3" become equipment names through equipmentText.
                    activity.equipmentNotesText.setText(activity.equipmentText(object.getString("equipment-notes")));
                    activity.updateGroupData(2, object.getString("luser"));
                } catch (JSONException e) {
                    Log2.logError(e);
                }
                return;
            case 2:
                try {
                    // burn-area-unit is an index into the R.array.burn_unit resource.
                    activity.burnAreaUnitText.setText(activity.activity.getResources().getStringArray(R.array.burn_unit)[object.getInt("burn-area-unit")]);
                    activity.firePlaceText.setText(object.getString("fire-place"));
                    activity.burnItemText.setText(object.getString("burn-item"));
                    activity.burnAreaText.setText(object.getString("burn-area"));
                    activity.burnLossText.setText(object.getString("burn-loss"));
                    activity.updateGroupData(3, object.getString("luser"));
                } catch (JSONException e) {
                    Log2.logError(e);
                }
                return;
            case 4:
                try {
                    String time1 = object.getString("time1");
                    // An empty time shows the "請設定時間" prompt instead of being formatted.
                    activity.time1Text.setText(time1.isEmpty() ? "請設定時間" : TimeFormatUtil.formatTime(time1));
                    String time2 = object.getString("time2");
                    activity.time2Text.setText(time2.isEmpty() ? "請設定時間" : TimeFormatUtil.formatTime(time2));
                    String time3 = object.getString("time3");
                    activity.time3Text.setText(!time3.isEmpty() ? TimeFormatUtil.formatTime(time3) : "請設定時間");
                } catch (JSONException e) {
                    Log2.logError(e);
                }
                return;
            case 5:
                try {
                    // count0 is optional. count1 to count6 are required. If one is missing, the
                    // later counts and the group 6 header keep their old values.
                    if (object.has("count0")) {
                        activity.count0Text.setText(String.valueOf(object.getInt("count0")));
                    }
                    activity.count1Text.setText(String.valueOf(object.getInt("count1")));
                    activity.count2Text.setText(String.valueOf(object.getInt("count2")));
                    activity.count3Text.setText(String.valueOf(object.getInt("count3")));
                    activity.count4Text.setText(String.valueOf(object.getInt("count4")));
                    activity.count5Text.setText(String.valueOf(object.getInt("count5")));
                    activity.count6Text.setText(String.valueOf(object.getInt("count6")));
                    activity.updateGroupData(6, object.getString("luser"));
                } catch (JSONException e) {
                    Log2.logError(e);
                }
                return;
            case 6:
                try {
                    activity.memoText.setText(object.getString("memo"));
                    activity.updateGroupData(7, object.getString("luser"));
                } catch (JSONException e) {
                    Log2.logError(e);
                }
                return;
            case 7:
                try {
                    activity.rescueLocationText.setText(object.getString("leader-name"));
                } catch (JSONException e) {
                    Log2.logError(e);
                }
                return;
            default:
                return;
        }
    }

    // 將伺服器回傳的列表資料(0:時間, 1:後送醫院, 2:水線)轉成表格資料
    public static void updateFormArray(FireReportActivity activity, int groupId, JSONArray response) {
        ArrayList actionList = activity.actionList;
        ArrayList waterList = activity.waterList;
        ArrayList patientList = activity.patientList;
        Objects.toString(response);
        // The raw array is cached for every groupId, even when it is empty or later fails to
        // parse.
        activity.formArrays.set(groupId, response);
        int jsonLength = response.length();
        if (groupId == 0) {
            if (jsonLength > 0) {
                try {
                    actionList.clear();//重要:插入新insert前要清空
                    for (int i = 0; i < response.length(); i++) {
                        ActionItem dto = new ActionItem();
                        JSONObject jsonObject = response.getJSONObject(i);
                        if (jsonObject.getInt("is-delete") == 0) //0代表未刪除, 會顯示在頁面
                        {
                            // 只確認欄位存在, 缺少時拋出JSONException
                            jsonObject.getString("cs-no");
                            dto.seq = jsonObject.getInt("seq");
                            jsonObject.getString("ldate");
                            jsonObject.getString("luser");
                            dto.workAction = jsonObject.getInt("work-action");
                            dto.workTime = jsonObject.getString("work-time");
                            dto.workMemo = jsonObject.getString("work-memo");
                            actionList.add(dto);
                        }
                    }
                } catch (JSONException e) {
                    Log2.logError(e);
                    return;
                }
            }
            activity.actionAdapter.refresh();
        } else if (groupId == 1) {
            if (jsonLength > 0) {
                try {
                    patientList.clear();
                    for (int i = 0; i < response.length(); i++) {
                        QueryParams dto = new QueryParams();
                        JSONObject jsonObject = response.getJSONObject(i);
                        if (jsonObject.getInt("is-delete") == 0) //0代表未刪除, 會顯示在頁面
                        {
                            jsonObject.getString("cs-no");
                            dto.seq = jsonObject.getInt("seq");
                            dto.name = jsonObject.getString("name");
                            dto.age = jsonObject.getInt("age");
                            dto.sex = jsonObject.getInt("sex");
                            dto.hospitalCode = jsonObject.getInt("hospital-code");
                            dto.callNo = jsonObject.getString("call-no");
                            dto.memo = jsonObject.getString("memo");
                            dto.hospitalAbbr = jsonObject.getString("hp-abbr");
                            jsonObject.getString("ldate");
                            jsonObject.getString("luser");
                            patientList.add(dto);
                        }
                    }
                    // The title counts only the rows kept. For example, three rows with one
                    // deleted show "後送醫院(2人)".
                    activity.hospitalTitleText.setText("後送醫院(" + patientList.size() + "人)");
                    activity.patientAdapter.refresh();
                } catch (JSONException e) {
                    Log2.logError(e);
                }
            }
        } else if (groupId == 2) {
            if (jsonLength > 0) {
                try {
                    waterList.clear();
                    for (int i = 0; i < response.length(); i++) {
                        ProgressState2 dto = new ProgressState2();
                        JSONObject jsonObject = response.getJSONObject(i);
                        if (jsonObject.getInt("is-delete") == 0) //0代表未刪除, 會顯示在頁面
                        {
                            jsonObject.getString("cs-no");
                            dto.seq = jsonObject.getInt("seq");
                            jsonObject.getString("ldate");
                            jsonObject.getString("luser");
                            dto.direction = jsonObject.getInt("direction");
                            dto.level = jsonObject.getInt("level");
                            dto.waterNo = jsonObject.getInt("water-no");
                            dto.memo = jsonObject.getString("memo");
                            waterList.add(dto);
                        }
                    }
                } catch (JSONException e) {
                    Log2.logError(e);
                    return;
                }
            }
            activity.waterAdapter.refresh();
        }
    }

    // 將目前區塊資料以 is-edit=1 送回伺服器
    public static void submitEditState(FireReportActivity activity, String tag, int group) {
        ArrayList formObjects = activity.formObjects;
        try {
            switch (group) {
                case 0:
                    if (((JSONObject) formObjects.get(0)).getString("luser").equals(activity.userName)) {
                        HashMap map = new HashMap();
                        map.put("cs-no", activity.caseNumber);
                        map.put("luser", activity.userName);
                        map.put("is-same", String.valueOf(((JSONObject) formObjects.get(0)).getInt("is-same")));
                        map.put("true-location", ((JSONObject) formObjects.get(0)).getString("true-location"));
                        map.put("relevant", ((JSONObject) formObjects.get(0)).getString("relevant"));
                        map.put("is-edit", "1");
                        String url = ApiPaths.locationUrl(activity.activity);
                        new TaskDispatcher6(url, tag, map).enqueue(activity.session, new MultiModeHandler(20));
                    }
                    return;
                case 1:
                    if (((JSONObject) formObjects.get(1)).getString("luser").equals(activity.userName)) {
                        HashMap map = new HashMap();
                        map.put("cs-no", activity.caseNumber);
                        map.put("is-same", String.valueOf(((JSONObject) formObjects.get(1)).getInt("is-same")));
                        map.put("building-type", String.valueOf(((JSONObject) formObjects.get(1)).getInt("building-type")));
                        // getInt fails on a non-numeric top-floors value, and that stops the whole
                        // group 1 send.
                        map.put("top-floors", String.valueOf(((JSONObject) formObjects.get(1)).getInt("top-floors")));
                        map.put("bottom-floors", ((JSONObject) formObjects.get(1)).getString("bottom-floors"));
                        map.put("floor-notes", ((JSONObject) formObjects.get(1)).getString("floor-notes"));
                        map.put("use-category", String.valueOf(((JSONObject) formObjects.get(1)).getInt("use-category")));
                        map.put("useCategory-notes", ((JSONObject) formObjects.get(1)).getString("use-category-notes"));
                        map.put("equipment", String.valueOf(((JSONObject) formObjects.get(1)).getInt("equipment")));
                        map.put("equipment-notes", ((JSONObject) formObjects.get(1)).getString("equipment-notes"));
                        map.put("luser", "");
                        map.put("is-edit", "1");
                        String url = ApiPaths.buildingUrl(activity.activity);
                        new TaskDispatcher6(url, tag, map).enqueue(activity.session, new MultiModeHandler(20));
                    }
                    return;
                case 2:
                    if (((JSONObject) formObjects.get(2)).getString("luser").equals(activity.userName)) {
                        HashMap map = new HashMap();
                        map.put("cs-no", activity.caseNumber);
                        map.put("fire-place", ((JSONObject) formObjects.get(2)).getString("fire-place"));
                        map.put("burn-item", ((JSONObject) formObjects.get(2)).getString("burn-item"));
                        map.put("burn-area", String.valueOf(((JSONObject) formObjects.get(2)).getInt("burn-area")));
                        map.put("burn-area-unit", String.valueOf(((JSONObject) formObjects.get(2)).getInt("burn-area-unit")));
                        map.put("burn-loss", String.valueOf(((JSONObject) formObjects.get(2)).getInt("burn-loss")));
                        map.put("luser", activity.userName);
                        map.put("is-edit", "1");
                        String url = ApiPaths.conditionsUrl(activity.activity);
                        new TaskDispatcher6(url, tag, map).enqueue(activity.session, new MultiModeHandler(20));
                    }
                    return;
                case 3:
                    if (((JSONObject) formObjects.get(5)).getString("luser").equals(activity.userName)) {
                        HashMap map = new HashMap();
                        map.put("cs-no", activity.caseNumber);
                        map.put("luser", activity.userName);
                        map.put("count0", String.valueOf(((JSONObject) formObjects.get(5)).getInt("count0")));
                        map.put("count1", String.valueOf(((JSONObject) formObjects.get(5)).getInt("count1")));
                        map.put("count2", String.valueOf(((JSONObject) formObjects.get(5)).getInt("count2")));
                        map.put("count3", String.valueOf(((JSONObject) formObjects.get(5)).getInt("count3")));
                        map.put("count4", String.valueOf(((JSONObject) formObjects.get(5)).getInt("count4")));
                        map.put("count5", String.valueOf(((JSONObject) formObjects.get(5)).getInt("count5")));
                        map.put("count6", String.valueOf(((JSONObject) formObjects.get(5)).getInt("count6")));
                        map.put("is-edit", "1");
                        String url = ApiPaths.updateFireReportCountUrl(activity.activity);
                        new TaskDispatcher6(url, tag, map).enqueue(activity.session, new MultiModeHandler(20));
                    }
                    return;
                // Unlike the other groups, the memo is resent whoever the cached editor is, and
                // its URL is built by plain concatenation onto the base URL.
                case 4: {
                    HashMap map = new HashMap();
                    map.put("cs-no", activity.caseNumber);
                    map.put("luser", activity.userName);
                    map.put("memo", ((JSONObject) formObjects.get(6)).getString("memo"));
                    map.put("is-edit", "1");
                    String url = ApiPaths.baseUrl(activity.activity) + "/tpefd/infoCdsFireReportMemo/update";
                    new TaskDispatcher6(url, tag, map).enqueue(activity.session, new MultiModeHandler(20));
                    return;
                }
                default:
                    return;
            }
        } catch (JSONException e) {
            Log2.logError(e);
        }
    }

    // 顯示派遣系統的控制火勢/火勢撲滅時間, 供同步使用
    public static void showSyncTimeDialog(FireReportActivity activity, String controlTime, String extinguishTime) {
        String message = "";
        String controlValue;
        if (!controlTime.isEmpty()) {
            DateFormat sourceFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.US);
            DateFormat targetFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            try {
                controlValue = targetFormat.format(sourceFormat.parse(controlTime));
            } catch (ParseException e) {
                controlValue = "";
            }
        } else {
            controlValue = "";
        }
        String extinguishValue;
        if (!extinguishTime.isEmpty()) {
            DateFormat sourceFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.US);
            DateFormat targetFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            try {
                extinguishValue = targetFormat.format(sourceFormat.parse(extinguishTime));
            } catch (ParseException e) {
                extinguishValue = "";
            }
        } else {
            extinguishValue = "";
        }
        if (!controlTime.isEmpty()) {
            message = "控制火勢時間:" + TimeFormatUtil.formatTime(controlValue) + "\n";
        }
        if (!extinguishTime.isEmpty()) {
            message = StringHelper.startWith(message, "火勢撲滅時間:").append(TimeFormatUtil.formatTime(extinguishValue)).toString();
        }
        if (message.isEmpty()) {
            message = "無資料";
        }
        // TimeUpdateCallback receives the shown message and both converted values.
        // ColorDrawable(0) is fully transparent, so the dialog layout draws its own background;
        // every dialog in this class does the same.
        Dialog dialog = new ConfirmDialog(activity, "同步派遣系統的時間資料",
                "目前派遣系統的時間是:\n".concat(message),
                new TimeUpdateCallback(activity, message, controlValue, extinguishValue), 1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    /**
     * Each action becomes "name, time, memo", with the name taken from R.array.action_array at
     * workAction. Lines are joined by "\n" in plain mode or "<br>" otherwise, with none after the
     * last. Two actions give "A, t1, m1<br>B, t2, m2", and an empty list gives "". In HTML mode
     * the time and memo are escaped, but the resource name is not.
     */
    public final String buildActionText(Boolean plainText) {
        String[] actionNames = activity.getResources().getStringArray(R.array.action_array);
        String text = "";
        for (int i = 0; i < actionList.size(); i++) {
            ActionItem item = (ActionItem) actionList.get(i);
            boolean isLast = i == actionList.size() - 1;
            text = TextHelper.builderOf(text).append(actionNames[item.workAction]).append(", ")
                    .append(plainText ? TimeFormatUtil.formatTime(item.workTime) : htmlText(TimeFormatUtil.formatTime(item.workTime)))
                    .append(", ").append(plainText ? item.workMemo : htmlText(item.workMemo)).toString();
            if (!isLast) {
                if (plainText) {
                    text = text.concat("\n");
                } else {
                    text = text.concat("<br>");
                }
            }
        }
        return text;
    }

    /**
     * Each line starts "水線", the water number, a comma, and the direction name from
     * R.array.sp_group_horizontal at direction. The level and "樓" are then added by
     * TextHelper.appendNumberAndText. plainText only picks the separator, because every value here
     * is a number or a resource string.
     */
    public final String buildWaterText(Boolean plainText) {
        String text = "";
        for (int i = 0; i < waterList.size(); i++) {
            ProgressState2 item = (ProgressState2) waterList.get(i);
            boolean isLast = i == waterList.size() - 1;
            StringBuilder builder = StringHelper.startWith(text, "水線").append(item.waterNo).append(", ")
                    .append(activity.getResources().getStringArray(R.array.sp_group_horizontal)[item.direction])
                    .append(", ");
            text = TextHelper.appendNumberAndText(item.level, "樓", builder);
            if (!isLast) {
                if (plainText) {
                    text = text.concat("\n");
                } else {
                    text = text.concat("<br>");
                }
            }
        }
        return text;
    }

    /**
     * Mode -1 skips the editor check and opens TextEditDialog at once; shareSummary relies on
     * this. Any other mode packs the arguments into an EditRequest and goes through
     * confirmTakeover, which compares editor and editTime with this user first. EditResultAdapter
     * is given the original text along with mode and callback.
     */
    public final void showEditDialog(String title, String text, int mode, boolean numeric, String editor, String editTime, StringCallback callback) {
        if (mode != -1) {
            EditRequest request = new EditRequest();
            request.activity = this;
            request.mode = mode;
            request.title = title;
            request.text = text;
            request.numeric = numeric;
            request.callback = callback;
            confirmTakeover(editor, editTime, request);
            return;
        }
        Dialog dialog = new TextEditDialog(activity, title, text, numeric, false, new EditResultAdapter(mode, 5, callback, text));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    /**
     * A plain list dialog. The tapped entry is passed through ChoiceClickAdapter mode 7 to the
     * callback, so options must be in the same order the callback's codes expect.
     */
    public final void showChoiceDialog(String title, String[] options, ChoiceCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setItems(options, new ChoiceClickAdapter(7, callback));
        builder.create().show();
    }

    /**
     * Nothing is posted directly. The url, map and group travel in an IpcMessenger mode 5 given to
     * app.fetchLocation, so any send happens from within that call's handling.
     */
    public final void submitForm(int group, String url, HashMap map) {
        app.fetchLocation(session, new IpcMessenger(url, map, group, this, 5));
    }

    public final void showAssignDialog() {
        leaderText.getText().toString();
        // AssignDialog gets the queue, case number and application. Its outcome comes back through
        // ReportActionCallback mode 2.
        Dialog pop = new AssignDialog(this, session, caseNumber, app, new ReportActionCallback(this, 2));
        pop.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        pop.show();
    }

    /**
     * indexTarget 1 to 7 picks a header text and its layout; any other value does nothing. The
     * editor is checked first against userName ("me" style, name plus suffix), then for empty
     * (text cleared, neutral style), and otherwise gets the "other" style. So editor "X" with user
     * "Y" shows "X 編輯中" on the other background.
     */
    public final void updateGroupData(int indexTarget, String editor) {
        TextView groupText;
        View target;

        switch (indexTarget) {
	        case 1:
	            groupText = this.group1Text;
	            target = this.group1Layout;
	            break;
	        case 2:
	            groupText = this.group2Text;
	            target = this.group2Layout;
	            break;
	        case 3:
	            groupText = this.group3Text;
	            target = this.group3Layout;
	            break;
	        case 4:
	            groupText = this.group4Text;
	            target = this.group4Layout;
	            break;
	        case 5:
	            groupText = this.group5Text;
	            target = this.group5Layout;
	            break;
	        case 6:
	            groupText = this.group6Text;
	            target = this.group6Layout;
	            break;
	        case 7:
	            groupText = this.group7Text;
	            target = this.group7Layout;
	            break;
	        default:
	            groupText = null;
	            target = null;
	            break;
        }
        if (groupText != null && target != null)
        {
            if(editor.equals(userName))
            {
            	 groupText.setText(editor + this.editingSuffix);
            	 target.setBackground(activity.getDrawable(R.drawable.btn_background_group_me));
            	 return;
            }
            if(editor.isEmpty()){
	       		 groupText.setText("");
            	 target.setBackground(activity.getDrawable(R.drawable.btn_background_group));
            	 return;
            }
	       	groupText.setText(editor + this.editingSuffix);
            target.setBackground(activity.getDrawable(R.drawable.btn_background_group_other));
        }
    }

    /**
     * Posts the memo as section 6 with an empty luser and is-edit 1 through submitForm. The URL is
     * the same memo path as in submitEditState, built by StringHelper.buildUrl.
     */
    public final void updateMemo(String memo) {
        HashMap map = new HashMap();
        map.put("cs-no", caseNumber);
        map.put("luser", "");
        map.put("memo", memo);
        map.put("is-edit", "1");
        submitForm(6, StringHelper.buildUrl(activity, new StringBuilder(), "/tpefd/infoCdsFireReportMemo/update"), map);
    }

    /**
     * The picker starts at the current time unless the cached time for index 1, 2 or 3 is
     * non-empty, in which case that value is parsed. Other indexes keep the current time. If
     * section 4 is not loaded yet, the JSONException is logged and no dialog opens. The chosen
     * value goes to MultiModeHandler mode 12, which is given the same index.
     */
    public final void showTimePicker(int index, String title) {
        Date date = new Date();
        try {
            if (index == 1) {
                if (!((JSONObject) formObjects.get(4)).getString("time1").isEmpty()) {
                    date = TimeFormatUtil.parseTime(((JSONObject) formObjects.get(4)).getString("time1"));
                }
            } else if (index == 2) {
                if (!((JSONObject) formObjects.get(4)).getString("time2").isEmpty()) {
                    date = TimeFormatUtil.parseTime(((JSONObject) formObjects.get(4)).getString("time2"));
                }
            } else if (index == 3 && !((JSONObject) formObjects.get(4)).getString("time3").isEmpty()) {
                date = TimeFormatUtil.parseTime(((JSONObject) formObjects.get(4)).getString("time3"));
            }
        } catch (JSONException e) {
            Log2.logError(e);
            return;
        }
        MultiModeHandler callback = new MultiModeHandler(index, 12, this);
        Dialog dialog = new DateTimePickerDialog(this, "設定時間", title, date, callback);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Sent for both checking and unchecking. true-location comes from the case address with
        // ASCII punctuation removed by \p{Punct}, so "No. 5, Lane-3" becomes "No 5 Lane3". The
        // relevant value comes from the cached section 0.
        if (button == isSameLocationCheckBox) {
            try {
                HashMap map = new HashMap();
                map.put("cs-no", caseNumber);
                map.put("luser", userName);
                map.put("is-same", String.valueOf(isChecked ? 1 : 0));
                map.put("true-location", caseInfo.address.replaceAll("[\\p{Punct}]", ""));
                map.put("relevant", ((JSONObject) formObjects.get(0)).getString("relevant"));
                map.put("is-edit", "1");
                submitForm(0, ApiPaths.locationUrl(activity), map);
            } catch (JSONException e) {
                Log2.logError(e);
            }
            return;
        }
        // The building section is posted first with the new is-same and every other field from the
        // cache. Only when the box is now checked does the info dialog follow. A JSONException,
        // such as section 1 not being loaded, logs and stops before any dialog.
        if (button == isSameBuildingCheckBox) {
            try {
                HashMap map = new HashMap();
                map.put("cs-no", caseNumber);
                map.put("is-same", String.valueOf(isChecked ? 1 : 0));
                map.put("building-type", String.valueOf(((JSONObject) formObjects.get(1)).getInt("building-type")));
                map.put("top-floors", String.valueOf(((JSONObject) formObjects.get(1)).getInt("top-floors")));
                map.put("bottom-floors", String.valueOf(((JSONObject) formObjects.get(1)).getInt("bottom-floors")));
                map.put("floor-notes", ((JSONObject) formObjects.get(1)).getString("floor-notes"));
                map.put("use-category", String.valueOf(((JSONObject) formObjects.get(1)).getInt("use-category")));
                map.put("useCategory-notes", ((JSONObject) formObjects.get(1)).getString("use-category-notes"));
                map.put("equipment", String.valueOf(((JSONObject) formObjects.get(1)).getInt("equipment")));
                map.put("equipment-notes", ((JSONObject) formObjects.get(1)).getString("equipment-notes"));
                map.put("luser", userName);
                map.put("is-edit", "1");
                submitForm(1, ApiPaths.buildingUrl(activity), map);
                if (!isChecked) {
                    return;
                }
            } catch (JSONException e) {
                Log2.logError(e);
                return;
            }
            // 勾選時顯示案件的建物資訊, 取第一項與地上/地下樓層
            String message = "目前該地址無建物資訊";
            // buildingInfo is split on commas. The first part is always kept. Later parts are
            // appended with a full-width comma only if they contain 地上 or 地下, and all others are
            // dropped. For example, "B,x,地上5層,地下1層" gives "B，地上5層，地下1層". An empty buildingInfo
            // keeps the no-info message.
            if (!caseInfo.buildingInfo.isEmpty()) {
                String[] parts = caseInfo.buildingInfo.split(",");
                for (int i = 0; i < parts.length; i++) {
                    String part = parts[i];
                    if (i == 0) {
                        message = part;
                    } else if (part.contains("地上")) {
                        message = TextHelper.concat(message, "，", part);
                    } else if (part.contains("地下")) {
                        message = TextHelper.concat(message, "，", part);
                    }
                }
            }
            // FireReportCallback mode 6 decides what confirming this dialog does.
            FireReportCallback callback = new FireReportCallback(this, 6);
            Dialog dialog = new ConfirmDialog(this, "同步建物資訊", message, callback, 1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
    	Dialog pop;

        // Views are matched by identity against the stored fields, in this order. A view that
        // matches none does nothing.
        if (v == this.addTimeButton){
        	// The add dialogs (action, patient, water line) all get a new empty item and a false
        	// flag. Their results return through the callback or listener built here.
        	pop = new ActionDialog(activity, false,
        			new ActionItem(),
                    caseNumber, new ReportActionCallback(this, 0)
                );
            pop.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            pop.show();
        }
        else if (v == this.addPatientButton){
        	pop = new AddPatientDialog(activity, app, session,
        			caseInfo, false,
                    new QueryParams(),  new FireReportCallback(this, 0)
                );
            pop.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            pop.show();
        }
        else if(v== this.waterButton)
        {
        	pop = new WaterDialog(activity,
        			new ProgressState2(),
        			caseNumber , false, new FireReportListener(this, 0));
            pop.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            pop.show();
        }
        else if(v== this.sameTimeButton)
        {
    	    // The dispatch-time sync starts with fetchLocation. FireReportCallback mode 1 handles
    	    // the result, and showSyncTimeDialog is the dialog that takes those times.
    	    app.fetchLocation(session, new FireReportCallback(this, 1));
        }
        else if(v== this.createPdfButton)
        {
        	createPdf();
        }
        else if(v== this.createPdf2Button)
        {
        	shareSummary();
        }
        else if (v == time1Text) {
        	showTimePicker(1, "異動到達現場時間");
        }
        else if (v == time2Text) {
        	showTimePicker(2, "異動控制火勢時間");
        }
        else if (v == time3Text) {
        	showTimePicker(3, "異動火勢撲滅時間");
        }
        else if (v == leaderText) { //指揮官用dialog
        	showAssignDialog();
        }
        else if(v== this.trueLocationText)
        {
        	// Location edits post the cached section with this user as luser before the dialog
        	// opens. The editor and last-edit time given to showEditDialog are read from the
        	// cached section, so confirmTakeover compares against the editor the cache last saw.
        	// This branch sends is-edit "0", while the relevant-person branch below sends "1".
        	try {
        		String isSame = String.valueOf(((JSONObject) formObjects.get(0)).getInt("is-same") );
        		String relevant = ((JSONObject) formObjects.get(0)).getString("relevant");
        		String tureLocation = ((JSONObject) formObjects.get(0)).getString("true-location");
                HashMap map = new HashMap();
                map.put("cs-no",caseNumber);
                map.put("luser",userName);
                map.put("is-same",isSame);
                map.put("true-location",tureLocation);
                map.put("relevant", relevant );
                map.put("is-edit","0");
                submitForm(0, ApiPaths.locationUrl(activity), map);

                String title = "編輯火災地址";
                // EditCallback carries the untouched location values (is-same and relevant here,
                // is-same and true-location below). Its last argument, 0 for address and 1 for
                // relevant, says which field the edited text replaces.
                showEditDialog(title, ((JSONObject) formObjects.get(0)).getString("true-location") , 0, false,((JSONObject) formObjects.get(0)).getString("luser"),((JSONObject) formObjects.get(0)).getString("ldate")
                		, new EditCallback(this, isSame, relevant, 0));
        	}catch (JSONException e1) {
        		Log2.logError(e1);
			}
        }
        else if(v== this.relevantText)
        {
        	try {
        		String isSame = String.valueOf(((JSONObject) formObjects.get(0)).getInt("is-same") );
        		String tureLocation = ((JSONObject) formObjects.get(0)).getString("true-location");
        		String relevant = ((JSONObject) formObjects.get(0)).getString("relevant");
                HashMap map = new HashMap();
                map.put("cs-no",caseNumber);
                map.put("luser",userName);
                map.put("is-same",isSame);
                map.put("true-location",tureLocation);
                map.put("relevant", relevant );
                map.put("is-edit","1");
                submitForm(0, ApiPaths.locationUrl(activity), map);

                showEditDialog("編輯關係人",((JSONObject) formObjects.get(0)).getString("relevant"), 0, false,((JSONObject) formObjects.get(0)).getString("luser"),((JSONObject) formObjects.get(0)).getString("ldate")
                		, new EditCallback(this, isSame, tureLocation, 1));
        	}catch (JSONException e1) {
        		Log2.logError(e1);
			}

        }
        else if(v== this.topFloorsText)
        {
        	// Each floor field posts the whole building section, then opens a numeric edit in mode
        	// 1. ReportSubmitter gets every building value except the one being edited. Its final
        	// number, 0 for top floors and 1 for bottom floors, says which one the new text fills.
        	try {
        		String isSame = String.valueOf(((JSONObject) formObjects.get(1)).getInt("is-same") );
        		String buildingType = String.valueOf(((JSONObject) formObjects.get(1)).getInt("building-type") );
        		String topFloors = String.valueOf(((JSONObject) formObjects.get(1)).getInt("top-floors") );
        		String bottomFloors = String.valueOf(((JSONObject) formObjects.get(1)).getInt("bottom-floors") );
        		String floorNotes = ((JSONObject) formObjects.get(1)).getString("floor-notes");
        		String userCategory = String.valueOf(((JSONObject) formObjects.get(1)).getInt("use-category") );
        		String userCategoryNotes = ((JSONObject) formObjects.get(1)).getString("use-category-notes");
        		String equipment = String.valueOf(((JSONObject) formObjects.get(1)).getInt("equipment") );
        		String equipmentNotes = ((JSONObject) formObjects.get(1)).getString("equipment-notes");
                HashMap map = new HashMap();
                map.put("cs-no",caseNumber);
                map.put("is-same",isSame);
                map.put("building-type", buildingType);
                map.put("top-floors",topFloors);
                map.put("bottom-floors",bottomFloors);
                map.put("floor-notes",floorNotes );
                map.put("use-category",userCategory);
                map.put("useCategory-notes",userCategoryNotes);
                map.put("equipment",equipment);
                map.put("equipment-notes",equipmentNotes);
                map.put("luser",userName );
                map.put("is-edit","1");
                submitForm(1, ApiPaths.buildingUrl(activity), map);
                map.toString();
                String title = "編輯地上樓層";
                showEditDialog(title, ((JSONObject) formObjects.get(1)).getString("top-floors") , 1, true,((JSONObject) formObjects.get(1)).getString("luser"),((JSONObject) formObjects.get(1)).getString("ldate")
                		, new ReportSubmitter(this, isSame, buildingType , bottomFloors , floorNotes ,  userCategory ,  userCategoryNotes ,  equipment , equipmentNotes  , 0));
        	}catch (JSONException e1) {
        		Log2.logError(e1);
			}
        }
        else if(v== this.bottomFloorsText) //類似topFloors
        {
        	try {
        		String isSame = String.valueOf(((JSONObject) formObjects.get(1)).getInt("is-same") );
        		String buildingType = String.valueOf(((JSONObject) formObjects.get(1)).getInt("building-type") );
        		String topFloors = String.valueOf(((JSONObject) formObjects.get(1)).getInt("top-floors") );
        		String bottomFloors = String.valueOf(((JSONObject) formObjects.get(1)).getInt("bottom-floors") );
        		String floorNotes = ((JSONObject) formObjects.get(1)).getString("floor-notes");
        		String userCategory = String.valueOf(((JSONObject) formObjects.get(1)).getInt("use-category") );
        		String userCategoryNotes = ((JSONObject) formObjects.get(1)).getString("use-category-notes");
        		String equipment = String.valueOf(((JSONObject) formObjects.get(1)).getInt("equipment") );
        		String equipmentNotes = ((JSONObject) formObjects.get(1)).getString("equipment-notes");
                HashMap map = new HashMap();
                map.put("cs-no",caseNumber);
                map.put("is-same",isSame);
                map.put("building-type", buildingType);
                map.put("top-floors",topFloors);
                map.put("bottom-floors",bottomFloors);
                map.put("floor-notes",floorNotes);
                map.put("use-category",userCategory);
                map.put("useCategory-notes", userCategoryNotes);
                map.put("equipment",equipment);
                map.put("equipment-notes",equipmentNotes);
                map.put("luser",userName);
                map.put("is-edit","1");
                submitForm(1, ApiPaths.buildingUrl(activity), map);
                String title = "編輯地下樓層";
                showEditDialog(title,((JSONObject) formObjects.get(1)).getString("bottom-floors") , 1, true,((JSONObject) formObjects.get(1)).getString("luser"),((JSONObject) formObjects.get(1)).getString("ldate")
                		 , new ReportSubmitter(this, isSame, buildingType , topFloors , floorNotes , userCategory ,  userCategoryNotes ,  equipment, equipmentNotes, 1));
        	}catch (JSONException e1) {
        		Log2.logError(e1);
			}
        }
        else if(v== this.buildingTypeText){
        	// The section is posted before the choice list opens. A JSONException returns early,
        	// so no list appears until section 1 has loaded. The picked index is handled by
        	// FireReportCallback mode 2.
        	try {
                HashMap map = new HashMap();
                map.put("cs-no",caseNumber);
                map.put("is-same",String.valueOf(((JSONObject) formObjects.get(1)).getInt("is-same")) );
                map.put("building-type", String.valueOf(((JSONObject) formObjects.get(1)).getInt("building-type") ));
                map.put("top-floors",String.valueOf(((JSONObject) formObjects.get(1)).getInt("top-floors")) );
                map.put("bottom-floors",String.valueOf(((JSONObject) formObjects.get(1)).getInt("bottom-floors")) );
                map.put("floor-notes",((JSONObject) formObjects.get(1)).getString("floor-notes") );
                map.put("use-category",String.valueOf(((JSONObject) formObjects.get(1)).getInt("use-category")));
                map.put("useCategory-notes",((JSONObject) formObjects.get(1)).getString("use-category-notes"));
                map.put("equipment",String.valueOf(((JSONObject) formObjects.get(1)).getInt("equipment")));
                map.put("equipment-notes",((JSONObject) formObjects.get(1)).getString("equipment-notes"));
                map.put("luser",userName);
                map.put("is-edit","1");
                submitForm(1, ApiPaths.buildingUrl(activity), map);
        	}catch (JSONException e1) {
				Log2.logError(e1);
				return;
			}

        	showChoiceDialog("請選擇建物資訊", this.buildingTypes, new FireReportCallback(this, 2) );
        }
        else if(v== this.userCategoryText){
        	try {
                HashMap map = new HashMap();
                map.put("cs-no",caseNumber);
                map.put("is-same",String.valueOf(((JSONObject) formObjects.get(1)).getInt("is-same")) );
                map.put("building-type", String.valueOf(((JSONObject) formObjects.get(1)).getInt("building-type") ));
                map.put("top-floors",String.valueOf(((JSONObject) formObjects.get(1)).getInt("top-floors")) );
                map.put("bottom-floors",String.valueOf(((JSONObject) formObjects.get(1)).getInt("bottom-floors")) );
                map.put("floor-notes",((JSONObject) formObjects.get(1)).getString("floor-notes") );
                // Read with getString, but the payload carries the same text a numeric
                // use-category would give, because org.json's getString turns numbers into their
                // text form.
                map.put("use-category",((JSONObject) formObjects.get(1)).getString("use-category"));
                map.put("useCategory-notes",((JSONObject) formObjects.get(1)).getString("use-category-notes"));
                map.put("equipment",String.valueOf(((JSONObject) formObjects.get(1)).getInt("equipment")));
                map.put("equipment-notes",((JSONObject) formObjects.get(1)).getString("equipment-notes"));
                map.put("luser",userName);
                map.put("is-edit","1");
                submitForm(1, ApiPaths.buildingUrl(activity), map);
        	} catch (JSONException e1) {
				Log2.logError(e1);
				return;
			}
        	// Categories come from parameter 79. The choice goes to FireReportListener mode 2.
        	showChoiceDialog("請選擇建物用途類別", this.userCategories, new FireReportListener(this, 2) );
        }
        else if(v== this.burnAreaUnitText){
        	try {
                HashMap map = new HashMap();
                map.put("cs-no",caseNumber);
                map.put("fire-place",((JSONObject) formObjects.get(2)).getString("fire-place") );
                map.put("burn-item",((JSONObject) formObjects.get(2)).getString("burn-item") );
                map.put("burn-area" ,String.valueOf(((JSONObject) formObjects.get(2)).getInt("burn-area") ));
                map.put("burn-area-unit",String.valueOf(((JSONObject) formObjects.get(2)).getInt("burn-area-unit")) );
                map.put("burn-loss",String.valueOf(((JSONObject) formObjects.get(2)).getInt("burn-loss")) );
                map.put("luser",userName );
                map.put("is-edit","1");
                submitForm(2, ApiPaths.conditionsUrl(activity), map);
        	} catch (JSONException e1) {
				Log2.logError(e1);
				return;
			}
        	// Units come from the R.array.burn_unit resource, and ReportActionCallback mode 1
        	// receives the chosen index.
        	String[] options = this.getResources().getStringArray(R.array.burn_unit);
        	showChoiceDialog("請選擇燃燒面積單位", options, new ReportActionCallback(this, 1) );
        }

        else if(v== this.burnAreaText){
        	// The burn-condition fields are read with getString. org.json turns numbers into text,
        	// so numeric values such as burn-area still come through as strings.
        	try {
        		String firePlace = ((JSONObject) formObjects.get(2)).getString("fire-place");
        		String burnItem = ((JSONObject) formObjects.get(2)).getString("burn-item");
        		String burnAreaUnit = ((JSONObject) formObjects.get(2)).getString("burn-area-unit");
        		String burnLoss  = ((JSONObject) formObjects.get(2)).getString("burn-loss");
        		String burnArea  = ((JSONObject) formObjects.get(2)).getString("burn-area");
                HashMap map = new HashMap();
                map.put("cs-no",caseNumber);
                map.put("fire-place",firePlace );
                map.put("burn-item", burnItem);
                map.put("burn-area" ,burnArea);
                map.put("burn-area-unit",burnAreaUnit );
                map.put("burn-loss",burnLoss );
                map.put("luser",userName );
                map.put("is-edit","1");
                submitForm(2, ApiPaths.conditionsUrl(activity), map);

            	String title = "編輯燃燒面積";
                // FireReportSubmitter gets the four burn values not being edited, in a different
                // order per field. Its last number picks the edited field: 0 area, 1 loss, 2 fire
                // place, 3 burned item. Area and loss open numeric input; the other two take free
                // text.
                showEditDialog(title, ((JSONObject) formObjects.get(2)).getString("burn-area") , 3, true,((JSONObject) formObjects.get(2)).getString("luser"),((JSONObject) formObjects.get(2)).getString("ldate")
                		, new FireReportSubmitter(this, firePlace, burnItem, burnAreaUnit, burnLoss, 0));
        	} catch (JSONException e1) {
				Log2.logError(e1);
			}
        }
        else if(v== this.burnLossText){
        	try {
        		String firePlace = ((JSONObject) formObjects.get(2)).getString("fire-place");
        		String burnItem = ((JSONObject) formObjects.get(2)).getString("burn-item");
        		String burnAreaUnit = ((JSONObject) formObjects.get(2)).getString("burn-area-unit");
        		String burnArea  = ((JSONObject) formObjects.get(2)).getString("burn-area");
        		String burnLoss  = ((JSONObject) formObjects.get(2)).getString("burn-loss");
                HashMap map = new HashMap();
                map.put("cs-no",caseNumber);
                map.put("fire-place",firePlace);
                map.put("burn-item", burnItem );
                map.put("burn-area" ,burnArea );
                map.put("burn-area-unit",burnAreaUnit );
                map.put("burn-loss",burnLoss);
                map.put("luser",userName );
                map.put("is-edit","1");
                submitForm(2, ApiPaths.conditionsUrl(activity), map);

            	String title = "編輯燃燒損失";
                showEditDialog(title, ((JSONObject) formObjects.get(2)).getString("burn-loss") , 3, true,((JSONObject) formObjects.get(2)).getString("luser"),((JSONObject) formObjects.get(2)).getString("ldate")
                		, new FireReportSubmitter(this, firePlace, burnItem, burnArea, burnAreaUnit, 1) );
	        } catch (JSONException e1) {
	        	Log2.logError(e1);
			}
        }
        else if(v== this.firePlaceText){
        	try {
        		String firePlace = ((JSONObject) formObjects.get(2)).getString("fire-place");
        		String burnItem = ((JSONObject) formObjects.get(2)).getString("burn-item");
        		String burnAreaUnit = ((JSONObject) formObjects.get(2)).getString("burn-area-unit");
        		String burnArea  = ((JSONObject) formObjects.get(2)).getString("burn-area");
        		String burnLoss  = ((JSONObject) formObjects.get(2)).getString("burn-loss");
                HashMap map = new HashMap();
                map.put("cs-no",caseNumber);
                map.put("fire-place",firePlace );
                map.put("burn-item", burnItem );
                map.put("burn-area" ,burnArea);
                map.put("burn-area-unit",burnAreaUnit);
                map.put("burn-loss",burnLoss );
                map.put("luser",userName);
                map.put("is-edit","1");
                submitForm(2, ApiPaths.conditionsUrl(activity), map);

                String title = "編輯起火處";
                showEditDialog(title, ((JSONObject) formObjects.get(2)).getString("fire-place") , 3, false,((JSONObject) formObjects.get(2)).getString("luser"),((JSONObject) formObjects.get(2)).getString("ldate")
                		,new FireReportSubmitter(this, burnItem, burnArea, burnAreaUnit, burnLoss, 2) );
            } catch (JSONException e1) {
				Log2.logError(e1);
			}
        }
        else if(v== this.burnItemText){
        	try {
        		String firePlace = ((JSONObject) formObjects.get(2)).getString("fire-place");
        		String burnItem = ((JSONObject) formObjects.get(2)).getString("burn-item");
        		String burnAreaUnit = ((JSONObject) formObjects.get(2)).getString("burn-area-unit");
        		String burnArea  = ((JSONObject) formObjects.get(2)).getString("burn-area");
        		String burnLoss  = ((JSONObject) formObjects.get(2)).getString("burn-loss");
                HashMap map = new HashMap();
                map.put("cs-no",caseNumber);
                map.put("fire-place",firePlace );
                map.put("burn-item", burnItem );
                map.put("burn-area" ,burnArea);
                map.put("burn-area-unit",burnAreaUnit );
                map.put("burn-loss",burnLoss);
                map.put("luser",userName);
                map.put("is-edit","1");
                submitForm(2, ApiPaths.conditionsUrl(activity), map);

                String title = "編輯燒損";
                showEditDialog(title, ((JSONObject) formObjects.get(2)).getString("burn-item") , 3, false,((JSONObject) formObjects.get(2)).getString("luser"),((JSONObject) formObjects.get(2)).getString("ldate")
                		, new FireReportSubmitter(this, firePlace, burnArea, burnAreaUnit, burnLoss, 3) );
            } catch (JSONException e1) {
				Log2.logError(e1);
			}
        }
        else if (v == memoText) {
        	try {
        		// The memo goes straight to the editor-checked dialog in mode 4, with no post
        		// beforehand. The result is handled by FireReportCallback mode 3.
        		String title = "編輯空白註記";
                showEditDialog(title, ((JSONObject) formObjects.get(6)).getString("memo") , 4, false,((JSONObject) formObjects.get(6)).getString("luser"),((JSONObject) formObjects.get(6)).getString("ldate")
                		, new FireReportCallback(this, 3));
			} catch (JSONException e1) {
				Log2.logError(e1);
			}
        }
        else if (v == equipmentNotesText) {
        	showEquipmentDialog();
        }
        else if (v == rescueLocationText) {
        	try {
                String title = "編輯救出位置";
                // The leader-name of section 7 is edited in mode 0 and saved through
                // FireReportCallback mode 4.
                showEditDialog(title, ((JSONObject) formObjects.get(7)).getString("leader-name") , 0, false,((JSONObject) formObjects.get(7)).getString("luser"),((JSONObject) formObjects.get(7)).getString("ldate")
                		, new FireReportCallback(this, 4));
        	} catch (JSONException e1) {
				Log2.logError(e1);
			}
        }
    }

    // 其他人編輯中時, 先詢問是否接管編輯
    public final void confirmTakeover(String editor, String editTime, PendingAction action) {
        // Proceeds at once when there is no editor or the editor is this user. Otherwise the
        // action is not run here but handed to a confirm dialog. The dialog shows the current
        // editor and the formatted last-edit time.
        if (!editor.equals(userName) && !editor.isEmpty()) {
            Dialog dialog = new ConfirmDialog(this, "編輯確認",
                    TextHelper.builderOfThree("目前的編輯者是：", editor,
                    "\n最後編輯時間是：").append(TimeFormatUtil.formatEditTime(editTime))
                    .append("\n請問是否接管編輯").toString(), action, 2);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
            return;
        }
        action.proceed();
    }

    // 以 WebView 產生火災搶救報告單 PDF
    public final void createPdf() {
        // The file is named after the case number, such as "<case>.pdf", inside a "temp" folder
        // under the app's external files directory. mkdir creates only that last folder level.
        String fileName = TextHelper.appendTwo(new StringBuilder(), caseNumber, ".pdf");
        // The shared MultiModeHandler instance is created on first use only, and later calls reuse
        // it.
        if (MultiModeHandler.instance == null) {
            MultiModeHandler.instance = new MultiModeHandler(18);
        }
        Context applicationContext = getApplicationContext();
        String tempPath = TextHelper.appendTwo(new StringBuilder().append(applicationContext.getExternalFilesDir(null)), File.separator,
                "temp");
        File tempDir = new File(tempPath);
        if (!tempDir.exists()) {
            tempDir.mkdir();
        }
        String absolutePath = tempDir.getAbsolutePath();
        File pdfFile = new File(absolutePath, fileName);
        // The watermark follows the same identity rule as userName, but each part is HTML-escaped
        // and the two lines are joined with "<br>" for the page.
        String defaultWatermark = htmlText(app.getParam(2)) + "<br>" + htmlText(app.getParam(8));
        String carName = htmlText(app.getParam(7));
        String watermark = app.getParam(14).contains("car") ? htmlText(app.getParam(6)) + "<br>" + carName : defaultWatermark;
        Context webViewContext = getApplicationContext();
        // The fixed page head (styles and watermark markup), the watermark text and the opening of
        // the report table are joined in one builder. The table rows are appended to it later.
        StringBuilder builder = TextHelper.builderOfThree("\n<!DOCTYPE html>\n<html>\n<head>\n<style>\nbody {\n  background-color: white;\n  font-family: Inter, sans-serif;\n}\n/* \u6d6e\u6c34\u5370\u5bb9\u5668\u6a23\u5f0f */\n  .watermark {\n    position: fixed;\n    top: 0;\n    left: 0;\n    width: 100%;\n    height: 100%;\n    display: flex;\n    justify-content: center;\n    align-items: center;\n    z-index: 0; /* \u78ba\u4fdd\u5728\u6700\u4e0a\u5c64 */\n    pointer-events: none; /* \u8b93\u6ed1\u9f20\u9ede\u64ca\u53ef\u4ee5\u7a7f\u900f\uff0c\u4e0d\u5f71\u97ff\u9078\u53d6\u8868\u683c\u5167\u5bb9 */\n    overflow: hidden;\n  }\n\n  /* \u6d6e\u6c34\u5370\u6587\u5b57\u6a23\u5f0f */\n.watermark-text {\n    font-size: 12vw; \n    font-weight: bold;\n    /* \u4f7f\u7528\u6dfa\u7070\u8272 (200, 200, 200) \u4ee3\u66ff\u7d14\u9ed1\uff0c\u900f\u660e\u5ea6\u964d\u81f3 0.015 */\n    color: rgba(200, 200, 200, 0.02); \n    /* \u6838\u5fc3\u6280\u8853\uff1a\u4f7f\u7528\u6df7\u5408\u6a21\u5f0f\u8b93\u6587\u5b57\u8207\u80cc\u666f\u66f4\u878d\u5408 */\n    mix-blend-mode: multiply; \n    transform: rotate(30deg);\n    white-space: nowrap;\n    user-select: none;\n    /* \u589e\u52a0\u4e00\u9ede\u9ede\u6a21\u7cca\uff0c\u8b93\u908a\u7de3\u4e0d\u90a3\u9ebc\u92b3\u5229\uff0c\u6703\u986f\u5f97\u66f4\u4e0d\u660e\u986f */\n    filter: blur(1px);\n  }\n\nh1 {\n  text-align: center;\n  margin-bottom: 10px;\n  font-size: 1.5em; \n}\n\n/* \u8868\u683c\u6a23\u5f0f */\ntable {\n  width: 100%; /* \u8868\u683c\u5bec\u5ea6\u4f54\u6eff\u7236\u5bb9\u5668 */\n  border-collapse: collapse; /* \u8b93\u8868\u683c\u908a\u6846\u5408\u4f75\uff0c\u907f\u514d\u96d9\u7dda */\n  margin-top: 10px; /* \u8868\u683c\u8207\u6a19\u984c\u7684\u9593\u8ddd */\n  border: 1px solid black; /* \u65b0\u589e\uff1a\u8a2d\u5b9a\u6574\u500b\u8868\u683c\u7684\u908a\u6846\u70ba\u9ed1\u8272 */\n  position: relative;\n  z-index: 1; /* \u78ba\u4fdd\u8868\u683c\u5728\u6d6e\u6c34\u5370\u4e0b\u65b9 */\n}\ntd {\n  padding: 15px; /* \u55ae\u5143\u683c\u5167\u908a\u8ddd */\n  vertical-align: top; /* \u5167\u5bb9\u9802\u90e8\u5c0d\u9f4a */\n  font-size: 1.1rem; /* \u8a2d\u5b9a\u55ae\u5143\u683c\u6587\u5b57\u5927\u5c0f */\n  line-height: 1.6; /* \u884c\u9ad8 */\n  border-bottom: 1px solid black; /* \u4fee\u6539\uff1a\u8a2d\u5b9a\u55ae\u5143\u683c\u5e95\u90e8\u908a\u6846\u70ba\u9ed1\u8272 */\n}\n\ntd:first-child {\n  font-weight: bold;\n  text-align: center;\n  width: 18%; /* \u8a2d\u5b9a\u5de6\u5074\u6b04\u5bec\u5ea6 */\n  color: #333; /* \u6a19\u984c\u984f\u8272\u7a0d\u6df1 */\n  border-right: 1px solid black;\n}\n\n/* \u8b93\u8868\u683c\u7684\u6700\u5f8c\u4e00\u884c\u6c92\u6709\u5e95\u90e8\u5206\u9694\u7dda */\ntr:last-child td {\n  border-bottom: none;\n}\n/* \u5217\u5370\u8a2d\u5b9a\uff1a\u78ba\u4fdd\u5217\u5370\u6642\u4e5f\u80fd\u770b\u5230\u6d6e\u6c34\u5370 */\n  @media print {\n    .watermark-text {\n      color: rgba(200, 200, 200, 0.02) !important;\n      -webkit-print-color-adjust: exact;\n    }\n</style>\n</head>\n<body>\n    <!-- \u6d6e\u6c34\u5370 HTML \u7d50\u69cb -->\n    <div class=\"watermark\">\n        <div class=\"watermark-text\">",
                watermark, "</div>\n    </div>    <h1>火災搶救報告單</h1>\n<table>\n");
        String tableRows;
        // Every cached section is read while building the rows. A missing key in any section, for
        // example one not loaded yet, logs and returns before any WebView or file work starts.
        try {
            String rows = "<tr>" + "<td>報案時間</td>\n" + "<td>" + htmlText(caseInfo.callDate) + " " + htmlText(caseInfo.callTime) + "</td>" + "</tr>";
            rows = rows + "<tr>" + "<td>撲滅時間</td>\n" + "<td>"
                    + htmlText(TimeFormatUtil.formatTime(((JSONObject) formObjects.get(4)).getString("time3"))) + "</td>" + "</tr>";
            rows = rows + "<tr>" + "<td>火災地址</td>\n" + "<td>"
                    + htmlText(((JSONObject) formObjects.get(0)).getString("true-location")) + "</td>" + "</tr>";
            // Text taken from views and the cache goes through htmlText, so characters such as "<"
            // or "&" cannot break the markup.
            rows = rows + "<tr>" + "<td>統計</td>\n" + "<td>" + htmlText(manCarTotalText.getText().toString()) + "</td>" + "</tr>";
            rows = rows + "<tr>" + "<td>建築結構設備</td>\n"
                    + "<td>(一)建物結構："
                    + htmlText(buildingTypes[((JSONObject) formObjects.get(1)).getInt("building-type")]) + " 建物，地上"
                    + htmlText(((JSONObject) formObjects.get(1)).getString("top-floors")) + "層，地下"
                    + htmlText(((JSONObject) formObjects.get(1)).getString("bottom-floors")) + "層<br>";
            rows = rows + "(二)用途類別："
                    + htmlText(userCategories[((JSONObject) formObjects.get(1)).getInt("use-category")]) + "<br>";
            // equipmentText output is inserted without escaping; it holds only names from the
            // constant list or the default label.
            rows = rows + "(三)消防設備："
                    + equipmentText(((JSONObject) formObjects.get(1)).getString("equipment-notes")) + "<br>" + "</tr>"
                    + "<tr>" + "<td>燃燒狀況設備</td>\n"
                    + "<td>(一)起火處：" + htmlText(((JSONObject) formObjects.get(2)).getString("fire-place"))
                    + "<br>";
            rows = rows + "(二)燒損：" + htmlText(((JSONObject) formObjects.get(2)).getString("burn-item")) + "<br>";
            rows = rows + "(三)燃燒面積："
                    + htmlText(((JSONObject) formObjects.get(2)).getString("burn-area")) + " " + activity.getResources()
                    .getStringArray(R.array.burn_unit)[((JSONObject) formObjects.get(2))
                    .getInt("burn-area-unit")] + "<br>";
            rows = rows + "(四)財務損失："
                    + htmlText(((JSONObject) formObjects.get(2)).getString("burn-loss")) + "元</td>" + "</tr>" + "<tr>"
                    + "<td>搶救概況</td>" + "<td>(一)指揮官：" + htmlText(leaderText.getText())
                    + "<br>";
            // Passing FALSE makes the list builders escape their values and join lines with
            // "<br>".
            Boolean plainText = Boolean.FALSE;
            rows = rows + "(二)水線：<br>" + buildWaterText(plainText) + "<br>";
            rows = rows + "(三)搶救時序：<br>" + buildActionText(plainText) + "<br></td>" + "</tr>"
                    + "<tr>" + "<td>時間</td>" + "<td>到達現場時間："
                    + htmlText(TimeFormatUtil.formatTime(((JSONObject) formObjects.get(4)).getString("time1"))) + "<br>";
            rows = rows + "控制火勢時間："
                    + htmlText(TimeFormatUtil.formatTime(((JSONObject) formObjects.get(4)).getString("time2"))) + "<br>";
            rows = rows + "火勢撲滅時間："
                    + htmlText(TimeFormatUtil.formatTime(((JSONObject) formObjects.get(4)).getString("time3"))) + "</td>" + "</tr>" + "<tr>"
                    + "<td>人員傷亡區塊</td>\n" + "<td>(一)救出"
                    + ((JSONObject) formObjects.get(5)).getInt("count1") + "人，失蹤"
                    + ((JSONObject) formObjects.get(5)).getInt("count2") + "人，受困"
                    + ((JSONObject) formObjects.get(5)).getInt("count3") + "人，疏散"
                    + ((JSONObject) formObjects.get(5)).getInt("count4") + "人，受傷"
                    + ((JSONObject) formObjects.get(5)).getInt("count5") + "人，現場死亡"
                    + ((JSONObject) formObjects.get(5)).getInt("count6") + "人<br>";
            tableRows = rows + "(二)後送醫院：<br>" + buildPatientText(plainText) + "</td>" + "</tr>" + "<tr>"
                    + "<td>空白註記</td>\n" + "<td>"
                    + htmlText(((JSONObject) formObjects.get(6)).getString("memo")) + "</td>" + "</tr>";
        } catch (JSONException e) {
            Log2.logError(e);
            return;
        }
        // The closing tags are added only after every row built successfully.
        String html = TextHelper.appendTwo(builder, tableRows, " \n</table>\n</body>\n</html>");
        PdfShareCallback shareCallback = new PdfShareCallback(this, pdfFile, 13, false);
        WebView webView = new WebView(webViewContext);
        webView.setWebViewClient(new PdfWebViewClient(webView, pdfFile, shareCallback));
        // Each "#" becomes "%23" because loadData reads the page as data-URL content, where a bare
        // "#" would start a fragment and cut off the rest of the page. Writing the page into
        // pdfFile and calling the share callback are left to PdfWebViewClient.
        webView.loadData(html.replaceAll("#", "%23"), "text/HTML", "UTF-8");
    }

    // 產生可編輯的災情簡報文字
    public final void shareSummary() {
        String summary;
        try {
            String text = "案號：" + caseNumber + "\n" + "案件基本資料\n"
                    + "案件類別：" + caseInfo.caseType + "\n";
            text = text + "案件時間：" + caseInfo.callTime + "\n";
            text = text + "報案地點：" + caseInfo.address + "\n";
            text = text + "案件描述：" + caseInfo.description + "\n";
            text = text + "人車統計：" + manCarTotalText.getText().toString();
            text = text + "火災地址：" + ((JSONObject) formObjects.get(0)).getString("true-location")
                    + "\n";
            text = text + "關係人：" + ((JSONObject) formObjects.get(0)).getString("relevant") + "\n"
                    + "---\n" + "建築結構設備\n" + "建物資訊："
                    + buildingTypes[((JSONObject) formObjects.get(1)).getInt("building-type")] + " 建物，地上"
                    + ((JSONObject) formObjects.get(1)).getString("top-floors") + "層，地下"
                    + ((JSONObject) formObjects.get(1)).getString("bottom-floors") + "層\n";
            text = text + "用途類別：" + userCategories[((JSONObject) formObjects.get(1)).getInt("use-category")]
                    + "\n";
            text = text + "消防設備："
                    + equipmentText(((JSONObject) formObjects.get(1)).getString("equipment-notes")) + "\n" + "---\n"
                    + "燃燒狀況設備\n" + "起火處："
                    + ((JSONObject) formObjects.get(2)).getString("fire-place") + "\n";
            text = text + "燒損：" + ((JSONObject) formObjects.get(2)).getString("burn-item") + "\n";
            text = text + "燃燒面積：" + ((JSONObject) formObjects.get(2)).getString("burn-area")
                    + " " + activity.getResources().getStringArray(R.array.burn_unit)[((JSONObject) formObjects.get(2)).getInt("burn-area-unit")] + "\n";
            text = text + "財務損失：" + ((JSONObject) formObjects.get(2)).getString("burn-loss")
                    + "元\n" + "---\n" + "搶救概況\n" + "指揮官："
                    + leaderText.getText() + "\n";
            // TRUE makes the list builders skip escaping and join lines with "\n".
            Boolean plainText = Boolean.TRUE;
            text = text + "水線：\n" + buildWaterText(plainText) + "\n";
            text = text + "搶救時序：\n" + buildActionText(plainText) + "\n" + "---\n"
                    + "時間\n" + "到達現場時間："
                    + TimeFormatUtil.formatTime(((JSONObject) formObjects.get(4)).getString("time1")) + "\n";
            text = text + "控制火勢時間："
                    + TimeFormatUtil.formatTime(((JSONObject) formObjects.get(4)).getString("time2")) + "\n";
            summary = ((text + "火勢撲滅時間："
                    + TimeFormatUtil.formatTime(((JSONObject) formObjects.get(4)).getString("time3")) + "\n" + "---\n"
                    + "人員傷亡區塊\n").concat(casualtyText()) + "後送醫院：\n"
                    + buildPatientText(plainText) + "\n" + "---\n" + "空白註記\n")
                    + ((JSONObject) formObjects.get(6)).getString("memo");
        } catch (JSONException e) {
            Log2.logError(e);
            return;
        }
        showEditDialog("編輯災情簡報", summary, -1, false, "", "", new ReportActionCallback(this, 3));
    }

    // 將以分號分隔的設備代碼轉成設備名稱
    public final String equipmentText(String codes) {
        if (!codes.isEmpty()) {
            String[] parts = codes.split(";");
            String text = "";
            for (int i = 0; i < parts.length; i++) {
                String part = parts[i];
                StringBuilder builder = TextHelper.builderOf(text);
                int index = Integer.valueOf(part);
                text = builder.append(equipmentNames[index]).toString();
                if (i != parts.length - 1) {
                    text = text.concat(";");
                }
            }
            return text;
        }
        return "消防設備";
    }

    /**
     * Reads count1 to count6 of section 5; count0 is not used. Only positive counts appear, joined
     * with ", ", so count1=2 and count5=1 give "救出2人, 受傷1人". All zeros give "無". A missing key
     * logs and returns null.
     */
    public final String casualtyText() {
        ArrayList list = formObjects;
        String text;
        try {
            if (((JSONObject) list.get(5)).getInt("count1") > 0) {
                text = "救出" + ((JSONObject) list.get(5)).getInt("count1") + "人";
            } else {
                text = "";
            }
            if (((JSONObject) list.get(5)).getInt("count2") > 0) {
                if (!text.isEmpty()) {
                    text = text.concat(", ");
                }
                text = text + "失蹤" + ((JSONObject) list.get(5)).getInt("count2") + "人";
            }
            if (((JSONObject) list.get(5)).getInt("count3") > 0) {
                if (!text.isEmpty()) {
                    text = text.concat(", ");
                }
                text = text + "受困" + ((JSONObject) list.get(5)).getInt("count3") + "人";
            }
            if (((JSONObject) list.get(5)).getInt("count4") > 0) {
                if (!text.isEmpty()) {
                    text = text.concat(", ");
                }
                text = text + "疏散" + ((JSONObject) list.get(5)).getInt("count4") + "人";
            }
            if (((JSONObject) list.get(5)).getInt("count5") > 0) {
                if (!text.isEmpty()) {
                    text = text.concat(", ");
                }
                text = text + "受傷" + ((JSONObject) list.get(5)).getInt("count5") + "人";
            }
            if (((JSONObject) list.get(5)).getInt("count6") > 0) {
                if (!text.isEmpty()) {
                    text = text.concat(", ");
                }
                text = text + "現場死亡" + ((JSONObject) list.get(5)).getInt("count6") + "人";
            }
        } catch (JSONException e) {
            Log2.logError(e);
            return null;
        }
        if (text.isEmpty()) {
            return "無";
        }
        return text;
    }

    public final void showEquipmentDialog() {
        // The equipment picker is reached only through fetchLocation, and FireReportCallback mode
        // 5 handles what comes back.
        app.fetchLocation(session, new FireReportCallback(this, 5));
    }

    public final void submitWithResult(HashMap map, int group, FormCallback callback) {
        // Like submitForm, but the IpcMessenger is built with the caller's FormCallback and a
        // different argument order, so the caller can act on the result.
        app.fetchLocation(session, new IpcMessenger(this, group, map, callback));
    }

    // Other names under which callers reach the methods above.
    public static void applyFormJson(FireReportActivity activity, int index, JSONObject object) {
        // Only forwards its arguments, so every rule of updateFormObject applies unchanged.
        updateFormObject(activity, index, object);
    }

    public static void applyListJson(FireReportActivity activity, int groupId, JSONArray response) {
        updateFormArray(activity, groupId, response);
    }

    public static void handleServerResponse(FireReportActivity activity, int groupId, JSONArray response) {
        // Does exactly what applyListJson does; both forward straight to updateFormArray.
        updateFormArray(activity, groupId, response);
    }

    public final void postForm(int group, String url, HashMap map) {
        submitForm(group, url, map);
    }

    public final void saveMemo(String memo) {
        updateMemo(memo);
    }

    public final void sendRequest(HashMap map, int group, FormCallback callback) {
        submitWithResult(map, group, callback);
    }

    public final void postFormWithCallback(HashMap map, int group, FormCallback callback) {
        submitWithResult(map, group, callback);
    }

    public final void saveSection(HashMap map, int group, FormCallback callback) {
        submitWithResult(map, group, callback);
    }

    /**
     * String.valueOf lets this take the CharSequence from getText, and a null becomes the text
     * "null". htmlEncode escapes markup characters, so "A&B" goes into the page as "A&amp;B".
     */
    private static String htmlText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Patients are numbered from 1, one per line, as "n. name, age歲, sex, hurt level, hospital
     * abbreviation, call number". Sex and hurt level are indexes into R.array.sex_array and
     * R.array.hurt_level. In HTML mode the name, hospital and call number are escaped and lines
     * are joined with "<br>"; plain mode uses "\n". An empty list gives "".
     */
    public final String buildPatientText(Boolean plainText) {
        String[] hurtLevels = activity.getResources().getStringArray(R.array.hurt_level);
        String[] sexNames = activity.getResources().getStringArray(R.array.sex_array);
        String text = "";
        for (int i = 0; i < patientList.size(); i++) {
            QueryParams patient = (QueryParams) patientList.get(i);
            boolean isLast = i == patientList.size() - 1;
            StringBuilder builder = TextHelper.builderOf(text);
            text = builder.append(i + 1).append(". ").append(plainText ? patient.name : htmlText(patient.name)).append(", ").append(patient.age).append("歲, ")
                    .append(sexNames[patient.sex]).append(", ").append(hurtLevels[patient.hurtLevel]).append(", ")
                    .append(plainText ? patient.hospitalAbbr : htmlText(patient.hospitalAbbr))
                    .append(", ").append(plainText ? patient.callNo : htmlText(patient.callNo)).toString();
            if (!isLast) {
                if (plainText) {
                    text = text.concat("\n");
                } else {
                    text = text.concat("<br>");
                }
            }
        }
        return text;
    }
}
