/*
 * Shows a live video dialog. onCreate binds a dismiss button and four control buttons to the
 * externally set clickListener and configures the WebView. It then computes timeText and
 * displayName and calls commandClient.fetchLocation with a RunnableAdapter. The WebView is stored
 * in the static Checks2.webView, which makes it reachable from anywhere, and onStop hides and
 * destroys that stored view after cancelling this dialog's requests on mQueue. clickListener,
 * dateStamp, unitName, doctorName and commandClient are all read in onCreate, so they must be
 * assigned before the dialog is first shown.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Calendar;

public final class LiveStreamDialog extends BaseDialog {
    public String displayName;
    public String caseTitle;
    public String roleText;
    public String timeText;
    public WebClientHolder webClientHolder;
    public i91 mQueue;
    public ViewClickListener clickListener;
    public Button requestButton;
    public Button disconnectButton;
    public Button camSwitchButton;
    public Button muteButton;
    public String dateStamp;
    public String stationName;
    public String caseAddress;
    public String caseNo;
    public boolean isMuted;
    public COM02010101 commandClient;
    public String doctorName;
    public String unitName;

    public LiveStreamDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_live);
        setupWindow();

        ImageButton dismissBtn = (ImageButton) findViewById(R.id.imgBtnDismissPopup);
        dismissBtn.setOnClickListener(clickListener);

        requestButton = (Button) findViewById(R.id.btnRequest);
        // Starts disabled, and nothing in this class enables it.
        requestButton.setEnabled(false);
        disconnectButton = (Button) findViewById(R.id.btnDisconnect);
        camSwitchButton = (Button) findViewById(R.id.btnCamSwitch);
        muteButton = (Button) findViewById(R.id.btnMute);
        requestButton.setOnClickListener(clickListener);
        disconnectButton.setOnClickListener(clickListener);
        camSwitchButton.setOnClickListener(clickListener);
        muteButton.setOnClickListener(clickListener);

        // Created anew on every onCreate. onStop cancels this dialog's requests on it.
        mQueue = AppSettingsUtil.createRequestQueue(getContext());

        WebView webView = (WebView) findViewById(R.id.wvLive);
        Checks2.webView = webView;
        WebSettings watchWebSettings = webView.getSettings();//seting webview
        // Turns on JavaScript, DOM storage, popup windows and media playback without a user
        // gesture for the stream page. File URLs may not reach other files or origins, while file
        // and content access stay on.
        watchWebSettings.setJavaScriptEnabled(true);
        watchWebSettings.setUseWideViewPort(true);
        watchWebSettings.setLoadWithOverviewMode(true);
        watchWebSettings.setBuiltInZoomControls(true);
        watchWebSettings.setDomStorageEnabled(true);
        watchWebSettings.setAllowFileAccessFromFileURLs(false);
        watchWebSettings.setAllowUniversalAccessFromFileURLs(false);
        watchWebSettings.setPluginState(WebSettings.PluginState.ON);
        watchWebSettings.setAllowContentAccess(true);
        watchWebSettings.setSupportMultipleWindows(true);
        watchWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        watchWebSettings.setBuiltInZoomControls(true);
        watchWebSettings.setAllowFileAccess(true);
        watchWebSettings.setSupportZoom(true);
        watchWebSettings.setMediaPlaybackRequiresUserGesture(false);
        watchWebSettings.setDisplayZoomControls(false);
        // Remote debugging of web contents is switched on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        CookieManager cookieManager = CookieManager.getInstance();
        // Accepts third-party cookies for this view only.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        Calendar calendar = Calendar.getInstance();
        // Zero-pads the hour and minute to two digits before JsonUtils.formatTime combines them
        // with dateStamp. For example, 9:05 becomes "09" and "05".
        timeText = JsonUtils.formatTime(dateStamp, String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY)), String.format("%02d", calendar.get(Calendar.MINUTE)));
        String unitName = this.unitName;
        String name;
        // A non-empty unit gives the unit alone, or unit(doctor) when a doctor name exists. An
        // empty unit gives 人員. Both strings must be non-null or length() throws. For example, unit
        // A with doctor B gives A(B).
        if (unitName.length() > 0) {
            name = unitName;
            if (doctorName.length() > 0) {
                name = JsonTokens.concat4(unitName, "(", doctorName, ")");
            }
        } else {
            name = "人員";
        }
        displayName = name;
        COM02010101 commandClient = this.commandClient;
        RunnableAdapter adapter = new RunnableAdapter(11, this);
        commandClient.fetchLocation(requestQueue, adapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the requests on mQueue that are keyed to this dialog.
        mQueue.cancelAll(this);
        try {
            // Because Checks2.webView is static, this tears down whichever view the latest
            // onCreate stored. Any failure is swallowed by the catch, whose writer output is
            // discarded.
            Checks2.webView.setVisibility(View.INVISIBLE);
            Checks2.webView.destroy();
        } catch (Exception e) {
            StringWriter writer = new StringWriter();
            new PrintWriter(writer).flush();
            writer.toString();
        }
    }
}
