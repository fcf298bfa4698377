package unnamed;

import java.util.ArrayList;

/**
 * A case's command set-up as the server sends it: the fire commander and radio codes, the control
 * point, whether grouping and gathering have started, the last PAR and the control points and
 * teams. JsonParser fills it.
 */
public final class CommandInfo {
    public String fireCommander;
    public String commanderRadioCall;
    public String commanderCallSign;
    public String commandRadioCode;
    public String leaderRadioCode;
    public String controlPointName;
    public String controlPointLeader;
    public boolean startGroup;
    public boolean startGather;
    public String caseStartTime;
    public int lockTeam;
    public long parTime;
    public boolean parSafe;
    public boolean parOverTime;
    // The lists start empty; a reply without them leaves them so.
    public ArrayList controlPoints = new ArrayList();
    public ArrayList teamGroups = new ArrayList();
    public ArrayList leaderStations = new ArrayList();
    // Leader, radio code, leader code and area code of the functional control points 4 and 5. A
    // missing value is the four-letter text "null", as the org chart's leader lines expect.
    public String cp4Leader = "null";
    public String cp4RadioCode = "null";
    public String cp4CodeLeader = "null";
    public String cp4CodeArea = "null";
    public String cp5Leader = "null";
    public String cp5RadioCode = "null";
    public String cp5CodeLeader = "null";
    public String cp5CodeArea = "null";
}
