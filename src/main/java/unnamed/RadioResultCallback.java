package unnamed;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 10: the answer to a group's setPositionRadio sent from the group-watch screen (ActionDispatcher
 * kind 9). On success the case record in requestData refreshes the screen; otherwise the server's
 * message is shown.
 */
public final class RadioResultCallback {
    public final int kind;
    public final ActionDispatcher owner;

    public RadioResultCallback(int kind, ActionDispatcher owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onResponse(String response) {
        GroupWatchAdapter adapter = (GroupWatchAdapter) owner.slot5;
        try {
            JSONObject json = new JSONObject(response);
            if (json.getBoolean("isSuccess")) {
                CommandInfo record = JsonParser.parseCommandInfo(json.getJSONObject("requestData"));
                if (record != null) {
                    adapter.activity.applyCaseInfo(record);
                    Toast.makeText(adapter.context, "更新成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(adapter.context, "資料解析錯誤", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(adapter.context, json.getString("errorMessage"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            Toast.makeText(adapter.context, "資料解析錯誤", Toast.LENGTH_SHORT).show();
        }
    }
}
