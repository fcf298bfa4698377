package unnamed;

import com.meltedor.appofficer63.station2.FireReportActivity;

/**
 * Holds the fire report screen for a callback that binds the case details into it.
 */
public final class ActivityHolder {
    public final FireReportActivity target;

    public ActivityHolder(FireReportActivity target) {
        this.target = target;
    }
}
