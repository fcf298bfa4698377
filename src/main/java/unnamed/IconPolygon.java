package unnamed;

/**
 * An icon or area placed on a case map (getIconPolygon): id, kind ("4" a point, "5" a polygon,
 * others by icon), icon code, label, coordinates ("lng,lat", points joined by "(^W^)") and the
 * markers drawn for it.
 */
public final class IconPolygon {
    public String id;
    public String kind;
    public String code;
    public String label;
    public String coordinates;
    public tq1 marker;
    public tq1 extraMarker;
}
