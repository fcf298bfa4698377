package unnamed;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

/**
 * View holder of one group_lockteam row: the control point's name and its team-lock switch.
 */
public final class LockTeamViewHolder extends BaseViewHolder {
    public TextView titleView;
    public Switch lockSwitch;

    public LockTeamViewHolder(View view) {
        super(view);
    }
}
