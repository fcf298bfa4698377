/*
 * Shows one case attachment. On creation it reads the case number and file name from the intent
 * extras, classifies the file with AppSettingsUtil.getFileType, and then either starts
 * ServerRequestTask on a new thread (type 2) or builds an upload URL from the configured base and
 * plays it. A URL containing ".mov" goes to an external player, and any other goes to the embedded
 * VideoView. A MultiRoleHolder timer is stopped in onPause and given a new ScreenTimerTask and
 * restarted in onResume. The hardware back key and the back button both close the screen, and
 * launchLogin clears report fields and opens LGI02010101.
 */
package com.meltedor.appofficer63;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.zallalio.util.MyZoomImageView;
import com.meltedor.appofficer.R;

import unnamed.AppSettingsUtil;
import unnamed.ScreenTimerTask;
import unnamed.BaseActivity2;
import unnamed.FormHelper;
import unnamed.InsetsPaddingListener;
import unnamed.MapRenderer;
import unnamed.MultiRoleHolder;
import unnamed.PlaybackCompletionListener;
import unnamed.ServerRequestTask;
import unnamed.n63;

public class PIC02010101 extends BaseActivity2 {

    /**
     * The application object
     */
    public COM02010101 app;
    /**
     * The timer
     */
    public MultiRoleHolder timer;
    /**
     * The Base code
     */
    public final static int BASE_CODE = 0;

    /**
     * The Kind
     */
    public String kind;
    /**
     * The Csno
     */
    public String csno;
    /**
     * The Banner
     */
    public String banner;
    /**
     * The Back btn
     */
    public ImageButton backBtn;
    /**
     * The Bitmap
     */
    public Bitmap bitmap;
    /**
     * The Video view
     */
    public VideoView videoView;
    /**
     * The Zoom image
     */
    public MyZoomImageView zoomImage;

    public String uploadDate ;
    public String fileName ;
    public int type;

    public ImageView replayBtn;

