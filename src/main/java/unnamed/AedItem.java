package unnamed;

/**
 * One AED of a case's surroundings (an AED row of the case detail XML), in the row's column order:
 * name, address, place, phone, id, latitude, longitude.
 */
public class AedItem {
    public String name;
    public String address;
    public String place;
    public String phone;
    public String id;
    public String latitude;
    public String longitude;
}
