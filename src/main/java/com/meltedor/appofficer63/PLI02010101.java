/*
 * Shows two photo lists, one of people and one of case items, for a case whose number arrives in
 * the launching intent's extras. onCreate clears leftover files from a temp folder under the
 * public Pictures directory, reads session, role and limit values from the application object, and
 * wires list and button clicks to listener objects that each hold this activity plus an index.
 * onResume starts two repeating timers at 10000 ms, one per list, and onPause stops them again.
 * Media picking goes out through startMediaPick and createPickIntent and comes back through
 * onActivityResult.
 */
package com.meltedor.appofficer63;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.meltedor.appofficer.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.ApiPaths;
import unnamed.BaseActivity2;
import unnamed.FormHelper;
import unnamed.InsetsPaddingListener;
import unnamed.MultiRoleHolder;
import unnamed.PickerOptionClickListener;
import unnamed.RecordItemClickListener;
import unnamed.TimerTickCallback;
import unnamed.n63;
import unnamed.z63;

public class PLI02010101 extends BaseActivity2 {

    public ImageView topIcon;
    public ListView peopleList, caseList;
    public PopupWindow popupWindow;
    public View popupView;
    public ImageButton loadImageButton, loadVideoButton;

    /**
     * Replaced by app parameter 55 in onCreate, so the default of 100 holds only until then.
     */
    public int photoLimit = 100;
    public int pendingRequest = 0;

    public List peopleItems, caseItems;
    public ArrayList pendingItems;

    public static final int modeNone = 0;

    /**
     * The int argument tells the shared listener class which list it serves: 0 for the people
     * list, 1 for the case list.
     */
    public final RecordItemClickListener peopleItemClick = new RecordItemClickListener(this, 0);
    public final RecordItemClickListener caseItemClick = new RecordItemClickListener(this, 1);

    /**
     * Indexes 0 to 3 select the action inside PickerOptionClickListener, and each button gets its
     * own instance bound to this activity.
     */
    public final PickerOptionClickListener takePhotoClick = new PickerOptionClickListener(this, 0);
    public final PickerOptionClickListener backClick = new PickerOptionClickListener(this, 1);

    public final PickerOptionClickListener loadImageClick = new PickerOptionClickListener(this, 2);
    public final PickerOptionClickListener loadVideoClick = new PickerOptionClickListener(this, 3);

    /**
     * Created on the first onResume and reused across later pause and resume cycles.
     */
    public MultiRoleHolder personTimer, caseTimer;

    public COM02010101 app;

