/*
 * Turns FireInfoActivity events into follow-up network work and UI updates. A device-info result
 * is wrapped in a FireInfoCallback, and a string result becomes a form-parameter map sent through
 * a MultiTaskHolder; both go onto the activity's requestQueue through its appContext. A layer JSON
 * array is parsed into the activity's drawItems. Every field read or written belongs to the
 * activity, so these callbacks assume the activity has already filled csNo, userName, the lists
 * and the queue.
 */
package unnamed;

import com.meltedor.appofficer63.station2.FireInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * One object serves several listener interfaces for FireInfoActivity. mode only affects which list
 * onItemClick reads.
 */
public final class FireInfoCallbacks implements CaseQueryListener, StringCallback, ImageListener, DeviceInfoCallback {
  public final int mode;
  public final FireInfoActivity activity;

  public FireInfoCallbacks(FireInfoActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public void onResult(DeviceInfo info) {
    FireInfoActivity activity = this.activity;
    FireInfoCallback callback = new FireInfoCallback(activity, info, 1);
    activity.appContext.enqueue(activity.requestQueue, callback);
  }

  @Override
  public void onResult(String content) {
    // The map carries the activity's case number and user name with the given content; "is-delete"
    // and "type" are always sent as the fixed string "0".
    HashMap params = new HashMap<>();
    FireInfoActivity activity = this.activity;
    String str = activity.csNo;
    params.put("cs-no", str);
    String str2 = activity.userName;
    params.put("luser", str2);
    params.put("is-delete", "0");
    params.put("content", content);
    params.put("type", "0");
    MultiTaskHolder task = new MultiTaskHolder(this, params, 3, false);
    activity.appContext.enqueue(activity.requestQueue, task);
  }

  @Override
  public void onItemClick(int position) {
    int mode = this.mode;
    FireInfoActivity activity = this.activity;
    // Mode 2 is the top list's listener and edits from topItems; any other mode (4, the bottom
    // list's) from bottomItems. position must be valid for that list, or get throws.
    switch (mode) {
      case 2:
        FireInfoActivity.editNoteIfOwner(activity, (ChatItem) activity.topItems.get(position));
        return;
      default:
        FireInfoActivity.editNoteIfOwner(activity, (ChatItem) activity.bottomItems.get(position));
        return;
    }
  }

  @Override
  public void onListResponse(JSONArray array) {
    CallbackAdapter2 adapter = new CallbackAdapter2(19, this);
    FireInfoActivity activity = this.activity;
    FireInfoActivity.parseLayerArray(activity, array, adapter);
    ArrayList drawItems = activity.drawItems;
    // Only the first non-empty response seen while autoRefresh is true relabels the switcher. For
    // example, if three items are parsed with autoRefresh true, item 0's description is shown and
    // the flag is cleared, so later responses leave the label alone.
    if (drawItems.size() > 0 && activity.autoRefresh) {
      activity.autoRefresh = false;
      DeviceInfo info = (DeviceInfo) drawItems.get(0);
      String str = info.description;
      activity.imageNameSwitcher.setText(str);
    }
  }
}
