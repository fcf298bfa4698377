package unnamed;

/**
 * A vehicle of a volunteer team's equipment list: serial, name, type name, count and memo.
 */
public final class VehicleInfo {
    public String sn;
    public String name;
    public String typeName;
    public String num;
    public String memo;
}
