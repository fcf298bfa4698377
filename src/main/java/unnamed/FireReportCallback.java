/*
 * One callback object serving five interfaces for FireReportActivity, with mode choosing what
 * onResult does. onAddPatient posts the given query to the infoCdsReportHosp create endpoint
 * through the activity's app and session. onResult sends a service request with the case
 * coordinates, shows a confirm dialog, posts a rescueAmount getModel request, or updates the
 * report leader. onSuccess2 and onItemSelected rebuild the building section from
 * formObjects.get(1) and submit it through submitForm(1, ...). formObjects needs at least two
 * entries, or get(1) throws IndexOutOfBoundsException.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.meltedor.appofficer63.station2.FireReportActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class FireReportCallback implements ChoiceCallback, CheckListCallback, AddPatientCallback, Refreshable, StringCallback {
    /**
     * Values 1, 3 and 4 have their own onResult cases; any other value takes the default service
     * request.
     */
    public final int mode;

    public FireReportCallback(final FireReportActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAddPatient(final QueryParams queryParams) {
        final FireReportActivity activity = this.activity;
        final FireReportActivity activity2 = activity.activity;
        final String baseUrl = ApiPaths.baseUrl;
        // The URL is built from activity.activity, while the request runs on the outer activity's
        // app with its session.
        final String string = StringUtils2.buildUrl(activity2, new StringBuilder(), "/tpefd/infoCdsReportHosp/create");
        activity.app.execute(activity.session, new EventHandler(activity, queryParams, string, 28, false));
    }

    @Override
    public void onResult(final String s) {
        final int mode = this.mode;
        final FireReportActivity activity = this.activity;
        switch (mode) {
            default: {
                // The case's x and y go out as strings together with the result text s. The reply
                // comes to MultiTaskCallback, built with 2 and this.
                final String value = String.valueOf(activity.caseInfo.x);
                final String value2 = String.valueOf(activity.caseInfo.y);
                final FireReportActivity activity2 = activity;
                final String s2 = s;
                final Context applicationContext = activity2.getApplicationContext();
                final ServiceRequest serviceRequest = new ServiceRequest(15, applicationContext, value, value2, s2);
                final i91 session = activity.session;
                final MultiTaskCallback multiTaskCallback = new MultiTaskCallback(2, this);
                serviceRequest.enqueueModelPosition(session, multiTaskCallback);
                break;
            }
            case 3: {
                // The prompt asks about updating the 案情描述 field; MultiTaskHolder carries s, with
                // 11 and false, into the dialog.
                final Dialog dialog = new ConfirmDialog(activity, "提示", "是否將空白註記處的資料更新到\"案情描述\"", new MultiTaskHolder(this, s, 11, false), 2);
                // ColorDrawable(0) is fully transparent, so the window adds no background of its
                // own behind the dialog layout.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                break;
            }
            case 1: {
                final String caseNo = activity.caseNumber;
                final FireReportActivity activity2 = activity.activity;
                final RequestQueue2 requestQueue2 = new RequestQueue2();
                // value starts empty and is overwritten with s before the request is built, so s
                // is what gets sent with caseNo.
                requestQueue2.value = "";
                requestQueue2.caseNo = caseNo;
                final String baseUrl = ApiPaths.baseUrl;
                final String f = StringUtils2.buildUrl(activity2, new StringBuilder(), "/tpefd/rescueAmount/getModel");
                requestQueue2.value = s;
                final i91 session = activity.session;
                final ResponseHandler responseHandler = new ResponseHandler(29, this);
                // The same ResponseHandler, built with 29 and this, is wrapped by both
                // CallbackAdapter2 and CallbackDispatcher2 before they go into FormRequest.
                final CallbackAdapter2 callbackAdapter2 = new CallbackAdapter2(4, responseHandler);
                final CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2(0, responseHandler);
                final FormRequest formRequest = new FormRequest(requestQueue2, f, callbackAdapter2, callbackDispatcher2, 27);
                // The retry policy is replaced before add2 queues the request, so the request uses
                // this policy from the start.
                formRequest.retryPolicy = new jd0(0, -1);
                session.add2(formRequest);
                break;
            }
            case 4: {
                final HashMap hashMap = new HashMap();
                hashMap.put("cs-no", activity.caseNumber);
                // For a leader update, leader-name is the result s, leader-id and luser are sent
                // empty, and is-edit is "1".
                hashMap.put("leader-name", s);
                hashMap.put("leader-id", "");
                hashMap.put("luser", "");
                hashMap.put("is-edit", "1");
                final FireReportActivity activity3 = activity;
                final HashMap hashMap2 = hashMap;
                final String baseUrl = ApiPaths.baseUrl;
                final String s3 = StringUtils2.buildUrl(activity3.activity, new StringBuilder(), "/tpefd/infoCdsFireReportLeader/update");
                activity3.submitForm(7, s3, hashMap2);
                break;
            }
        }
    }

    @Override
    public void onSuccess2() {
        final FireReportActivity activity = this.activity;
        final ArrayList formObjects = activity.formObjects;
        // Nothing is submitted when buildingInfo is empty.
        if (!activity.caseInfo.buildingInfo.isEmpty()) {
            try {
                final String[] split = activity.caseInfo.buildingInfo.split(",");
                // These defaults come from the stored section, so a field that buildingInfo does
                // not mention keeps its stored value.
                String string = String.valueOf(((JSONObject)formObjects.get(1)).getInt("building-type"));
                String string2 = String.valueOf(((JSONObject)formObjects.get(1)).getInt("top-floors"));
                String string3 = String.valueOf(((JSONObject)formObjects.get(1)).getInt("bottom-floors"));
                for (int i = 0; i < split.length; ++i) {
                    final String s = split[i];
                    // Only the first comma-separated piece is treated as the building type name.
                    // Later pieces set the above-ground count when they contain 地上 and the
                    // below-ground count when they contain 地下, with 地上 tested first.
                    if (i == 0) {
                        // index of the building type name, 0 when it is not listed
                        int index = 0;
                        // The name is replaced by its position in buildingTypes. An unknown name,
                        // or a null or empty list, gives 0, which is the same as the first entry.
                        if (activity.buildingTypes != null && activity.buildingTypes.length != 0) {
                            for (int n = 0; n < activity.buildingTypes.length; ++n) {
                                if (activity.buildingTypes[n].equals(s)) {
                                    index = n;
                                    break;
                                }
                            }
                        }
                        string = String.valueOf(index);
                    }
                    else if (s.contains("地上")) {
                        // Keeps only the digits, so "地上12層" becomes "12"; a piece with no digits
                        // gives an empty string.
                        string2 = s.replaceAll("[^\\d]", "");
                    }
                    else if (s.contains("地下")) {
                        string3 = s.replaceAll("[^\\d]", "");
                    }
                }
                final HashMap hashMap = new HashMap();
                hashMap.put("cs-no", activity.caseNumber);
                // The remaining fields are copied from the stored section. Note that the key
                // useCategory-notes takes the value of use-category-notes.
                hashMap.put("is-same", String.valueOf(((JSONObject)formObjects.get(1)).getInt("is-same")));
                hashMap.put("building-type", string);
                hashMap.put("top-floors", string2);
                hashMap.put("bottom-floors", string3);
                hashMap.put("floor-notes", ((JSONObject)formObjects.get(1)).getString("floor-notes"));
                hashMap.put("use-category", String.valueOf(((JSONObject)formObjects.get(1)).getInt("use-category")));
                hashMap.put("useCategory-notes", ((JSONObject)formObjects.get(1)).getString("use-category-notes"));
                hashMap.put("equipment", String.valueOf(((JSONObject)formObjects.get(1)).getInt("equipment")));
                hashMap.put("equipment-notes", ((JSONObject)formObjects.get(1)).getString("equipment-notes"));
                // This path sends the user name and is-edit "1", unlike onItemSelected.
                hashMap.put("luser", activity.userName);
                hashMap.put("is-edit", "1");
                final FireReportActivity activity2 = activity;
                final HashMap hashMap2 = hashMap;
                final String updateFireReportBuildingUrl = ApiPaths.updateFireReportBuildingUrl(activity2.activity);
                activity2.submitForm(1, updateFireReportBuildingUrl, hashMap2);
            }
            catch (JSONException exception) {
                Log2.logError(exception);
            }
        }
    }

    @Override
    public void onItemSelected(final int n) {
        // Sends the stored building section with building-type replaced by the chosen index n.
        // luser goes out empty and is-edit is "0".
        final FireReportActivity activity = this.activity;
        final ArrayList formObjects = activity.formObjects;
        try {
            final HashMap hashMap = new HashMap();
            hashMap.put("cs-no", activity.caseNumber);
            hashMap.put("is-same", String.valueOf(((JSONObject)formObjects.get(1)).getInt("is-same")));
            hashMap.put("building-type", String.valueOf(n));
            hashMap.put("top-floors", String.valueOf(((JSONObject)formObjects.get(1)).getInt("top-floors")));
            hashMap.put("bottom-floors", String.valueOf(((JSONObject)formObjects.get(1)).getInt("bottom-floors")));
            hashMap.put("floor-notes", ((JSONObject)formObjects.get(1)).getString("floor-notes"));
            hashMap.put("use-category", String.valueOf(((JSONObject)formObjects.get(1)).getInt("use-category")));
            hashMap.put("useCategory-notes", ((JSONObject)formObjects.get(1)).getString("use-category-notes"));
            hashMap.put("equipment", String.valueOf(((JSONObject)formObjects.get(1)).getInt("equipment")));
            hashMap.put("equipment-notes", ((JSONObject)formObjects.get(1)).getString("equipment-notes"));
            hashMap.put("luser", "");
            hashMap.put("is-edit", "0");
            activity.submitForm(1, ApiPaths.updateFireReportBuildingUrl(activity.activity), hashMap);
        }
        catch (JSONException exception) {
            // As in onSuccess2, a bad JSON field means nothing is submitted and the error is only
            // logged.
            Log2.logError(exception);
        }
    }

    /**
     * Declared last but assigned in the constructor; every method reads its state through it.
     */
    public final FireReportActivity activity;
}
