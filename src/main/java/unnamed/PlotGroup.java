package unnamed;

import java.util.ArrayList;

/**
 * One group of a plotted-places reply: its places.
 */
public final class PlotGroup {
    public ArrayList<PlotItem> items;
}
