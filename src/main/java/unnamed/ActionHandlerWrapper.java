package unnamed;

import android.view.ContentInfo;

import com.meltedor.appofficer63.station.BrigadeGroupingActivity;

import java.util.ArrayList;

/**
 * One class for several small roles; the constructor and kind pick the role. Kind 4 holds a
 * result an activity-result contract has at once (target is the value); kind 21 selects the
 * tapped row of a PopupDialog5 list (target is the dialog). The ContentInfo constructor wraps
 * the platform's received content. Kind 12 is the brigade screen's radio SOS check (target is the
 * BrigadeGroupingActivity): with the token it asks for getCaseSOS, which DispatchingHandler 10 shows.
 */
public final class ActionHandlerWrapper implements CheckListCallback {
    public final int kind;
    public final Object target;
    public final ContentInfo info;

    public ActionHandlerWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.info = null;
    }

    public ActionHandlerWrapper(ContentInfo info) {
        this.kind = -1;
        this.target = null;
        this.info = info;
    }

    public final ContentInfo getInfo() {
        return info;
    }

    /**
     * Kind 21: marks the tapped row as the only selected one; the dialog's add button reads
     * selectedIndex.
     */
    public final void onItemClick(int position) {
        PopupDialog5 dialog = (PopupDialog5) target;
        ArrayList items = (ArrayList) dialog.items;
        if (dialog.selectedIndex >= 0 && dialog.selectedIndex < items.size()) {
            ((CarRecord) items.get(dialog.selectedIndex)).selected = false;
        }
        dialog.selectedIndex = position;
        ((CarRecord) items.get(position)).selected = true;
        ((MultiViewAdapter) dialog.adapter).refresh();
    }

    @Override
    public void onResult(String token) {
        BrigadeGroupingActivity activity = (BrigadeGroupingActivity) target;
        new StationRequest(12, activity.getApplicationContext(), activity.csNo, token)
                .enqueueFiles(BrigadeGroupingActivity.requestQueue, new DispatchingHandler(10, this));
    }
}
