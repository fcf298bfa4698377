package unnamed;

/**
 * One row of a case's change history (getJSONHistory, JSON_History_List): who changed what and
 * when, with the JSON contents of each part of the command structure after the change.
 */
public final class MapController {
    public String memo;
    public String changer;
    public String changeTime;
    public String changeBrigadeContent;
    public String changeDetailContent;
    public String changeStaffContent;
    public String changePositionList;
    public String changeMobileGps;
    public String changePolygon;
    public String changeWater;
}
