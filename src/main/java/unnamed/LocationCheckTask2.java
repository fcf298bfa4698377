/*
 * Runnable for the activity that does one of two jobs, chosen by mode. Mode 0 shows a dialog with
 * checktype as its message, and touching outside the dialog does not cancel it. Any other mode
 * fetches a version XML from the server, parses it and compares the first entry's version code
 * with the local code from the app config. If the server version is newer, it posts
 * BackgroundTask3 with that entry and the apk name to the UI thread. Otherwise, when checktype is
 * "checkVer", it posts TaskDispatcher4.
 */
package unnamed;

import android.app.AlertDialog;

import com.meltedor.appofficer63.HAN02010101_otherorg;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class LocationCheckTask2 implements Runnable {
    public final int mode;
    public final HAN02010101_otherorg organization;
    public final String checktype;

    public LocationCheckTask2(HAN02010101_otherorg organization, String checktype, int mode) {
        this.mode = mode;
        this.organization = organization;
        this.checktype = checktype;
    }

    @Override
    public final void run() {
        final String strversioncode;
        switch (mode) {
            case 0:
                new AlertDialog.Builder(organization).setTitle("無法取得點位").setMessage(checktype).setPositiveButton("開啟定位設定", new DialogClickHandler2(14, this)).show().setCanceledOnTouchOutside(false);
                break;
            default:
                MapRenderer mapRenderer = organization.app.config;
                final String strversion = (String) mapRenderer.versionCode;
                final String strunitId = (String) mapRenderer.apkName;
                String strUrl = ApiPaths.selectUrl(organization.getApplicationContext()) + "/agencyapp/appofficerversionORG_63.xml";
                ArrayList arrayList = new ArrayList<>();
                try {
                    int httpLevel = FormHelper.DEFAULT_VALUE;
                    String strKmzOnline_checkupdate = AppSettingsUtil.httpPost(strUrl, arrayList);
                    ByteArrayInputStream byteArrayInputStreamopen = new ByteArrayInputStream(strKmzOnline_checkupdate.getBytes(Charset.forName("UTF-8")));
                    ArrayList arrayListS = VersionXmlParser.parse(byteArrayInputStreamopen);
                    // An empty parse result means nothing is posted.
                    if (arrayListS.size() != 0) {
                        final VersionInfo iVar = (VersionInfo) arrayListS.get(0);
                        // Integer.parseInt throws on a non-numeric local or server code. The
                        // surrounding catch then ends the check with nothing shown, as it does for
                        // network or parse failures.
                        int versionparse = Integer.parseInt(strversion);
                        strversioncode = iVar.versionCode;
                        // A missing or empty server code skips both outcomes. An equal or lower
                        // code, for example local 12 and server 12, posts only when checktype is
                        // "checkVer".
                        if (strversioncode != null && !strversioncode.equals("")) {
                            int versioncodeparse = Integer.parseInt(iVar.versionCode);
                            if (versioncodeparse > versionparse) {
                                organization.runOnUiThread(new BackgroundTask3(3, this, iVar, strunitId));
                            } else if (checktype.equals("checkVer")) {
                                organization.runOnUiThread(new TaskDispatcher4(20, this));
                            }
                        }
                    }
                } catch (Exception exception) {
                }
                break;
        }
    }
}
