/*
 * Runs the login screen. onCreate reads the device number, the training flag and the last reply
 * code in application slot 33, then setupViews builds the form with both login buttons disabled
 * and gray, and shows a notice for E03 or S03. The static handleLoginResult takes a
 * comma-separated login reply. It writes user, unit and credential values into numbered slots of
 * the shared application object, then opens LGI02030101 or the waiting screen LGI02020101, or only
 * records the code. The other login screens pass codes back to this screen through slot 33.
 */
package com.meltedor.appofficer63;

import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltedor.appofficer.R;

import java.util.WeakHashMap;

import unnamed.BaseActivity2;
import unnamed.InputWatcher;
import unnamed.InsetsPaddingListener;
import unnamed.MapRenderer;
import unnamed.MapUtils;
import unnamed.MultiRoleHolder;
import unnamed.SpinnerSelectionListener3;
import unnamed.ToastTask;
import unnamed.TrackerRef;
import unnamed.UiActionTask;
import unnamed.i91;
import unnamed.m20;
import unnamed.n63;
import unnamed.z63;

public class LGI02010101 extends BaseActivity2 {
    public LGI02010101 activity;
    /**
     * Holds the object returned by m20.s(this); onStop passes this activity to its b method when
     * the field is non-null.
     */
    public i91 stopHelper;
    public COM02010101 app;
    public String account;
    public String password;
    public String devno = "";
    public String errorCode = "";
    /**
     * These start empty, so when the intent has no isTrain extra, every trainMode.contains("1")
     * check is false.
     */
    public String trainMode = "";
    /**
     * Formatted once in onCreate, so the E03 and S03 notices show the time this screen was
     * created.
     */
    public String receiveTime;

    public EditText accountInput;
    public EditText passwordInput;
    public TextView messageView;      // tvShowMsg
    public TextView devnoView;        // tvDevno
    public Spinner userTypeSpinner;    // spUserType
    public Spinner modeSpinner;        // spMode

    public ImageButton loginButton;    // imgLogin
    public ImageButton reLoginButton;  // imgReLogin

    public TextView modeLabel;         // tvMode

    public MapRenderer appInfo;
    public ColorMatrixColorFilter grayFilter;

    // The same application, queue, screen and device number under the names the login
    // callbacks read them by; set with the originals in onCreate.
    public COM02010101 appContext;
    public COM02010101 store;
    public COM02010101 authManager;
    public i91 requestQueue;
    public i91 authRequest;
    public LGI02010101 loginActivity;
    public String deviceId = "";
    public String deviceNumber = "";
    // The reply code of the last login, as the login callbacks store and read it.
    public String loginStatus = "";

    // ===== 常數 =====
    public static final int REQUEST_NONE = 0;

