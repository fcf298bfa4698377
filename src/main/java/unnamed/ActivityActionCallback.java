/*
 * Relays send requests and results for a GroupWatchActivity: both send methods hand off to its
 * tryEnterGroup, and onResult opens an OtherOrgInfoDialog built from the activity's case id,
 * context and the shared app session together with the result text.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;

import com.meltedor.appofficer63.station.GroupWatchActivity;

public final class ActivityActionCallback implements ActionCallback {
    public final int mode;
    public final GroupWatchActivity activity;

    public ActivityActionCallback(GroupWatchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Passes the message as the second argument and an empty string as the third.
     */
    public void sendDefault(String recipientId, String message) {
        activity.tryEnterGroup(recipientId, message, "");
    }

    /**
     * Sends the fixed value new_cp as the second argument and moves the caller's message to the
     * third, whatever the mode.
     */
    public void sendWithNewCp(String recipientId, String message) {

        switch(this.mode) {
            case 2:
                activity.tryEnterGroup(recipientId, "new_cp", message);
                break;
            default:
                activity.tryEnterGroup(recipientId, "new_cp", message);
        }

    }

    @Override
    public void onResult(String result) {

        Dialog runnable;

        switch (this.mode) {
            case 0:
                runnable = new OtherOrgInfoDialog(activity.activity, activity.caseId, GroupWatchActivity.appSession, result, activity.appContext);
                // Color 0 is fully transparent, so the window draws no default background behind
                // the dialog's own layout.
                runnable.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                runnable.show();
                break;
            default:
                Dialog print = new OtherOrgInfoDialog(activity.activity, activity.caseId, GroupWatchActivity.appSession, result, activity.appContext);
                print.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                print.show();
        }

    }
}
