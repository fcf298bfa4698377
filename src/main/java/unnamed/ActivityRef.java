package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.meltedor.appofficer63.station.GroupWatchActivity;

/**
 * The group watch screen's gather (mode 0) and grouping (mode 1) check boxes: a tap asks to start
 * the function; confirming sends startGather or starts grouping, cancelling unchecks the box.
 */
public final class ActivityRef implements View.OnClickListener {
    public final GroupWatchActivity activity;
    public final int mode;

    public ActivityRef(GroupWatchActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(activity)
                .setTitle(mode == 0 ? "啟動集結區功能" : "啟動大隊分群功能")
                .setPositiveButton("確認", new DialogClickHandler2(mode == 0 ? 8 : 9, this))
                .setNegativeButton("取消", new DialogClickListener4(mode == 0 ? 4 : 5, this))
                .show();
    }
}
