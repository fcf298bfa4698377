package unnamed;

import java.util.ArrayList;

/**
 * A district (分區) of a group in the org tree, with its positions.
 */
public final class DistrictItem {
    public String name;
    public String key;
    public ArrayList positions = new ArrayList();

    /**
     * Finds the district named districtName in the group named groupName; the result tells the
     * group's and the district's index in the tree.
     */
    public static FindResult find(String groupName, String districtName, ArrayList groupTree) {
        FindResult result = new FindResult(1);
        for (int i = 0; i < groupTree.size(); i++) {
            NamedItem group = (NamedItem) groupTree.get(i);
            if (group.itemName.equals(groupName)) {
                for (int j = 0; j < group.items.size(); j++) {
                    if (((DistrictItem) group.items.get(j)).name.equals(districtName)) {
                        result.found = true;
                        result.groupIndex = i;
                        result.districtIndex = j;
                        return result;
                    }
                }
            }
        }
        return result;
    }

    public static FindResult findWithin(String groupName, String districtName, ArrayList groupTree) {
        return find(groupName, districtName, groupTree);
    }
}
