/*
 * Runs the mode-selection screen that opens after a successful login. onCreate copies the user
 * type, unit and device number from slots 11, 3 and 27 and reads the isTrain extra. setupViews
 * then wires the radio buttons, confirm and logout to numbered ClickActionListener instances and
 * starts a DeviceTask on a background thread. In training, a LoginCarTask then starts with the
 * value from slot 7. showMessage posts text to the UI thread, updateModeView switches the form to
 * car mode, and forceLogin returns to the login screen with code E04.
 */
package com.meltedor.appofficer63;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltedor.appofficer.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.BaseActivity2;
import unnamed.ButtonTouchListener;
import unnamed.ClickActionListener;
import unnamed.DeviceTask;
import unnamed.FormHelper;
import unnamed.InsetsPaddingListener;
import unnamed.LoginCarTask;
import unnamed.i91;
import unnamed.m20;
import unnamed.n63;
import unnamed.z63;

/**
 * 登入後選擇隊員或車機模式的畫面
 *
 */
public class LGI02030101 extends BaseActivity2 {
    /**
     * Holds the object returned by m20.s(this); onStop passes this activity to its b method.
     */
    public i91 stopHelper;
    public String userType;          // 使用者類型參數
    public String unitName;          // 單位代碼
    /**
     * Starts at "0"; only updateModeView changes it to "1".
     */
    public String selectedMode = "0";          // 勤務情形模式（"1"：車機）
    public String devno;             // 裝置編號
    /**
     * Stays empty unless the intent carries isTrain, so both training checks are false by default.
     */
    public String trainFlag = "";    // 訓練模式標記
    public COM02010101 app;
    // The same application under the names the car-login callbacks read it by; set with app.
    public COM02010101 appContext;
    public COM02010101 sessionStore;
    public COM02010101 worker;
    public COM02010101 prefs;

    public RadioButton emplRadio;    // rdBtnEmpl
    public RadioButton carRadio;     // rdBtnCar
    public Spinner carSpinner;       // spnCarNo
    public TextView errorView;       // tvShowErrmsg
    public CheckBox confirmCheckBox; // rdBtnOKgetFormDisp

    public ArrayList carList;
    public ArrayList emplList;

    public ArrayAdapter carAdapter;

    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            setContentView(R.layout.lgi02030701);

            // API 35 以上依系統視窗邊距調整版面
            View rootView = findViewById(R.id.padding);
            if (android.os.Build.VERSION.SDK_INT >= 35) {
                final View targetView = getWindow().getDecorView();
                InsetsPaddingListener listener = new InsetsPaddingListener(rootView, 13);
                WeakHashMap map = z63.a;
                n63.u(targetView, listener);
            } else {
                rootView.setVisibility(ConstraintLayout.GONE);
            }

            app = (COM02010101) getApplicationContext();
            appContext = app;
            sessionStore = app;
            worker = app;
            prefs = app;
            stopHelper = m20.s(this);

            // 從應用程式參數取得使用者類型
            userType = app.getParam(11);

            // 從應用程式參數取得單位代碼
            unitName = app.getParam(3);

            // 從應用程式參數取得裝置編號
            devno = app.getParam(27);

            Bundle bundle = getIntent().getExtras();
            if (bundle != null && bundle.getString("isTrain") != null) {
                trainFlag = bundle.getString("isTrain");
            }

            // setupViews must run before slot 7 is read, because outside training it clears slots
            // 14, 6 and 7.
            setupViews();

            // This local trainFlag holds the value from slot 7 and shadows the field, which still
            // holds the isTrain extra tested next. The car login starts only in training, the one
            // case where setupViews leaves slot 7 as it was.
            String trainFlag = this.app.getParam(7);
            if (this.trainFlag.contains("1") && trainFlag != "") {
                new Thread(new LoginCarTask(this, trainFlag, 0)).start();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Listener numbers 0 and 1 serve the two radio buttons, 2 serves confirm and 3 serves logout.
     */
    public final ClickActionListener confirmClickListener = new ClickActionListener(this, 2);

    /**
     * 在 UI 執行緒上處理訊息。
     *
     * @param text 訊息文字。
     */
    public final void showMessage(String text) {
        // Posts a LoginCarTask in mode 1 with the text through runOnUiThread, so callers on
        // background threads can use it too.
        runOnUiThread(new LoginCarTask(this, text, 1));
    }

    public final ButtonTouchListener closeListener = new ButtonTouchListener(1, this);

    public final void setupViews() {
        //  找到並初始化 CheckBox
        confirmCheckBox = findViewById(R.id.rdBtnOKgetFormDisp);

        // 設置 rdBtnEmpl 的點擊監聽器
        emplRadio = findViewById(R.id.rdBtnEmpl);
        emplRadio.setOnClickListener(new ClickActionListener(this, 0));

        // 設置 rdBtnCar 的點擊監聽器
        carRadio = findViewById(R.id.rdBtnCar);
        carRadio.setOnClickListener(new ClickActionListener(this, 1));

        //  初始化下拉選單
        carSpinner = findViewById(R.id.spnCarNo);

        //  初始化錯誤訊息顯示視圖
        errorView = findViewById(R.id.tvShowErrmsg);

        //  設置 imgBtnConfirm 的點擊監聽器
        ImageButton confirmButton = findViewById(R.id.imgBtnConfirm);
        confirmButton.setOnClickListener(confirmClickListener);

        //  如果不是訓練模式，重置若干參數
        if (!trainFlag.contains("1")) {
            app.setParam(14, "");
            app.setParam(6, "");
            app.setParam(7, "");
        }

        //  獲取 ConstraintLayout 實例並設置背景圖片
        ConstraintLayout constraintLayout = findViewById(R.id.loginbg);
        constraintLayout.setBackgroundResource(R.drawable.login_bg);

        // 啟動背景執行緒執行 DeviceTask
        Thread thread = new Thread(new DeviceTask(this, 0));
        thread.start();

        //  設置登出按鈕的點擊監聽器
        Button logoutButton = findViewById(R.id.BtnLogout);
        logoutButton.setOnClickListener(logoutClickListener);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getRepeatCount() != 0) {
            return super.onKeyDown(keyCode, event);
        }
        // The first Back press only shows a message through showMessage and returns false, which
        // keeps this screen open.
        showMessage("此頁禁止按上一頁");
        return false;
    }

    public final ClickActionListener logoutClickListener = new ClickActionListener(this, 3);

    /**
     * 更新模式視圖。
     */
    public final void updateModeView() {
        // Puts the form in car mode by checking the car radio from code. The confirm checkbox
        // shows only when the slot 11 user type contains 1. After a training login, slot 11 is
        // "0", so the checkbox is hidden.
        selectedMode = "1";
        carRadio.setChecked(true);
        emplRadio.setChecked(false);

        if (userType.contains("1")) {
            confirmCheckBox.setVisibility(View.VISIBLE);
        } else {
            confirmCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * 以錯誤標識 E04 返回登入畫面。
     */
    public final void forceLogin(String errorCode) {
        // Clears the report fields first, then stores E04 in slot 33 for the login screen to read.
        // The login screen shows no notice for E04. The device number from slot 27 goes back in
        // the bundle.
        FormHelper.clearReportFields(app);
        app.setParam(33, "E04");

        Bundle bundle = new Bundle();
        bundle.putString("devno", devno);

        try {
            Intent intent = new Intent(this, LGI02010101.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Null only when the try block in onCreate stopped before m20.s ran.
        i91 requestQueue = stopHelper;
        if (requestQueue != null) {
            requestQueue.b(this);
        }
    }
}
