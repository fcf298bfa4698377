package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One brigade row of the brigade grouping screen: its texts, radio channels, control points
 * (photoList, ControlPoint entries) and groups (members, GroupMember entries).
 */
public final class StaffRecord implements Serializable {
    public String stationId;
    public String title;
    public String subtitle;
    public String label;
    public String value;
    public String detail;
    public String status;
    public String note;
    public String date;
    public String count;
    public String time;
    public String address;
    public int leaderRadioNo;
    public int areaRadioNo;
    public ArrayList photoList = new ArrayList();
    public ArrayList members = new ArrayList();
}