    /**
     * On create.
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic02010701);

        View view = findViewById(R.id.padding);
        // On API 35 and above the padding view is kept and sized by an InsetsPaddingListener (mode
        // 14) attached to the decor view. This matters because Android 15 draws apps edge to edge.
        // Older versions hide the view.
        if (Build.VERSION.SDK_INT >= 35) {
            n63.u((View) getWindow().getDecorView(), new InsetsPaddingListener(view, 14));
        } else {
            view.setVisibility(View.GONE);
        }

        // get object of application class
        app = (COM02010101) getApplicationContext();

        // get parameter passed by application class
        banner = app.getParam(11);

        //parse data passed by bundle
        Intent intent = getIntent();
        // The screen must be started with extras. A missing bundle makes the getString calls throw
        // NullPointerException, and csno and fileName are needed further down.
        Bundle bundle = intent.getExtras();
        kind = bundle.getString("kind");
        csno = bundle.getString("csno");
        uploadDate = bundle.getString("uploadDate");
        fileName = bundle.getString("fileName");

        //Initialize the banner view
        RelativeLayout bannerView = (RelativeLayout) findViewById(R.id.bannerIV);

        // Any banner value containing the character 1, such as "1" or "10", selects the
        // alternative background. A null parameter would throw here.
        if (banner.contains("1")) {
            bannerView.setBackground(getDrawable(R.drawable.banner_bg_tri));
        }


        backBtn = (ImageButton) findViewById(R.id.imgBtnBackCaseList);
        backBtn.setOnClickListener(backListener);

        TextView title = (TextView) findViewById(R.id.tvCasePhotoTitle);

        replayBtn = (ImageView) findViewById(R.id.imgShowReplay);
        replayBtn.setOnClickListener(replayListener);

        zoomImage = (MyZoomImageView) findViewById(R.id.imgShowView);
        videoView = (VideoView) findViewById(R.id.videoView1);
        type = AppSettingsUtil.getFileType(fileName);
        // Type 2 runs ServerRequestTask on its own thread, keeping that work off the UI thread.
        // Every other type falls through to URL playback.
        if(type == 2) {
            new Thread(new ServerRequestTask(PIC02010101.this, 0)
            ).start();
        } else {
            MapRenderer config = app.config;
            String fileFullName = fileName;
            // fileName must contain a dot, or substring(0, -1) throws. Because the first dot is
            // used, "a.b.mp4" splits into "a" and "b.mp4" and is joined back to the same name.
            String filename = fileFullName.substring(0, fileFullName.indexOf("."));
            String fileExt = fileFullName.substring(fileFullName.indexOf(".") + 1);
            // The kind read from the extras is replaced here, on this path only.
            kind="commander";
            // The first six characters of csno become the year and month folders. For example,
            // csno "123456789" gives "1234" and "56", and a csno shorter than six characters
            // throws.
            String year = csno.substring(0, 4);
            String month = csno.substring(4, 6);
            String url =
                    AppSettingsUtil.getConfigValue(getApplicationContext(), "SrcProductionTp") +
                            "/upload_file/"+
                            year+"/"+
                            month+"/"+
                            csno+"/"+
                            filename+ "."+fileExt;
            // The ".mov" test runs on the whole URL, including the configured base, and is
            // case-sensitive, so ".MOV" goes to the embedded player. If no installed app can
            // handle ACTION_VIEW, startActivity throws.
            if(url.contains(".mov")){
                Intent intentVideoView = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // setDataAndType replaces the data set in the constructor and adds the video MIME
                // type, so video player apps are matched.
                intentVideoView.setDataAndType(Uri.parse(url), "video/*");
                startActivity(intentVideoView);
            }else {
                videoView.setOnCompletionListener(new PlaybackCompletionListener(PIC02010101.this));
                zoomImage.setVisibility(View.GONE);
                replayBtn.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                videoView.setVideoURI(Uri.parse(url));
                MediaController med_cont = new MediaController(this);
                // The controller is attached but made invisible, so no on-screen controls appear.
                // Playback starts at once, and PlaybackCompletionListener is called when it ends.
                med_cont.setVisibility(View.INVISIBLE);
                videoView.setMediaController(med_cont);
                videoView.requestFocus();
                videoView.start();
            }
        }
    }

    /**
     * The devno argument is stored as param 33. The local is then replaced by param 27 in lower
     * case, and that value is what LGI02010101 receives. If param 27 is null this throws, while
     * any exception from starting the activity is ignored and this screen stays open.
     */
    public final void launchLogin(String devno) {
        FormHelper.clearReportFields(app);
        app.setParam(33, devno);
        devno = app.getParam(27).toLowerCase();
        Bundle bundle = new Bundle();
        bundle.putString("devno", devno);

        try {
            Intent intent = new Intent(PIC02010101.this, LGI02010101.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } catch (Exception e) {
        }
    }


    /**
     * Simply construct option menu
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    /**
     * Handle key down event
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through backBtn.performClick, so it and the on-screen button
        // share backListener, which just finishes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // back to previous activity
            backBtn.performClick();
            // consume
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The Back listener.
     */
    public final android.view.View.OnClickListener backListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // close this screen
            finish();
        }
    };
    public final android.view.View.OnClickListener replayListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Hides the image and the replay button and starts the VideoView again with whatever
            // URI it already holds.
            zoomImage.setVisibility(View.GONE);
            replayBtn.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.start();
        }
    };

    /**
     * On pause.
     */
    @Override
    public final void onPause() {

        // Stopping on pause keeps ScreenTimerTask from running while the screen is not in the
        // foreground. The null check covers a pause before any resume has created the timer.
        if (timer != null) {
            timer.stop();
        }
        super.onPause();
    }

    /**
     * On resume.
     */
    @Override
    public final void onResume() {

        // Each resume installs a fresh ScreenTimerTask and restarts the timer at 10000 ms, which is 10
        // seconds. The timer is created only on the first resume.
        if (timer != null) {
            timer.tertiary = new ScreenTimerTask(this, 9);
            timer.setIntervalMillis(10000L);
            timer.start();
        } else {
            timer = new MultiRoleHolder(2);
            timer.tertiary = new ScreenTimerTask(this, 9);
            timer.setIntervalMillis(10000L);
            timer.start();

        }
        super.onResume();
    }

    /**
     * On stop.
     */
    @Override
    public final void onStop() {
        if (bitmap != null)
            bitmap.recycle();
        super.onStop();

    }

}
