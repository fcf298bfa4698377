/*
 * Gates entry to the app by checking runtime permissions, asking for any that are missing, then on
 * Android 10 and later asking separately for background location, then for the
 * draw-over-other-apps setting, and finally comparing the device manufacturer with a block list
 * before opening HAN02010101new. The same chain of background location, overlay setting and brand
 * check is repeated in onCreate, onRequestPermissionsResult and onActivityResult, so whichever
 * callback fires last carries the flow on. Request code 100 marks the main batch, 200 marks
 * background location and 1234 marks the overlay settings screen. On devices whose manufacturer
 * contains "google", the overlay settings screen is skipped even when overlay is not allowed.
 */
package com.meltedor.appofficer63;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.widget.Toast;

import com.meltedor.appofficer.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import unnamed.BaseActivity2;
import unnamed.DialogClickHandler2;
import unnamed.MapRenderer;
import unnamed.c5;
import unnamed.i80;
import unnamed.sg2;

public class MAN02010101 extends BaseActivity2 {

    /**
     * Called when activity start
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        String message = "";

        //parse data from bundle
        if (bundle != null) {
            message = bundle.getString("message");
        }
        // get object of application class
        COM02010101 instance = (COM02010101) getApplicationContext();
        // get object of configuration file.
        MapRenderer config = instance.config;

        // The six checks are joined with &&, so evaluation stops at the first one that does not
        // compare equal to PERMISSION_GRANTED and control falls to the else branch, which asks for
        // all six together under code 100. Background location is not in this list because on API
        // 29 and above it is asked for on its own, after these six.
        if (sg2.d(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                sg2.d(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                sg2.d(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                sg2.d(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                sg2.d(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                sg2.d(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {


            //背景定位權限確認
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Background location is asked for only after the six permissions above pass. Code
                // 200 routes the answer to case 200 of onRequestPermissionsResult, and onCreate
                // does nothing more on this path.
                if (sg2.d(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    sg2.w(
                            this,
                            new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                            200
                    );
                } else {
                    // 檢查是否允許顯示在其他應用程式上方 如果未開啟應用權限 則開啟設定
                    if (!Settings.canDrawOverlays(this)) {
                        // The manufacturer is lowercased with Locale.ROOT so that locale case
                        // rules cannot change the match. For example, "Google" becomes "google"
                        // and goes straight to the brand check.
                        if (!Build.MANUFACTURER.toLowerCase(Locale.ROOT).contains("google")) {
                            // Opens the system overlay-permission page for this package. Code 1234
                            // brings control back to onActivityResult when the user returns, and
                            // that method checks the setting again.
                            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + getPackageName())), 1234);
                        } else {
                            //排除手機
                            checkUnsupportedBrand();
                        }
                    } else {
                        //排除手機
                        checkUnsupportedBrand();
                    }
                }
            } else {
                // 檢查是否允許顯示在其他應用程式上方 如果未開啟應用權限 則開啟設定
                if (!Settings.canDrawOverlays(this)) {
                    // The same overlay and brand steps for devices below API 29, where there is no
                    // separate background location step.
                    if (!Build.MANUFACTURER.toLowerCase(Locale.ROOT).contains("google")) {
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getPackageName())), 1234);
                    } else {
                        //排除手機
                        checkUnsupportedBrand();
                    }
                } else {
                    //排除手機
                    checkUnsupportedBrand();
                }
            }
        } else {
            //獲取權限
            sg2.w(this, new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.POST_NOTIFICATIONS,
            }, 100);
        }
    }

    /**
     * Ends the gate: it either blocks the app with a dialog or opens HAN02010101new and finishes.
     * The manufacturer must equal a list entry exactly after lowercasing, because List.contains
     * uses equals. So "xiaomi" matches, but "xiaomi inc" would not, unlike the substring test used
     * for "google".
     */
    public final void checkUnsupportedBrand() {
        String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.ROOT);

        List<String> unsupported = Arrays.asList(
                "huawei", "honor",  // 華為 / 榮耀
                "xiaomi", "redmi", "poco",  // 小米系列
                "oppo", "vivo", "oneplus", "realme", "iqoo",
                "lenovo",  // 聯想
                "motorola",  // Motorola
                "zte", "nubia",  // 中興 / 紅魔
                "meizu",  // 魅族
                "gionee", "smartisan", "coolpad",
                "hisense", "sharp_cn",  // 海信 / 夏普中國版
                "infinix", "tecno", "itel",  // 傳音系列
                "doogee", "ulefone", "blackview", "oukitel", "umidigi"
        );

