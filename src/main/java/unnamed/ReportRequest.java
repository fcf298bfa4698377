/*
 * Builds the form parameters for a case request, with mode choosing between a full handle report
 * and a bare case lookup. Mode 0 gathers a station name, the current time and the typed message
 * into a HandleReport and sends it with the case, user, log name and token. Other modes send only
 * the case number and token.
 */
package unnamed;

import android.widget.EditText;

import com.zallalio.fire.dept.handle_report.HandleReport;
import com.meltedor.appofficer63.COM02010101;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public final class ReportRequest extends BaseRequest2 {
    public final int mode;
    public final CaseParams caseHolder;
    public final String token;

    public ReportRequest(CaseParams caseHolder, String token, String url, ResultCallback7 listener, ResultCallback6 errorListener, int mode) {
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.caseHolder = caseHolder;
        this.token = token;
    }

    @Override
    public final Map getParams() {
        switch (this.mode) {
            case 0: {
                COM02010101 app = this.caseHolder.app;
                String appName = app.getParam(14);
                appName.getClass();
                // Chooses between two station-name forms: parameter 6 with parameter 7 in
                // parentheses, like A(B), or parameter 2 and parameter 8 joined by a hyphen, like
                // C-D.
                String stationName = (StringUtils5.containsIgnoreCase(appName, "", false))
                        ? JsonTokens.concat4(app.getParam(6), "(", app.getParam(7), ")")
                        : JsonUtils.concat3(app.getParam(2), "-", app.getParam(8));
                // The fixed US locale keeps English month abbreviations and the AM/PM marker
                // whatever the device language; hh gives a 12-hour clock.
                String currentTime = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.US).format(new Date());
                currentTime.getClass();
                CaseParams caseParams = this.caseHolder;
                EditText editText = caseParams.etMessage;
                if (editText == null) {
                    Checks2.fail("etMessage");
                    // throw null stops the method after Checks2.fail, so a missing message field
                    // or log name never reaches the map.
                    throw null;
                }
                String inputMessage = editText.getText().toString();
                HandleReport report = new HandleReport(0f, currentTime, stationName, inputMessage, "");
                String logName = caseParams.logUserName;
                if (logName == null) {
                    Checks2.fail("logUserName");
                    throw null;
                }
                return MapFactory.of(
                        new Pair2("caseNo", caseParams.caseNo),
                        new Pair2("userId", caseParams.userId),
                        new Pair2("handleReport", report.toString()),
                        new Pair2("logName", logName),
                        new Pair2("token", this.token)
                );
            }
            default: {
                CaseParams caseParams2 = this.caseHolder;
                return MapFactory.of(new Pair2("caseNo", caseParams2.caseNo), new Pair2("token", this.token));
            }
        }
    }
}
