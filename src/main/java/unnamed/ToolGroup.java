package unnamed;

import java.util.ArrayList;

/**
 * One group of a support team's equipment: its type (0 cars, 1 boats, 2 tools), the count shown
 * for it (a text) and its items (VoveItem).
 */
public final class ToolGroup {
    public int type;
    public String count;
    public ArrayList items = new ArrayList();
}
