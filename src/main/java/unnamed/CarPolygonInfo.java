package unnamed;

/**
 * One entry of the case map's icon list (MapUtils.buildVehicleTypeList, buildAssemblyAreaList):
 * the role key stored with a placed icon, its display name and its drawable.
 */
public final class CarPolygonInfo {
    public String key;
    public String name;
    public int iconRes;
}
