package unnamed;

import java.util.ArrayList;

/**
 * A car on a case with its crew (a caseCarEmplList row): ladder, call number, status and return
 * status, check-in and location flags, unit, memos and the crew (PassengerRecord).
 */
public class CarRecord {
    public String csLad;
    public String callNo;
    public String status;
    public int checkin;
    public String unitId;
    public String unitName;
    public String memo;
    public String dispMemo;
    public int location;
    public String backStatus;
    public boolean hasFlag;
    public ArrayList employees;
    // Set when the unit is the case's own jurisdiction; shown as "(轄)" after the unit name.
    public int flag;
    // As a row of a pick list: the name shown and whether it is picked.
    public String name;
    public boolean selected;
}
