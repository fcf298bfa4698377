package unnamed;

/**
 * A place found around a case (name, address, distance) or a support team's tool entry.
 */
public class VoveItem {
    public String code;
    public String name;
    public String address;
    public String detail;
    public String adminNo;
    public String distance;
    public String reportUrl;
    public String tool;
    public String type;
    public String number;
    public String memo;
}
