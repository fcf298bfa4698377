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
    public ArrayList controlPoints;
    public ArrayList teamGroups;
    public ArrayList leaderStations;
}
