package unnamed;

import java.util.ArrayList;

/**
 * The car's step times of a case and the note shown after each time (empty until reported),
 * as the status reply's carTime gives them (TaskDispatcher6): out (sta), arrive (arv), leave the
 * spot (lev), arrive at hospital (at_h), go away from hospital (lev_h), back to the team (bck).
 * flowNumbers holds the case's flow levels (cs_lad_list), noDispatchTime b_nodisp_time.
 */
public final class CaseStatusState {
    public String outTime = "";
    public String arriveTime = "";
    public String leaveSpotTime = "";
    public String arriveHospitalTime = "";
    public String goAwayTime = "";
    public String backToTeamTime = "";
    public String outNote = "";
    public String arriveNote = "";
    public String leaveSpotNote = "";
    public String arriveHospitalNote = "";
    public String goAwayNote = "";
    public String backToTeamNote = "";
    public int noDispatchTime;
    public ArrayList flowNumbers = new ArrayList();
}