    public String caseNo;
    public String deptNo;
    public String sessionId;
    public String unitCode;
    public String roleFlags;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pli02010701);

        View topView = findViewById(R.id.padding);
        // On API 35 and later the padding view stays and an InsetsPaddingListener built with 15 is
        // attached to the decor view; on older releases the view is hidden.
        if (Build.VERSION.SDK_INT >= 35) {
            View decorView = getWindow().getDecorView();
            InsetsPaddingListener insetsListener = new InsetsPaddingListener(topView, 21 - 6);
            WeakHashMap viewMap = z63.a;
            n63.u(decorView, insetsListener);
        } else {
            topView.setVisibility(View.GONE);
        }

        // Any failure while clearing the temp folder is swallowed, so start-up continues.
        try {
            File tmpPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            tmpPath = new File(tmpPath, "AppOfficerTemp");
            deleteRecursively(tmpPath);
        } catch (Exception ex) {
        }

        unitCode = COM02010101.appType;

        app = (COM02010101) getApplicationContext();
        roleFlags = app.getParam(11);

        ApiPaths.getEmptyPath(getApplicationContext());

        Intent intent_caseId = getIntent();
        Bundle b = intent_caseId.getExtras();
        // The launching intent must carry extras; if there are none, getExtras returns null and
        // this call throws.
        caseNo = b.getString("csno");

        deptNo = b.getString("depno");
        sessionId = app.getParam(13);

        String temp = app.getParam(7);

        temp = app.getParam(55);
        // Integer.parseInt throws NumberFormatException if parameter 55 is not a plain integer,
        // which ends onCreate.
        photoLimit = Integer.parseInt(temp);

        ImageView bannerView = findViewById(R.id.bannerIV);

        // A '1' anywhere in the role flag string switches the banner background.
        if (roleFlags.contains("1"))
            bannerView.setBackground(getDrawable(R.drawable.banner_bg_tri));

        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);


        topIcon = findViewById(R.id.iv_top_icon);

        ImageButton backButton = findViewById(R.id.imgBtnBackCaseDetail);
        backButton.setOnClickListener(backClick);

        ImageButton btnTakePic = findViewById(R.id.imgBtnTakePhoto);

        btnTakePic.setOnClickListener(takePhotoClick);

        peopleList = findViewById(R.id.lvPeoplePhoto);
        peopleList.setOnItemClickListener(peopleItemClick);

        caseList = findViewById(R.id.lvCasePhoto);
        caseList.setOnItemClickListener(caseItemClick);

        // "tyfd" gets one logo and "ttfd" or "tpfd" another; any other unit code keeps whatever
        // the layout sets.
        if (unitCode.equals("tyfd")) {
            topIcon.setImageDrawable(getDrawable(R.drawable.logo));
        } else if (unitCode.equals("ttfd") || unitCode.equals("tpfd")) {
            topIcon.setImageDrawable(getDrawable(R.drawable.ttfd_logo));
        }

        // deptNo is set again here from app parameter 3, replacing the value read from the "depno"
        // extra.
        deptNo = app.getParam(3);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public final void onPause() {
        // Null checks cover timers that have not been created yet; both are stopped before the
        // superclass call.
        if (personTimer != null)
            personTimer.stop();
        if (caseTimer != null)
            caseTimer.stop();
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Each resume installs a fresh TimerTickCallback (0 for people, 1 for case) and restarts
        // at 10000 ms; a new holder built with 2 is made only when none exists.
        if (personTimer != null) {
            personTimer.tertiary = new TimerTickCallback(this, 0);
            personTimer.setIntervalMillis(10000L);
            personTimer.start();
        } else {
            personTimer = new MultiRoleHolder(2);
            personTimer.tertiary = new TimerTickCallback(this, 0);
            personTimer.setIntervalMillis(10000L);
            personTimer.start();
        }

        if (caseTimer != null) {
            caseTimer.tertiary = new TimerTickCallback(this, 1);
            caseTimer.setIntervalMillis(10000L);
            caseTimer.start();
        } else {
            caseTimer = new MultiRoleHolder(2);
            caseTimer.tertiary = new TimerTickCallback(this, 1);
            caseTimer.setIntervalMillis(10000L);
            caseTimer.start();
        }

        super.onResume();
    }

    private static final SimpleDateFormat configDate = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * Builds a new popup on every call, sized to one sixth of the screen each way, e.g. 180 by 320
     * px on a 1080 by 1920 display.
     */
    public void openPopupWindow_Load(View view) {
        popupView = getLayoutInflater().inflate(R.layout.pli02010704, null);

        loadImageButton = popupView.findViewById(R.id.imgbtnLoadImage);
        loadVideoButton = popupView.findViewById(R.id.imgbtnLoadVideo);

        loadImageButton.setOnClickListener(loadImageClick);
        loadVideoButton.setOnClickListener(loadVideoClick);

        final DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);

        popupWindow = new PopupWindow(popupView, dm.widthPixels / 6, dm.heightPixels / 6);
        // Focusable and outside-touchable together with a background drawable let a tap outside
        // the popup dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(view);
    }

    /**
     * Clears report fields, stores the item as app parameter 33, then opens the login screen with
     * app parameter 27 lowercased as "devno" and finishes this activity; errors while starting are
     * ignored.
     */
    public final void openLogin(String item) {
        String spec = item;
        FormHelper.clearReportFields(app);
        app.setParam(33, spec);
        spec = app.getParam(27);
        spec = spec.toLowerCase();
        Bundle bundle = new Bundle();
        bundle.putString("devno", spec);
        Intent intent = null;
        try {
            intent = new Intent(this, LGI02010101.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } catch (Exception ignored) {
        }
    }

    public final void startMediaPick(final String mediaType) {
        try {
            // The same code 517 goes into preferences under "requestFrom" and to
            // startActivityForResult; a missing picker app shows one toast, any other failure
            // another.
            int requestCode = 517;
            // Remember which request opened the picker
            Context context = app;
            SharedPreferences.Editor editor = context.getApplicationContext()
                    .getSharedPreferences("TyfdOfficerSystem63.pref", 0).edit();
            editor.putString("requestFrom", String.valueOf(requestCode));
            editor.apply();
            Intent pickerIntent = createPickIntent(mediaType);

            startActivityForResult(pickerIntent, requestCode);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(PLI02010101.this, "選擇處理異常!", Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            Toast.makeText(PLI02010101.this, "載入異常!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A type other than "image" or "video" returns an ACTION_PICK intent with no MIME type set.
     */
    public static Intent createPickIntent(final String mediaType) {
        Intent pickerIntent = new Intent(Intent.ACTION_PICK);
        if (mediaType.equals("image")) {
            pickerIntent.setType("image/*");
            return pickerIntent;
        }
        if (mediaType.equals("video")) {
            pickerIntent.setType("video/*");
        }

        return pickerIntent;
    }

    // Deletes the files below the given path; folders themselves are kept
    public final void deleteRecursively(File tmpPath) {
        if (tmpPath.exists()) {
            if (tmpPath.isFile()) {
                tmpPath.delete();
                return;
            }
            File[] files = tmpPath.listFiles();
            // Recursion descends into every subfolder, e.g. for a/b/c.jpg only c.jpg is deleted
            // while a and a/b remain.
            for (int i = 0; i < files.length; i++) {
                deleteRecursively(files[i]);
            }
        }
    }

    @Override
    public final void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        if (result == RESULT_CANCELED) {
            // Back from the photo or media screen: nothing to take over.
            return;
        }
        // Only RESULT_OK with request 516 reaches this block; other codes, such as 517 from
        // startMediaPick, pass with no further action.
        if (result == RESULT_OK && request == 516) {
            try {
                throw new NullPointerException();
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Scales width and height by separate factors, so aspect ratio can change; e.g. 400 by 200 to
     * 100 by 100 uses factors 0.25 and 0.5, and false turns off bilinear filtering.
     */
    public static Bitmap scaleBitmap(Bitmap bm, int scaleWidth, int scaleHeigth) {
        int width = bm.getWidth();
        int height = bm.getHeight();

        Matrix matrix = new Matrix();
        matrix.postScale((float) scaleWidth / width, (float) scaleHeigth / height);

        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);

        return resizedBitmap;
    }
}
