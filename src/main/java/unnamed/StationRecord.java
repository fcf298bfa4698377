/*
 * Serializable holder of a station's text fields and one integer code, with no behaviour.
 */
package unnamed;

import java.io.Serializable;

public final class StationRecord implements Serializable {
    public String region;
    public String title;
    public int code;
    public String note;
    public String phone;
    public String status;
    public String address;
    public String updatedAt;
}
