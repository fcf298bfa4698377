package unnamed;

/**
 * A person or car on the case map: name or group, type, number, position (text) and the detail
 * and extra label shown with its marker.
 */
public final class PersonnelItem {
    public String name;
    public String group;
    public String type;
    public String number;
    public String longitude;
    public String latitude;
    public String detail;
    public String extra;
}
