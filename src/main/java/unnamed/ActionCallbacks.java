package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.meltedor.appofficer63.station2.FireEnterActivity;
import com.meltedor.appofficer63.station2.FireInfoActivity;

import java.util.HashMap;

/**
 * Callbacks of the fire info screen; mode picks the role. 0: the text of a new note is posted
 * (chat type 1). 1: a tap on the entry-team list opens the entry-team screen of the case. 2: a tap
 * on a layer opens its edit dialog.
 */
public final class ActionCallbacks implements StringCallback, ImageListener {
    public final FireInfoActivity activity;
    public final int mode;

    public ActionCallbacks(FireInfoActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onResult(String content) {
        HashMap params = new HashMap<>();
        params.put("cs-no", activity.csNo);
        params.put("luser", activity.userName);
        params.put("is-delete", "0");
        params.put("content", content);
        params.put("type", "1");
        activity.appContext.enqueue(activity.requestQueue, new MultiTaskHolder(this, params, 4, false));
    }

    @Override
    public void onItemClick(int position) {
        if (mode == 1) {
            Intent intent = new Intent(activity, FireEnterActivity.class);
            intent.putExtra("cs_no", activity.csNo);
            activity.startActivity(intent);
            return;
        }
        // The layer strip wraps around, so the position is taken modulo the layer count.
        DeviceInfo layer = (DeviceInfo) activity.drawItems.get(position % activity.drawItems.size());
        Dialog dialog = new LayerEditDialog(activity, true, layer, activity.csNo, new FireInfoCallbacks(activity, 3));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }
}
