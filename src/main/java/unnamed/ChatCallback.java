/*
 * Maps each row of the entry-team reply to a RecordEntry in activity.rightItems, then refreshes
 * activity.rightAdapter once after the whole array is read. Rows with area-type 5 are left out. A
 * JSON error ends the pass and skips the refresh.
 */
package unnamed;

import com.meltedor.appofficer63.station2.FireInfoActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the fire info screen's right-hand list with the case's entry teams (the entry-team list
 * reply), one RecordEntry per team; area type 5 rows are not teams and are skipped.
 */
public final class ChatCallback implements CaseQueryListener {
    public final FireInfoActivity activity;

    public ChatCallback(FireInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListResponse(JSONArray array) {
        // Clearing first means the list holds only this reply's teams; an empty array leaves it
        // empty and still refreshes.
        activity.rightItems.clear();
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                RecordEntry entry = new RecordEntry();
                entry.sizeValue = object.getInt("area-type");
                // The skip comes before any other field is read, so a type 5 row missing those
                // keys does not throw.
                if (entry.sizeValue == 5) {
                    continue;
                }
                entry.bookName = object.getString("cs-no");
                entry.yearValue = object.getInt("seq");
                entry.authorName = object.getString("team-name");
                entry.prefixText = object.getString("entry-time");
                entry.suffixText = object.getString("positive-time");
                entry.heightValue = object.getInt("floor");
                entry.publisherName = object.getString("team-memo");
                entry.isbnText = object.getString("mission-memo");
                // pageCount is the member count; without a members key it is not set here.
                if (object.has("members")) {
                    entry.pageCount = object.getJSONArray("members").length();
                }
                activity.rightItems.add(entry);
            }
        } catch (JSONException e) {
            Log2.logException(e);
            // Returning skips the refresh, so rows added before the bad one stay in the list but
            // the adapter is not told of them.
            return;
        }
        activity.rightAdapter.refresh();
    }
}
