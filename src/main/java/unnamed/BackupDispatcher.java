package unnamed;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 11: the answer to a group rename (setGroupName) sent from a command-station summary list
 * (ActionDispatcher kind 10); the server's message is shown when it failed.
 */
public final class BackupDispatcher {
    public final int kind;
    public final ActionDispatcher owner;

    public BackupDispatcher(int kind, ActionDispatcher owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onResponse(String response) {
        GroupWatchAdapter3 adapter = (GroupWatchAdapter3) owner.slot5;
        try {
            JSONObject json = new JSONObject(response);
            if (json.getBoolean("isSuccess")) {
                Toast.makeText(adapter.context, "更新成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(adapter.context, json.getString("errorMessage"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            Toast.makeText(adapter.context, "資料解析錯誤", Toast.LENGTH_SHORT).show();
        }
    }
}
