/*
 * Serializable item with a name and a list of entries; findByName scans a list of these items in
 * order and stops at the first whose itemName equals the target.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class NamedItem implements Serializable {
    public String itemName;
    public ArrayList items;

    public NamedItem() {
        this.items = new ArrayList();
    }

    /**
     * Returns FindResult(1) with index and found set for the first match; with no match, or an
     * empty list, it returns FindResult(1) unchanged. A null itemName in the list throws.
     */
    public static FindResult findByName(String targetName, ArrayList list) {
        FindResult transformed = new FindResult(1);
        int len = list.size();
        int index = 0;
        for (; index < len; index++) {
            Object obj = list.get(index);
            NamedItem item = (NamedItem) obj;
            if (item.itemName.equals(targetName)) {
                transformed.index = list.indexOf(item);
                transformed.found = true;
                return transformed;
            }
        }
        return transformed;
    }
}
