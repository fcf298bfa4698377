package unnamed;

/**
 * An ambulance of another organisation on the case map (getOtherAMGPS): its name shown as label
 * and title, its position, and the fixed kind, status and icon code of ambulance points.
 */
public final class AmbulanceGps {
    public String name;
    public String kind;
    public String status;
    public String code;
    public String latitude;
    public String longitude;
    public String label;
    public String title;
}
