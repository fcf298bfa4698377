/*
 * A Runnable with two jobs chosen by mode. Mode 0 shows an alert with the action text as message
 * and a button handled by DialogClickHandler2. Any other mode fetches the version XML from the
 * server, compares the first entry's version code with the app's current one, and posts either an
 * update task or, for the "checkVer" action, a different task to the UI thread; any failure ends
 * the run silently.
 */
package unnamed;

import android.app.AlertDialog;

import com.meltedor.appofficer63.HAN02010101new;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class LocationCheckTask implements Runnable {
    public final int mode;
    public final HAN02010101new activity;
    public final String action;

    public LocationCheckTask(HAN02010101new activity, String action, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String action = this.action;
        HAN02010101new han = this.activity;
        switch (mode) {
            case 0:
                // The alert cannot be dismissed by touching outside it, so the user must use its
                // button or back.
                new AlertDialog.Builder(han).setTitle("無法取得點位").setMessage(action).setPositiveButton("開啟定位設定", new DialogClickHandler2(18, this)).show().setCanceledOnTouchOutside(false);
                return;
            default:
                MapRenderer mapRenderer = han.appContext.config;
                String currentVersion = (String) mapRenderer.versionCode;
                String versionLabel = (String) mapRenderer.apkName;
                // The server base comes from ApiPaths.selectUrl for the application context, with
                // a fixed path appended.
                String url = ApiPaths.selectUrl(han.getApplicationContext()) + "/tpfdapp/appofficerversionNFA_63.xml";
                ArrayList arrayList = new ArrayList();
                try {
                    int defaultValue = FormHelper.DEFAULT_VALUE;
                    // The response string is re-encoded as UTF-8 bytes so the XML parser reads it
                    // as a stream.
                    ArrayList versions = VersionXmlParser.parse(new ByteArrayInputStream(AppSettingsUtil.requestString(url, arrayList).getBytes(Charset.forName("UTF-8"))));
                    // An empty version list posts nothing.
                    if (versions.size() != 0) {
                        VersionInfo versionInfo = (VersionInfo) versions.get(0);
                        // A non-numeric current version throws here and is swallowed by the outer
                        // catch, so nothing is posted.
                        int parseInt = Integer.parseInt(currentVersion);
                        String latestVersion = versionInfo.versionCode;
                        // A null or empty latest code skips the comparison and posts nothing.
                        if (latestVersion != null && !latestVersion.equals("")) {
                            int parseInt2 = Integer.parseInt(versionInfo.versionCode);
                            boolean inProgress = false;
                            try {
                                // A label text containing "%" blocks the update task; any
                                // exception reading the label leaves the flag false.
                                if (han.checkVerText.getText().toString().contains("%")) {
                                    inProgress = true;
                                }
                            } catch (Exception unused) {
                            }
                            // E.g. current "12" and latest "13" posts BackgroundTask3 with the
                            // version info and label; equal or older codes fall through to the
                            // checkVer case.
                            if (parseInt2 > parseInt && !inProgress) {
                                han.runOnUiThread(new BackgroundTask3(5, this, versionInfo, versionLabel));
                            } else if (action.equals("checkVer")) {
                                han.runOnUiThread(new TaskDispatcher4(22, this));
                            }
                        }
                    }
                } catch (Exception unused2) {
                    return;
                }
                return;
        }
    }
}
