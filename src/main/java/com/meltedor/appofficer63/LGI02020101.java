/*
 * Shows the waiting screen that follows an E01 login reply. It displays the unit name, user name
 * and device number taken from the intent, and loads a rotating image with Glide when slot 33
 * holds E01. While the screen is resumed, an idle timer runs a ScreenTimerTask at a 5000 ms
 * interval; onPause stops it. returnToLogin clears the report fields, stores a code in slot 33 and
 * restarts LGI02010101 with the device number, and that screen then shows the matching notice.
 */
package com.meltedor.appofficer63;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.meltedor.appofficer.R;

import java.util.WeakHashMap;

import unnamed.BaseActivity2;
import unnamed.FormHelper;
import unnamed.InsetsPaddingListener;
import unnamed.MultiRoleHolder;
import unnamed.ResourceIds;
import unnamed.ScreenTimerTask;
import unnamed.WaitingToastTask;
import unnamed.n63;
import unnamed.z63;

public class LGI02020101 extends BaseActivity2 {
    public String unitName;
    public String userName;
    public String devno;
    public String errorCode;
    public COM02010101 app;
    public TextView unitNameView;      // tvUnitName
    public TextView userNameView;      // tvUserName
    public TextView devnoView;         // tvDevno
    public ImageView waitingImage;     // img_waiting
    /**
     * Created on the first onResume and reused after that. It is null before then, so onPause
     * checks it.
     */
    public MultiRoleHolder idleTimer;

    public static final int REQUEST_NONE = 0;

    @Override
    public final void onResume() {
        // Both branches attach a new ScreenTimerTask and a 5000 ms interval before starting, so
        // the timer is set up again on every resume. It starts before super.onResume is called.
        MultiRoleHolder actionManager = idleTimer;
        if (actionManager != null) {
            actionManager.secondary = new ScreenTimerTask(this, 7);
            actionManager.setIntervalMillis(5000);
            idleTimer.start();
        } else {
            MultiRoleHolder newActionManager = new MultiRoleHolder(2);
            idleTimer = newActionManager;
            newActionManager.secondary = new ScreenTimerTask(this, 7);
            newActionManager.setIntervalMillis(5000);
            idleTimer.start();
        }
        super.onResume();
    }

    public final void returnToLogin(String sendData33) {
        // The code is written after the report fields are cleared, and LGI02010101 reads it into
        // errorCode in its onCreate. finish keeps this screen out of the back stack.
        FormHelper.clearReportFields(app);

        // 設置錯誤標識
        app.setParam(33, sendData33);

        // 帶入設備編號
        Bundle bundle = new Bundle();
        bundle.putString("devno", devno);

        // 傳遞預帶的參數給畫面
        try {
            Intent intent = new Intent(this, LGI02010101.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            setContentView(R.layout.lgi02020701);

            // API 35 以上依系統視窗邊距調整版面
            View rootView = findViewById(R.id.padding);
            if (Build.VERSION.SDK_INT >= 35) {
                View decorView = getWindow().getDecorView();
                WeakHashMap tagMap = z63.a;
                n63.u(
                        decorView, new InsetsPaddingListener(rootView, 12));
            } else {
                rootView.setVisibility(View.GONE);
            }

            app = (COM02010101) getApplicationContext();

            // 取得傳入參數
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                unitName = extras.getString("unit_name");
                userName = extras.getString("user_name");
                devno = extras.getString("devno");
            }
            // 取得錯誤識別碼
            errorCode = app.getParam(33);
            // setupViews needs the extras and errorCode loaded first.
            setupViews();
        } catch (Exception e) {
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first Back press shows a waiting toast and returns false, so the screen stays open.
        // Repeated presses and other keys go to super.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getRepeatCount() != 0) {
            return super.onKeyDown(keyCode, event);
        }
        runOnUiThread(new WaitingToastTask(this, "此頁禁止按上一頁", 2));
        return false;
    }

    @Override
    public final void onPause() {
        // The timer object is kept after stopping and restarted on the next resume.
        MultiRoleHolder actionManager = idleTimer;
        if (actionManager != null) {
            actionManager.stop();
        }
        super.onPause();
    }

    public final void setupViews() {
        // 設定登入背景主畫面
        ConstraintLayout constraintLayout = findViewById(R.id.loginbg);
        constraintLayout.setBackgroundResource(R.drawable.login_bg);

        // 設定單位名稱、使用者名稱和設備序號的文字視圖
        unitNameView = findViewById(R.id.tvUnitName);
        userNameView = findViewById(R.id.tvUserName);
        devnoView = findViewById(R.id.tvDevno);

        TextView messageView = findViewById(R.id.tvMessage);

        unitNameView.setText(unitName);
        userNameView.setText(userName);
        devnoView.setText(devno);
        waitingImage = findViewById(R.id.img_waiting);

        // E01 loads the rotating image into img_waiting, and E02 leaves the screen unchanged. E03
        // and S03 go straight back to login with the same code, so the login screen shows its
        // notice. Any other code leaves the image empty.
        if (errorCode.equals("E01")) {
            RequestManager gf = Glide.with(this);
            final Integer rotate = ResourceIds.watiting_rotate;
            RequestBuilder<Drawable> rf = gf.as(Drawable.class).load(rotate);
            rf.into(waitingImage);
        } else if (errorCode.equals("E02")) {
            // E02 時維持等待畫面
        } else if (errorCode.equals("E03")) {
            returnToLogin("E03");
        } else if (errorCode.equals("S03")) {
            returnToLogin("S03");
        }
    }
}
