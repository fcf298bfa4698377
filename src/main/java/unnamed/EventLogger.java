package unnamed;

import android.graphics.Color;

import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.util.ArrayList;

/**
 * The group watch screen's radio SOS check: with the token it asks for the case's SOS list
 * (getCaseSOS) and shows the count and the first entry ("unit(radio code) time") in red, or "無"
 * in black when there is none or the request fails. Mode 9 is the refresh tick's; the member
 * adapters are handed mode 0.
 */
public final class EventLogger implements CheckListCallback, ActionCallback, FileListCallback {
    public final GroupWatchActivity activity;
    public final int mode;

    public EventLogger(GroupWatchActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onResult(String token) {
        new StationRequest(12, activity.getApplicationContext(), activity.caseId, token)
                .enqueueFiles(GroupWatchActivity.appSession, this);
    }

    @Override
    public void onItems(ArrayList list) {
        if (list.size() > 0) {
            RadioItem first = (RadioItem) list.get(0);
            activity.sosTitleTV.setText("無線電求救(" + list.size() + "):");
            activity.sosTitleTV.setTextColor(Color.RED);
            activity.sosTV.setText(first.deptName + "(" + first.radioCode + ") " + first.msgTime);
            activity.sosTV.setTextColor(Color.RED);
        } else {
            onError("");
        }
    }

    @Override
    public void onError(String errorMessage) {
        activity.sosTitleTV.setText("無線電求救:");
        activity.sosTitleTV.setTextColor(Color.BLACK);
        activity.sosTV.setText("無");
        activity.sosTV.setTextColor(Color.BLACK);
    }
}
