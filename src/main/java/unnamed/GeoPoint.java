package unnamed;

/**
 * One car of the unit's car list (the EmplCar reply). The login screen reads the columns as
 * latitude (call name), longitude (car number), label (unit number) and detail (unit name); the
 * car picker reads the same car as b (car number), o (the text searched), p (call name) and q
 * (car number).
 */
public final class GeoPoint {
    public String latitude = "";
    public String longitude = "";
    public String label = "";
    public String detail = "";
    public String b = "";
    public String o = "";
    public String p = "";
    public String q = "";
}
