/*
 * A background job for a photo screen activity that runs one of two server exchanges depending on
 * mode: 0 checks the session token with the server, and any other value loads the photo records
 * for the activity's case. Results are written straight into the activity's fields. For the photo
 * load, they reach the UI thread through a DispatchTask only after every image has been tried.
 * Network, parse and image failures end the job or skip one item without reporting anything to the
 * caller.
 */
package unnamed;

import android.util.Pair;

import com.meltedor.appofficer63.PLI02010101;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public final class PhotoUploadTask implements Runnable {
    public final PLI02010101 activity;
    public final int mode;

    public PhotoUploadTask(PLI02010101 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        PLI02010101 activity = this.activity;
        switch (mode) {
            case 0:
                MapRenderer mapRenderer = activity.app.config;
                String str = (String) mapRenderer.token;
                // Without a non-empty token no request is sent.
                if (str != null && !str.equals("")) {
                    String string = activity.app.getString(3);
                    String lowerCase = activity.app.getString(
                            27).toLowerCase();
                    ArrayList<Pair<String, String>> params = new ArrayList<>();
                    // The endpoint is the path from getEmptyPath with /ServletApp appended, and
                    // every parameter value goes through StringUtils.encode.
                    String str2 = ApiPaths.
                            getEmptyPath(activity.getApplicationContext()).concat("/ServletApp");
                    params.add(new Pair<>("data", StringUtils.encode("CaseHandle")));
                    params.add(new Pair<>("deptno", StringUtils.encode(string)));
                    params.add(new Pair<>("devtyp", StringUtils.encode("1")));
                    params.add(new Pair<>("devno", StringUtils.encode(lowerCase)));
                    params.add(new Pair<>("tkn", StringUtils.encode((String) mapRenderer.token)));
                    try {
                        int defaultValue = FormHelper.DEFAULT_VALUE;
                        String str3;
                        try {
                            str3 = AppSettingsUtil.
                                    post(str2, params);
                        } catch (Exception e) {
                            e.getMessage();
                            str3 = "";
                        }
                        String cleaned = StringUtils.clean(str3);
                        // The checks run in order, so a reply containing E02 does nothing even if
                        // it also contains E03; E03, E04 and S03 each send the activity to
                        // openLogin with that code.
                        if (!cleaned.contains("<message>E02</message>")) {
                            if (cleaned.contains("<message>E03</message>")) {
                                activity.openLogin("E03");
                            } else if (cleaned.contains("<message>E04</message>")) {
                                activity.openLogin("E04");
                            } else if (cleaned.contains("<message>S03</message>")) {
                                activity.openLogin("S03");
                            } else if (!cleaned.equals("") && cleaned.length() >= 265) {
                                activity.app.setValue(
                                        40, MultiRoleHolder.currentTimestampCompact());
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                return;
            default:
                MapRenderer mapRenderer2 = activity.app.config;
                ArrayList<Pair<String, String>> params2 = new ArrayList<>();
                params2.add(new Pair<>("data", StringUtils.encode("PostPhoto")));
                params2.add(new Pair<>("cs_no", StringUtils.encode(activity.caseNo)));
                params2.add(new Pair<>("deptno", StringUtils.encode(activity.deptNo)));
                try {
                    String requestXml = CameraHelper.postRequest(activity.getApplicationContext(), params2);
                    // Replies that are empty or shorter than 100 characters end the job without
                    // touching the activity.
                    if (requestXml.equals("") || requestXml.length() < 100) {
                        return;
                    }
                    activity.pendingItems = StringUtils.parseItems(requestXml);
                    if (activity.pendingItems.size() == 0) {
                        return;
                    }
                    // Only the first parsed record is used, and its people and case lists replace
                    // the activity's lists.
                    activity.peopleItems = ((ItemRecord) activity.pendingItems.get(0)).people;
                    activity.caseItems = ((ItemRecord) activity.pendingItems.get(0)).cases;
                    // Reset before counting so repeated runs do not accumulate; it counts people
                    // whose sessionId matches the activity's and whose file type is 2.
                    activity.pendingRequest = 0;
                    for (int i = 0; i < activity.peopleItems.size(); i++) {
                        PhotoRecord peopleItem = (PhotoRecord) activity.peopleItems.get(i);
                        peopleItem.getClass();
                        // Requires a caseNo of at least six characters and a dot in fileName;
                        // otherwise substring throws StringIndexOutOfBoundsException, which none
                        // of the catch clauses below handle.
                        String substring = activity.caseNo.substring(0, 4);
                        String substring2 = activity.caseNo.substring(4, 6);
                        String str4 = peopleItem.fileName;
                        String substring3 = str4.substring(0, str4.indexOf("."));
                        String str5 = peopleItem.sessionId;
                        int typeOf = AppSettingsUtil.typeOf(str4);
                        // Type 2 keeps the file's own extension, taken after its first dot; any
                        // other type falls back to jpg.
                        String substring4 = typeOf == 2 ? str4.substring(str4.indexOf(".") + 1) : "jpg";
                        if (str5 != null && typeOf == 2 && str5.equals(activity.sessionId)) {
                            activity.pendingRequest++;
                        }
                        // Example: caseNo ABCDEF123 with fileName p1.png of type 2 gives the path,
                        // then /upload_file/ABCD/EF/ABCDEF123/p1_s.png.
                        String str6 = ApiPaths.
                                getEmptyPath(activity.getApplicationContext()) + "/upload_file/" + substring + "/" + substring2 + "/" + activity.caseNo + "/" + substring3 + "_s." + substring4;
                        try {
                            // A failed load leaves this thumbnail unchanged and moves on to the
                            // next person.
                            peopleItem.thumbnail = AppSettingsUtil.loadBitmap(str6);
                        } catch (Exception e2) {
                            e2.getMessage();
                        }
                    }
                    for (int i2 = 0; i2 < activity.caseItems.size(); i2++) {
                        CaseItem caseItem = (CaseItem) activity.caseItems.get(i2);
                        String str7 = caseItem.caseNo;
                        String substring5 = str7.substring(0, 4);
                        // Skips the character at index 4, so case number ABCD-EF9 gives the
                        // folders ABCD/EF; unlike the people paths, this path has no case-number
                        // folder.
                        String substring6 = str7.substring(5, 7);
                        String str8 = caseItem.fileName;
                        String substring7 = str8.substring(0, str8.indexOf("."));
                        String substring8 = AppSettingsUtil.typeOf(str8) == 2 ? str8.substring(str8.indexOf(".") + 1) : "jpg";
                        String str9 = ApiPaths.
                                getEmptyPath(activity.getApplicationContext()) + "/upload_file/" + substring5 + "/" + substring6 + "/" + substring7 + "_s." + substring8;
                        try {
                            caseItem.image = AppSettingsUtil.loadBitmap(str9);
                        } catch (Exception ignored2) {
                        }
                    }
                    // Posted only after both loops finish, so the UI work starts with every image
                    // already attempted.
                    activity.runOnUiThread(new DispatchTask(12, this));
                    return;
                } catch (ParserConfigurationException | SAXException e3) {
                    e3.getMessage();
                    return;
                } catch (IOException e4) {
                    e4.getMessage();
                    return;
                }
        }
    }
}