        // On a match, a toast and then a dialog are shown, with DialogClickHandler2 (code 24) as
        // the confirm handler and outside taps not dismissing it. This branch neither finishes the
        // activity nor starts HAN02010101new.
        if (unsupported.contains(manufacturer)) {
            Toast.makeText(this, "偵測到您的手機廠牌為中國品牌，將無法使用本應用程式。", Toast.LENGTH_LONG).show();
            i80 builder = new i80(MAN02010101.this);
            c5 params = (c5) builder.o;
            params.d = "臺北市行動派遣APP提醒";
            params.f = "由於偵測到您的手機廠牌為中國品牌，本應用程式將無法繼續運行。請按確認關閉應用程式。";
            DialogClickHandler2 confirmListener = new DialogClickHandler2(24, MAN02010101.this);
            params.g = "確認";
            params.h = confirmListener;
            params.k = false;  // Disable outside click to dismiss
            builder.f().show();
        } else {
            // Safe to continue
            Intent intent = new Intent(this, HAN02010101new.class);
            // Finishing removes this gate from the back stack, so Back from HAN02010101new does
            // not return here and run the checks again.
            startActivity(intent);
            finish();
        }
    }


    /**
     * Checking permission
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 100: {
                // If grantResults is empty, case 100 does nothing further and the activity stays
                // on its layout. Case 200 finishes the activity instead.
                if (grantResults.length > 0) {
                    // The first result that is not granted asks again and returns, so the user is
                    // asked again until every result in the batch is granted. Only then does the
                    // chain below run.
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            continue;
                        } else {
                            //獲取權限
                            sg2.w(this, new String[]{
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                            }, 100);
                            return;

                        }

                    }

                    //背景定位權限確認
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (sg2.d(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            sg2.w(this, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 200);
                        } else {
                            // 檢查是否允許顯示在其他應用程式上方 如果未開啟應用權限 則開啟設定
                            if (!Settings.canDrawOverlays(this)) {
                                if (!Build.MANUFACTURER.toLowerCase(Locale.ROOT).contains("google")) {
                                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                            Uri.parse("package:" + getPackageName())), 1234);
                                } else {
                                    //排除手機
                                    checkUnsupportedBrand();
                                }
                            } else {
                                //排除手機
                                checkUnsupportedBrand();
                            }
                        }
                    } else {
                        // 檢查是否允許顯示在其他應用程式上方 如果未開啟應用權限 則開啟設定
                        if (!Settings.canDrawOverlays(this)) {
                            if (!Build.MANUFACTURER.toLowerCase(Locale.ROOT).contains("google")) {
                                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + getPackageName())), 1234);
                            } else {
                                //排除手機
                                checkUnsupportedBrand();
                            }
                        } else {
                            //排除手機
                            checkUnsupportedBrand();
                        }
                    }
                }
                break;
            }

            //背景定位權限結果
            case 200: {
                // An empty answer for background location closes the app, as the existing comment
                // on the else branch says. A non-empty answer that is not granted asks again.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            continue;
                        } else {
                            //獲取權限
                            sg2.w(this, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 200);
                            return;
                        }
                    }

                    // 檢查是否允許顯示在其他應用程式上方 如果未開啟應用權限 則開啟設定
                    if (!Settings.canDrawOverlays(this)) {
                        if (!Build.MANUFACTURER.toLowerCase(Locale.ROOT).contains("google")) {
                            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + getPackageName())), 1234);
                        } else {
                            //排除手機
                            checkUnsupportedBrand();
                        }
                    } else {
                        //排除手機
                        checkUnsupportedBrand();
                    }

                } else {

                    //權限未開啟關閉APP
                    finish();
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are not used. The overlay setting is read again, so on a
        // device that is not a Google device, coming back without turning it on opens the settings
        // page once more. This repeats until the setting is on.
        super.onActivityResult(requestCode, resultCode, data);
        //檢測Permission Result
        if (!Settings.canDrawOverlays(this)) {
            if (!Build.MANUFACTURER.toLowerCase(Locale.ROOT).contains("google")) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName())), 1234);
            } else {
                //排除手機
                checkUnsupportedBrand();
            }
        } else {
            //排除手機
            checkUnsupportedBrand();
        }
    }


    /**
     * Simply constructed the menu when activity called
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

}
