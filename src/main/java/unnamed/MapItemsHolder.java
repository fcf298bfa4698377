package unnamed;

import java.util.ArrayList;

/**
 * The positions of a MobileGps reply: the cars (mobileGps) and the crews (manGps, vomanGps,
 * otherGps), each a list of MapItemRecord.
 */
public class MapItemsHolder {
    public ArrayList mobileGps;
    public ArrayList manGps;
    public ArrayList vomanGps;
    public ArrayList otherGps;
}
