package unnamed;

import java.util.ArrayList;

/**
 * A support team's equipment as the server returns it: the team's details and its tool groups.
 */
public final class EquipmentInfo {
    public TeamInfo team;
    public ArrayList<ToolGroup> groups;
}
