/*
 * Adapts FireReportActivity to several callback interfaces, with kind choosing what each shared
 * method does. Kind 4 merges entered notes into the building form and submits it as an edit; other
 * kinds send the notes with the case number in a TypedRequest. A selected index opens an action,
 * patient or water dialog for that entry of the matching list, or, for kind 2, resubmits the
 * building form with the index as its use category. A ready report starts a location fetch that
 * carries the report and the create URL.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;

import com.meltedor.appofficer63.station2.FireReportActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class FireReportListener implements ProgressCallback2, ChoiceCallback, Cancelable, ComponentContainer {
    public final int kind;
    public final FireReportActivity activity;

    public FireReportListener(FireReportActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onNotesEntered(String notes) {
        int kind = this.kind;
        FireReportActivity activity = this.activity;
        switch(kind) {
            // The building form is the JSONObject at index 1 of formObjects; every field is copied
            // from it except equipment-notes, which takes the entered notes, and the form adds the
            // user name as luser and is-edit 1.
            case 4: {
                ArrayList formObjects = activity.formObjects;

                try {
                    HashMap<String, String> form = new HashMap<>();
                    form.put("cs-no", activity.caseNumber);
                    // getInt and getString throw JSONException on a missing or unconvertible key;
                    // the catch logs it, and nothing is submitted because submitForm is the last
                    // step.
                    form.put("is-same", String.valueOf(((JSONObject)formObjects.get(1)).getInt("is-same")));
                    form.put("building-type", String.valueOf(((JSONObject)formObjects.get(1)).getInt("building-type")));
                    form.put("top-floors", String.valueOf(((JSONObject)formObjects.get(1)).getInt("top-floors")));
                    form.put("bottom-floors", String.valueOf(((JSONObject)formObjects.get(1)).getInt("bottom-floors")));
                    form.put("floor-notes", ((JSONObject)formObjects.get(1)).getString("floor-notes"));
                    form.put("use-category", String.valueOf(((JSONObject)formObjects.get(1)).getInt("use-category")));
                    // Read from use-category-notes but stored under useCategory-notes.
                    form.put("useCategory-notes", ((JSONObject)formObjects.get(1)).getString("use-category-notes"));
                    form.put("equipment", String.valueOf(((JSONObject)formObjects.get(1)).getInt("equipment")));
                    form.put("equipment-notes", notes);
                    form.put("luser", activity.userName);
                    form.put("is-edit", "1");
                    activity.submitForm(1, ApiPaths.updateFireReportBuildingUrl(activity.activity), form);
                } catch (JSONException e) {
                    Log2.log(e);
                }
                return;
            }
            default: {
                String caseNo = activity.caseNumber;
                FireReportActivity context = activity.activity;
                // A TypedRequest of type 9 runs with the activity's session and reports back to a
                // MultiCallback3 tagged 23 that holds this listener.
                new TypedRequest(9, context, caseNo, notes).execute(activity.session, new MultiCallback3(23, this));
                return;
            }
        }

    }

    @Override
    public void onReportReady(ProgressState2 report) {
        FireReportActivity activity = this.activity;
        FireReportActivity context = activity.activity;
        String baseUrl = ApiPaths.baseUrl;
        String url = JsonTokens.appendActivityName(context, new StringBuilder(), "/tpefd/infoCdsReportWater/create");
        // The ChoiceListener holds the activity, the report and the create URL, so they are
        // available when the location result arrives.
        activity.app.fetchLocation(activity.session, new ChoiceListener(activity, report, url, 0));
    }

    @Override
    public void onItemSelected(int which) {
        int kind = this.kind;
        FireReportActivity activity = this.activity;
        switch(kind) {
            case 1: {
                // which indexes actionList; replies come back through a CallbackAdapter2 tagged
                // 25.
                Dialog dialog = new ActionDialog(activity.activity, true, (ActionItem)activity.actionList.get(which), activity.caseNumber, new CallbackAdapter2(25, this));
                // A ColorDrawable of 0 is fully transparent, which hides the window's default
                // background behind the dialog's own layout.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                return;
            }
            case 2: {
                ArrayList formObjects = activity.formObjects;

                try {
                    HashMap<String, String> form = new HashMap<>();
                    form.put("cs-no", activity.caseNumber);
                    form.put("is-same", String.valueOf(((JSONObject)formObjects.get(1)).getInt("is-same")));
                    form.put("building-type", String.valueOf(((JSONObject)formObjects.get(1)).getInt("building-type")));
                    form.put("top-floors", String.valueOf(((JSONObject)formObjects.get(1)).getInt("top-floors")));
                    form.put("bottom-floors", String.valueOf(((JSONObject)formObjects.get(1)).getInt("bottom-floors")));
                    form.put("floor-notes", ((JSONObject)formObjects.get(1)).getString("floor-notes"));
                    // Same form as kind 4, except that use-category is the chosen index,
                    // equipment-notes comes from the stored form, luser is empty and is-edit is 0.
                    form.put("use-category", String.valueOf(which));
                    form.put("useCategory-notes", ((JSONObject)formObjects.get(1)).getString("use-category-notes"));
                    form.put("equipment", String.valueOf(((JSONObject)formObjects.get(1)).getInt("equipment")));
                    form.put("equipment-notes", ((JSONObject)formObjects.get(1)).getString("equipment-notes"));
                    form.put("luser", "");
                    form.put("is-edit", "0");
                    activity.submitForm(1, ApiPaths.updateFireReportBuildingUrl(activity.activity), form);
                } catch (JSONException e) {
                    Log2.log(e);
                }
                return;
            }
            case 3: {
                // Opens the patient entry at which, with the app, session and case info; results
                // return through a MultiTaskCallback tagged 0.
                Dialog dialog = new AddPatientDialog(activity.activity, activity.app, activity.session, activity.caseInfo, true, (QueryParams)activity.patientList.get(which), new MultiTaskCallback(0, this));
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                return;
            }
            default: {
                // Other kinds open the water entry at which and use MultiTaskCallback tag 1, where
                // the patient dialog uses tag 0.
                Dialog dialog = new WaterDialog(activity.activity, (ProgressState2)activity.waterList.get(which), activity.caseNumber, true, new MultiTaskCallback(1, this));
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                return;
            }
        }

    }
}
