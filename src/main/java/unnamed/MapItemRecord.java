package unnamed;

/**
 * One unit, car or person on the case map, as read from the MobileGPS XML reply
 * (StringUtils) or from the map's lists.
 */
public class MapItemRecord {
    public String name;
    public String type;
    public String status;
    public String remark;
    public String latitude;
    public String longitude;
    public String angle;
    public String callNo;
    public String deptName;
    public String unitName;
    public String carKindInLaw;
    public String mobileStatus;
    public String isLocation;
    public String arrivalTime;
    public String updateTime;
    public String manNum;
    public String personCount;
    public String jurisdictionFlag;
}
