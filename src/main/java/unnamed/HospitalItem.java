package unnamed;

/**
 * A hospital of the car's case (hospitalList): short name, TWD97 grid coordinates (latitude holds
 * x, longitude y, as CoordinateConverter.toWgs84 takes them) and the update date.
 */
public final class HospitalItem {
    public String name;
    public String latitude;
    public String longitude;
    public String date;
}