    /**
     * Checks run in a fixed order: network error, then E05 with a failed login, then a plain
     * failed login, and only then the fields of a successful reply. Field 0 is compared with
     * "false" to detect a failed login.
     */
    public static void handleLoginResult(final LGI02010101 activity, String result) {
        // An empty reply, or one that starts with ERR, only produces a network-error toast and
        // changes no state.
        if (result.equals("") || result.substring(0, 3).equals("ERR")) {
            activity.runOnUiThread(new ToastTask(activity, "網路錯誤:" + result, 0));
        } else {
            String[] parts = result.split(",");
            String isAuthenticated = parts[0];

            // E05 can appear anywhere in the reply, but it acts only when field 0 is false. It
            // must be tested before the plain false case below, which would otherwise handle it
            // first.
            if (result.contains("E05") && isAuthenticated.equals("false")) {
                activity.runOnUiThread(new UiActionTask(activity, 3));
                // 清空帳號密碼及其輸入框
                activity.account = "";
                activity.password = "";
                activity.accountInput.setText(activity.account);
                activity.passwordInput.setText(activity.password);
                activity.runOnUiThread(new ToastTask(activity, "帳號已不在職", 1));
                return;
            }

            if (isAuthenticated.equals("false")) {
                activity.runOnUiThread(new UiActionTask(activity, 4));
                activity.runOnUiThread(new ToastTask(activity, "身份驗證錯誤", 1));
                return;
            }

            // From here the reply must have at least eight fields, because index 7 is read.
            String userName = parts[1];
            String unitName = parts[2];
            String responseCode = parts[3];
            String userNickname = parts[4];
            String mobileNoList = parts[7];

            activity.app.setParam(2, unitName);

            // When slot 4 contains car, that value becomes the office. Any such value is at least
            // three characters long, so the length test passes and the user name is used only when
            // car is absent. Example: slot 4 "car12" gives office "car12"; an empty slot 4 gives
            // the user name.
            String office;
            if (activity.app.getParam(4).contains("car")) {
                String carParam = activity.app.getParam(4);
                office = carParam.length() > 1 ? carParam : userName;
            } else {
                office = userName;
            }
            activity.app.setParam(3, office);

            activity.app.setParam(13, activity.account);
            activity.app.setParam(29, activity.password);
            activity.app.setParam(31, "1");
            activity.app.setParam(30, "05");
            activity.app.setParam(8, userNickname);

            int userTypeIndex = activity.userTypeSpinner.getSelectedItemPosition();
            activity.app.setParam(9, String.valueOf(userTypeIndex));

            // The user name needs at least four characters for these substrings.
            String officeEnd = userName.substring(userName.length() - 2, userName.length());
            String officeEnd3 = userName.substring(userName.length() - 3, userName.length());
            String userPrefix = userName.substring(0, 4);
            // validUser is true when the unit name contains 分隊. Otherwise it is true only when the
            // user name ends in neither 000 nor 00 and does not start with 6300. Example:
            // "63001234" with a unit name without 分隊 puts 2 in slot 10, while "12345678" puts 1.
            boolean validUser = unitName.contains("分隊") ||
                    (!(officeEnd3.equals("000") || officeEnd3 == "000") &&
                            !(officeEnd.equals("00") || officeEnd == "00") &&
                            !(userPrefix.equals("6300") || userPrefix == "6300"));
            activity.app.setParam(10, String.valueOf(validUser ? 1 : 2));
            activity.app.setParam(41, mobileNoList);

            // 處理 responseCode 分支
            if (responseCode.equals("Success")) {
                // On Success the code in slot 33 is cleared and the mode-selection screen opens.
                // finish removes this screen, so Back cannot return to it.
                activity.app.setParam(38, "Y");
                try {
                    activity.app.setParam(33, "");
                    Intent intent = new Intent(activity, LGI02030101.class);
                    // In training, slot 11 becomes "0". LGI02030101 reads slot 11 as its user
                    // type, so its confirm checkbox stays hidden when it updates the mode view.
                    if (activity.trainMode.contains("1")) {
                        intent.putExtra("isTrain", "1");
                        activity.app.setParam(11, "0");
                    }
                    activity.startActivity(intent);
                    activity.finish();
                } catch (Exception e) {
                }
            } else if (responseCode.equals("E01")) {
                // E01 leads to the waiting screen. Slot 33 ends up holding E01, which LGI02020101
                // reads to start its waiting image, and the bundle carries the names and device
                // number that screen displays.
                activity.app.setParam(33, "");
                Bundle bundle = new Bundle();
                bundle.putString("unit_name", unitName);
                bundle.putString("user_name", userNickname);
                bundle.putString("devno", activity.devno);
                activity.app.setParam(33, responseCode);
                try {
                    Intent intent = new Intent(activity, LGI02020101.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    activity.finish();
                } catch (Exception e) {
                }
            } else if (responseCode.equals("E02")) {
                // E02, E03 and S03 keep this screen open, record the code in slot 33 and post a
                // UiActionTask with a different number for each case. Any other code is only
                // recorded.
                activity.app.setParam(33, "E02");
                activity.runOnUiThread(new UiActionTask(activity, 5));
            } else if (responseCode.equals("E03")) {
                activity.app.setParam(33, "E03");
                activity.runOnUiThread(new UiActionTask(activity, 6));
            } else if (responseCode.equals("S03")) {
                activity.app.setParam(33, "S03");
                activity.runOnUiThread(new UiActionTask(activity, 0));
            } else {
                activity.app.setParam(33, responseCode);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // An exception inside the try ends setup at that step and is dropped, so later steps such
        // as setupViews may not run. The m20.s call below sits outside the try and runs either
        // way.
        super.onCreate(savedInstanceState);

        // 取得接收時間
        try {
            String currentTime = MultiRoleHolder.currentTimestampCompact();
            receiveTime = MapUtils.formatDateTime(currentTime);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            setContentView(R.layout.lgi02010701);
            View paddingView = findViewById(R.id.padding);

            // API 35 以上依系統視窗邊距調整版面
            if (android.os.Build.VERSION.SDK_INT >= 35) {
                final View targetView = getWindow().getDecorView();
                InsetsPaddingListener listener = new InsetsPaddingListener(paddingView, 11);
                WeakHashMap map = z63.a;
                n63.u(targetView, listener);
            } else {
                paddingView.setVisibility(ConstraintLayout.GONE);
            }

            activity = this;          // 將當前 LGI02010101 保存到 activity 變數中
            app = (COM02010101) getApplicationContext();      // 獲取應用程式上下文
            appContext = app;
            store = app;
            authManager = app;
            loginActivity = this;
            appInfo = app.config;

            // 獲取傳遞的參數
            Bundle extras = getIntent().getExtras();
            // LGI02020101 and LGI02030101 both return here with devno in the bundle. Without
            // extras, devno and trainMode keep their empty defaults.
            if (extras != null) {
                devno = extras.getString("devno");
                deviceId = devno;
                deviceNumber = devno;
                if (extras.getString("isTrain") != null) {
                    trainMode = extras.getString("isTrain");
                }
            }

            // 從應用程式參數中獲取錯誤碼
            errorCode = app.getParam(33);
            // setupViews must come after app, appInfo, errorCode and trainMode are set, because it
            // reads all four.
            setupViews();
        } catch (Exception e) {
        }

        i91 queue = m20.s(this);
        stopHelper = queue;
        requestQueue = queue;
        authRequest = queue;
    }

    // 登入與重新登入按鈕共用的點擊監聽器
    public final TrackerRef loginClickListener = new TrackerRef(
            18, this
    );

    public final InputWatcher accountWatcher = new InputWatcher(this, 0);

    public final InputWatcher passwordWatcher = new InputWatcher(this, 1);

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first Back press is caught. It shows a toast and returns false without calling
        // super, so the screen stays open. Other keys and repeated Back events get the default
        // handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getRepeatCount() != 0) {
            return super.onKeyDown(keyCode, event);
        }
        runOnUiThread(new ToastTask(this, "此頁禁止按上一頁", 1));
        return false;
    }

    @Override
    public final void onStop() {
        super.onStop();
        i91 requestQueue = stopHelper;
        if (requestQueue != null) {
            requestQueue.b(this);
        }
    }

    public final void setupViews() {
        // 設定ColorMatrix物件為將顏色轉換為灰度
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 turns every color gray. The grayFilter built from this matrix marks the
        // disabled buttons.
        colorMatrix.setSaturation(0.0f);

        ((TextView) findViewById(R.id.txtarea)).setText("公司");
        grayFilter = new ColorMatrixColorFilter(colorMatrix);

        // 獲取 ConstraintLayout 實例並設定背景圖片
        ConstraintLayout constraintLayout = findViewById(R.id.loginbg);
        constraintLayout.setBackgroundResource(R.drawable.login_bg);

        // 取得及設定帳號輸入框
        accountInput = findViewById(R.id.etAccount);
        accountInput.setBackgroundColor(getResources().getColor(R.color.mpg_gray_frame));
        accountInput.addTextChangedListener(accountWatcher);

        // 取得及設定密碼輸入框
        passwordInput = findViewById(R.id.etPassword);
        passwordInput.setBackgroundColor(getResources().getColor(R.color.mpg_gray_frame));
        passwordInput.addTextChangedListener(passwordWatcher);

        // 獲取登入按鈕的實例並禁用
        loginButton = findViewById(R.id.imgLogin);
        // Both buttons start disabled and gray, and both use the same click listener.
        loginButton.setEnabled(false);
        loginButton.setColorFilter(grayFilter);

        // 設置登入按鈕點擊事件監聽器
        loginButton.setOnClickListener(loginClickListener);

        // 獲取並禁用重新登入按鈕
        reLoginButton = findViewById(R.id.imgReLogin);
        reLoginButton.setEnabled(false);
        reLoginButton.setColorFilter(grayFilter);

        // 設置重新登入按鈕點擊事件監聽器
        reLoginButton.setOnClickListener(loginClickListener);

        String version = (String) appInfo.versionName;
        ((TextView) findViewById(R.id.tvSysVersion)).setText("版本號：" + version);
        messageView = findViewById(R.id.tvShowMsg);
        devnoView = findViewById(R.id.tvDevno);
        userTypeSpinner = findViewById(R.id.spUserType);
        modeLabel = findViewById(R.id.tvMode);
        modeSpinner = findViewById(R.id.spMode);

        // 設置使用者類型下拉選單的選擇監聽器
        SpinnerSelectionListener3 spinnerSelectionListener = new SpinnerSelectionListener3(2, this);
        userTypeSpinner.setOnItemSelectedListener(spinnerSelectionListener);

        // errorCode is the code the previous screen left in slot 33. E03 shows the blocked-device
        // notice together with the device number; S03 shows the logout notice and hides the
        // number. Any other code, E04 included, shows neither.
        if (errorCode.equals("E03")) {
            messageView.setVisibility(TextView.VISIBLE);
            TextView textView = messageView;
            String sb = "接收時間：" +
                    receiveTime +
                    "，此裝置非本局認可合法裝置，裝置已封鎖，有問題請洽指揮中心管理者。";
            textView.setText(sb);
            devnoView.setVisibility(TextView.VISIBLE);
            devnoView.setText(devno);
        } else if (errorCode.equals("S03")) {
            messageView.setVisibility(TextView.VISIBLE);
            TextView textView = messageView;
            String sb = "接收時間：" +
                    receiveTime +
                    "，裝置已自動登出";
            textView.setText(sb);
            devnoView.setVisibility(TextView.INVISIBLE);
        }
        // In training mode, UiActionTask number 1 runs on a new background thread rather than on
        // the UI thread.
        if (trainMode.contains("1")) {
            new Thread(new UiActionTask(this, 1)).start();
        }
    }
}
