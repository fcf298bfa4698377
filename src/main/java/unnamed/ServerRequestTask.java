/*
 * Background job for a report-viewing activity, selected by type. Type 0 builds a download URL for
 * the activity's file from its kind and its case number or upload date, loads the image and hands
 * display back to the UI thread. Any other type posts a case-handling request carrying the stored
 * token and the department and device parameters, then reacts to status codes in the reply.
 */
package unnamed;

import android.util.Pair;

import com.meltedor.appofficer63.PIC02010101;

import java.util.ArrayList;

public final class ServerRequestTask implements Runnable {

    public final int type;
    public final PIC02010101 owner;

    public ServerRequestTask(PIC02010101 owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String response;
        switch (this.type) {
            case 0:
                // Type 0 shows the zoom image and hides replay and video, then loads the bitmap on
                // this thread and posts DispatchTask type 11 to the UI thread.
                final PIC02010101 reportActivity = this.owner;
                reportActivity.zoomImage.setVisibility(0);
                reportActivity.replayBtn.setVisibility(8);
                reportActivity.videoView.setVisibility(8);
                MapRenderer mapRenderer = reportActivity.app.config;
                try {
                    String fileName = reportActivity.fileName;
                    // The name is split at its first dot. A name without a dot makes substring
                    // throw, and the catch below turns that into a silent return.
                    String baseName = fileName.substring(0, fileName.indexOf("."));
                    String extension = fileName.substring(fileName.indexOf(".") + 1);
                    String url = "";
                    if (reportActivity.kind.equals("commander")) {
                        // For "commander", the first six characters of csno give the year and
                        // month, and csno also becomes a folder in the path.
                        String year = reportActivity.csno.substring(0, 4);
                        String month = reportActivity.csno.substring(4, 6);
                        url = ApiPaths.getEmptyPath(reportActivity.getApplicationContext()) + "/upload_file/" + year + "/" + month + "/" + reportActivity.csno + "/" + baseName + "." + extension;
                    } else if (reportActivity.kind.equals("masses")) {
                        String year = reportActivity.uploadDate.substring(0, 4);
                        // The month is read from positions 5–6, so uploadDate must carry one
                        // separator character after the year. A kind matching neither branch
                        // leaves the URL empty.
                        String month = reportActivity.uploadDate.substring(5, 7);
                        url = ApiPaths.getEmptyPath(reportActivity.getApplicationContext()) + "/upload_file/" + year + "/" + month + "/" + baseName + "." + extension;
                    }
                    reportActivity.bitmap = AppSettingsUtil.loadBitmap(url);
                    reportActivity.runOnUiThread(new DispatchTask(11, this));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                PIC02010101 activity = this.owner;
                MapRenderer config = activity.app.config;
                String token = (String) config.token;
                // Without a token no request is sent.
                if (token == null || token.equals("")) {
                    return;
                }
                String deptNo = activity.app.getParam(3);
                String devNo = activity.app.getParam(27).toLowerCase();
                ArrayList params = new ArrayList();
                String servletUrl = ApiPaths.getEmptyPath(activity.getApplicationContext()).concat("/ServletApp");
                params.add(new Pair("data", StringUtils.encode("CaseHandle")));
                params.add(new Pair("deptno", StringUtils.encode(deptNo)));
                params.add(new Pair("devtyp", StringUtils.encode("1")));
                params.add(new Pair("devno", StringUtils.encode(devNo)));
                params.add(new Pair("tkn", StringUtils.encode((String) config.token)));
                try {
                    int defaultValue = FormHelper.DEFAULT_VALUE;
                    try {
                        // A failed post is treated as an empty reply, which matches none of the
                        // checks below.
                        response = AppSettingsUtil.post(servletUrl, params);
                    } catch (Exception e) {
                        e.getMessage();
                        response = "";
                    }
                    String body = StringUtils.normalize(response);
                    // E02 is checked first and ends the job without any action; E03, E04 and S03
                    // each open login with that code.
                    if (!body.contains("<message>E02</message>")) {
                        if (body.contains("<message>E03</message>")) {
                            activity.launchLogin("E03");
                        } else if (body.contains("<message>E04</message>")) {
                            activity.launchLogin("E04");
                        } else if (body.contains("<message>S03</message>")) {
                            activity.launchLogin("S03");
                        } else if (!body.equals("") && body.length() >= 265) {
                            activity.app.setParam(40, MultiRoleHolder.currentTimestampCompact());
                        }
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
