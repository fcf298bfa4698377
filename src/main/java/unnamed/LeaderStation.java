package unnamed;

import java.util.ArrayList;

/**
 * One entry of a case's leader_station_list (JsonParser.parseCommandInfoWithPar): a group and a
 * position with their leaders' names and radio codes, control points (ControlPoint) and teams
 * (UnitInfo).
 */
public final class LeaderStation {
    public String groupName;
    public String controlName;
    public String positionName;
    public ArrayList controlPoints;
    public String groupLeaderName;
    public String groupRadioCode;
    public int groupRadioLeader;
    public int groupRadioArea;
    public String positionLeaderName;
    public String positionRadioCode;
    public int positionRadioLeader;
    public int positionRadioArea;
    public String positionId;
    public double longitude;
    public double latitude;
    public ArrayList teams;
}
