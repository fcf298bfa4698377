package unnamed;

/**
 * The control position a unit stands at (UnitInfo.position), copied by JsonParser from the unit's row.
 */
public class PositionInfo {
    public String id;
    public String controlName;
    public String groupName;
    public String positionName;
    public int positionCount;
}
