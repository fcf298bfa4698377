package unnamed;

import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The step-time buttons of a case (out, jam, arrive, leave spot, arrive hospital, go away, back to
 * team, ready) and the time texts under them; the screen binds them from its layout.
 */
public final class StatusButtonViews {
    public ImageButton outButton;
    public ImageButton jamButton;
    public ImageButton arriveButton;
    public ImageButton leaveSpotButton;
    public ImageButton arriveHospitalButton;
    public ImageButton goAwayButton;
    public ImageButton backToTeamButton;
    public ImageButton setReadyButton;
    public TextView outText;
    public TextView arriveText;
    public TextView leaveSpotText;
    public TextView arriveHospitalText;
    public TextView goAwayText;
    public TextView backToTeamText;
}
