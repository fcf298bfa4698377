package unnamed;

import android.widget.Toast;

import com.meltedor.appofficer63.MAP02010101New;

/**
 * Runs on the UI thread after the upload of CaseSyncTask case 5: tells the user whether every
 * placed icon and area went up, then leaves the drawing mode and hides the upload panels. Failed
 * items stay queued and are resent by CaseSyncTask case 6.
 */
public final class ResultUpdater implements Runnable {
    public final CaseSyncTask task;
    public final boolean allSucceeded;
    // TRUE when the last uploaded marker was the command post.
    public final Boolean hasCommandPost;

    public ResultUpdater(CaseSyncTask task, boolean allSucceeded, Boolean hasCommandPost) {
        this.task = task;
        this.allSucceeded = allSucceeded;
        this.hasCommandPost = hasCommandPost;
    }

    @Override
    public final void run() {
        MAP02010101New activity = this.task.activity;
        if (this.allSucceeded) {
            Toast.makeText(activity.getApplicationContext(), "已更新", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity.getApplicationContext(), "更新失敗，將自動重新更新", Toast.LENGTH_SHORT).show();
        }
        activity.restoreSelection();
    }
}
