package unnamed;

/**
 * A point, area or command post drawn on the case map, with its markers.
 */
public class PlotItem {
    public String id;
    public String type;
    public String role;
    public String name;
    public String code;
    public String value;
    public String description;
    public String label;
    public String coordinates;
    public String coords;
    public String pointKind;
    public String polygonId;
    public String areaId;
    public String areaType;
    public String plotId;
    public String locationId;
    public String kind;
    public String desc;
    public String loc;
    public String subkind;
    public MapMarker marker;
    public MapMarker labelMarker;
    public MapMarker iconMarker;
}
