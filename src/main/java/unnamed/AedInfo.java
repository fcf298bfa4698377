package unnamed;

/**
 * An AED location near a case, as read from the server's AED list.
 */
public final class AedInfo {
    public String name;
    public String type1;
    public String type2;
    public String place;
    public String placeDescription;
    public String emergencyTel;
    public String openTimeRemark;
    public String address;
}
