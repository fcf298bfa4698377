package unnamed;

import java.util.ArrayList;

/**
 * The icons and areas placed on one case's map (a getIconPolygon data element); items holds its
 * PlotItem rows.
 */
public class IconPolygonHolder {
    public ArrayList items;
}
