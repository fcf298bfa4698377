package unnamed;

import android.util.Log;

import com.zallalio.fire.dept.info_special_area.InfoSpecialAreaModel;

/**
 * Success and failure callback of the rescue-resource dialog's list requests. Kind 0 receives the
 * special-area list; kinds 1 and 16 report a failed request.
 */
public final class CallbackAction {
    public final RescueInfoDialog dialog;
    public final int kind;

    public CallbackAction(RescueInfoDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    public final void onSuccess(String json) {
        // Only kind 0 is handed a reply: the special-area model replaces the old one and every
        // visible list is rebuilt from it.
        this.dialog.infoSpecialAreaModel = (InfoSpecialAreaModel) JsonUtils.fromJson(Formats.gson, InfoSpecialAreaModel.class, json);
        this.dialog.refreshResults();
    }

    public final void onError(n93 error) {
        // The "getting data" status is cleared so the dialog does not wait for a reply that failed.
        Log.e("RescueInfoDialog", "request failed", error);
        this.dialog.setQueryStatus("", false);
    }

    public final void handle(VolleyError error) {
        onError(error);
    }

    public final void handle(String json) {
        onSuccess(json);
    }
}
